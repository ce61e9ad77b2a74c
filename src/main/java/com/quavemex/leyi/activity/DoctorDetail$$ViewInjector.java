/*
 * Binds the views of a DoctorDetail screen to its fields and wires three click handlers, looking
 * each view up by resource id through the ButterKnife Finder against the given source. inject must
 * run before the target touches any of these fields, and reset later clears the seven field
 * references it assigned. Each findRequiredView call carries a description string naming the field
 * or method the view serves.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.quavemex.leyi.R;
import com.quavemex.leyi.view.CircleImageView;

public class DoctorDetail$$ViewInjector {
  public static void inject(Finder finder, final DoctorDetail target, Object source) {
    target.tvName = (TextView) finder.findRequiredView(source, R.id.doctor_name, "field 'tvName'");
    target.ivHead = (CircleImageView) finder.findRequiredView(source, R.id.doctor_head, "field 'ivHead'");
    target.tvExpert = (TextView) finder.findRequiredView(source, R.id.doctor_expert, "field 'tvExpert'");
    View view;
    // One lookup feeds both the tvFollow field and the listener that calls clickfollow, so the
    // stored view and the clicked view are the same object.
    view = finder.findRequiredView(source, R.id.follow, "field 'tvFollow' and method 'clickfollow'");
    target.tvFollow = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickfollow(
          );
        }
      });
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.mSchedulingListLiear = (LinearLayout) finder.findRequiredView(source, R.id.scheduling_list_liear, "field 'mSchedulingListLiear'");
    view = finder.findRequiredView(source, R.id.introduction, "field 'introductionTxt' and method 'introduction'");
    target.introductionTxt = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.introduction(
          );
        }
      });
    // The close button is only listened to, never stored in a field, which is why reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.close_btn, "method 'clickback'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.clickback(
          );
        }
      });
  }

  /**
   * Nulls exactly the fields inject assigned; the click listeners already set on the views are not
   * removed here.
   */
  public static void reset(DoctorDetail target) {
    target.tvName = null;
    target.ivHead = null;
    target.tvExpert = null;
    target.tvFollow = null;
    target.tvRight = null;
    target.mSchedulingListLiear = null;
    target.introductionTxt = null;
  }
}
