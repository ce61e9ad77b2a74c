/*
 * Action for one entry of the patient sheet. The add entry opens the add-patient screen, and a
 * patient entry makes that patient the activity's current one. The all entry matches neither case;
 * the tapped index is not used.
 */
package com.quavemex.leyi.view;

import android.content.Intent;

import com.gghl.view.ActionSheetDialog.OnSheetItemClickListener;
import com.quavemex.leyi.activity.AddPatientInfo;

class PatientListView$1 implements OnSheetItemClickListener {

    final PatientListView outer;
    final PatientListView$DialogItem item;


    PatientListView$1(PatientListView outer, PatientListView$DialogItem item1) {
        this.outer = outer;
        this.item = item1;
    }

    @Override
    public void onSheetItemClick(int which) {
        switch (item.type) {
            case TYPE_ADD:
                outer.activity.startActivity(new Intent(outer.activity, AddPatientInfo.class));
                break;
            case TYPE_PATIENT:
                outer.activity.setPatientInfo(item.patient);
                break;
        }
    }
}
