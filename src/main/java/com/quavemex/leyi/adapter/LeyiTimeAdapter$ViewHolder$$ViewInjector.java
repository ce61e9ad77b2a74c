/*
 * Binds the six views of a LeyiTimeAdapter row holder: inject looks each view up by id in the
 * given source, casts it and stores it in the matching holder field, and reset clears those fields
 * again. ButterKnife.inject in the holder's constructor is what leads to inject.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;

public class LeyiTimeAdapter$ViewHolder$$ViewInjector {
    public static void inject(Finder finder, LeyiTimeAdapter.ViewHolder target, Object source) {
        target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvFee = (TextView) finder.findRequiredView(source, R.id.tv_fee, "field 'tvFee'");
        target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.reg = (TextView) finder.findRequiredView(source, R.id.reg, "field 'reg'");
        // The two divider lines are kept as plain Views, so no cast is applied.
        target.lineDownFull = finder.findRequiredView(source, R.id.line_down_full, "field 'lineDownFull'");
        target.lineDownPart = finder.findRequiredView(source, R.id.line_down_part, "field 'lineDownPart'");
    }

    public static void reset(LeyiTimeAdapter.ViewHolder target) {
        target.tvTime = null;
        target.tvFee = null;
        target.tvDate = null;
        target.reg = null;
        target.lineDownFull = null;
        target.lineDownPart = null;
    }
}
