/*
 * Binds the eight views of a PayListAdapter$ViewHolder. inject finds each required view in source
 * through the ButterKnife Finder and casts seven of them to their widget types. reset sets all
 * eight fields back to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class PayListAdapter$ViewHolder$$ViewInjector
{
    public static void inject(Finder finder, final PayListAdapter$ViewHolder target, Object source)
    {
        target.ivTimeLineDot = ((ImageView)finder.findRequiredView(source, 2131296527, "field 'ivTimeLineDot'"));
        target.tvTime = ((TextView)finder.findRequiredView(source, 2131296380, "field 'tvTime'"));
        target.ivTimeLineIcon = ((ImageView)finder.findRequiredView(source, 2131296528, "field 'ivTimeLineIcon'"));
        target.tvTitle = ((TextView)finder.findRequiredView(source, 2131296305, "field 'tvTitle'"));
        target.ivTimeLineArrow = ((ImageView)finder.findRequiredView(source, 2131296577, "field 'ivTimeLineArrow'"));
        target.linContent = ((LinearLayout)finder.findRequiredView(source, 2131296307, "field 'linContent'"));
        target.linTimeLineBg = ((LinearLayout)finder.findRequiredView(source, 2131296576, "field 'linTimeLineBg'"));
        // tvPaied is declared as a plain View, so it needs no cast and any widget type in the
        // layout is accepted; the adapter only changes its visibility.
        target.tvPaied = finder.findRequiredView(source, 2131296579, "field 'tvPaied'");
    }

    public static void reset(PayListAdapter$ViewHolder target)
    {
        target.ivTimeLineDot = null;
        target.tvTime = null;
        target.ivTimeLineIcon = null;
        target.tvTitle = null;
        target.ivTimeLineArrow = null;
        target.linContent = null;
        target.linTimeLineBg = null;
        target.tvPaied = null;
    }
}
