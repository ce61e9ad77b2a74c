/*
 * Item click handler for the followed-doctor list. It maps the clicked row to its FolBean and
 * stores the bean's getmHid and getPid values through Constants.setHid and setPid. It then opens
 * that doctor's detail screen.
 */
package com.quavemex.leyi.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quavemex.leyi.bean.followlist.FolBean;
import com.quavemex.leyi.tools.Constants;

class FollowingDoctorList$1 implements AdapterView.OnItemClickListener {
  final FollowingDoctorList activity;

  FollowingDoctorList$1(FollowingDoctorList activity) {
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // the list has a header row, so positions start at 1
    int index = position - 1;
    // Example: with 3 doctors, position 0 (the header) gives -1 and position 4 gives 3; both are
    // ignored instead of indexing out of range.
    if (index < 0 || index >= activity.folList.size()) return;
    FolBean bean = activity.folList.get(index);
    // These values are saved before DoctorDetail starts, so they are already set when that screen
    // opens.
    Constants.setHid(activity.getApplicationContext(), bean.getmHid());
    Constants.setPid(activity.getApplicationContext(), bean.getPid());
    DoctorDetail.start(activity, bean.getDid(), false, "");
  }
}
