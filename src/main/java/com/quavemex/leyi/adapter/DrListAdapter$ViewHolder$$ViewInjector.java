/*
 * Binds the eight views of a doctor-list row holder from the source view and nulls them all on
 * reset. Each lookup goes through findRequiredView, so a row layout lacking any of these ids fails
 * at inject time instead of leaving a null field.
 */
package com.quavemex.leyi.adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.CircleImageView;

public class DrListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final DrListAdapter$ViewHolder target, Object source) {
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvTktLeft = (TextView) finder.findRequiredView(source, R.id.tv_tkt_left, "field 'tvTktLeft'");
    target.tvFee = (TextView) finder.findRequiredView(source, R.id.tv_fee, "field 'tvFee'");
    target.tvExpert = (TextView) finder.findRequiredView(source, R.id.tv_expert, "field 'tvExpert'");
    target.ivHead = (CircleImageView) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    // The three divider lines are stored as plain View fields because the adapter only switches
    // their visibility.
    target.lineup = finder.findRequiredView(source, R.id.view_line_half, "field 'lineup'");
    target.lineDownFull = finder.findRequiredView(source, R.id.view_line_full, "field 'lineDownFull'");
    target.lineDownPart = finder.findRequiredView(source, R.id.view_line, "field 'lineDownPart'");
  }

  public static void reset(DrListAdapter$ViewHolder target) {
    target.tvName = null;
    target.tvTktLeft = null;
    target.tvFee = null;
    target.tvExpert = null;
    target.ivHead = null;
    target.lineup = null;
    target.lineDownFull = null;
    target.lineDownPart = null;
  }
}
