/*
 * One entry of the patient sheet: its label, the patient it stands for (null for the all and add
 * entries), and its type.
 */
package com.quavemex.leyi.view;

import com.quavemex.leyi.bean.patientlist.Patient;

class PatientListView$DialogItem {
    final PatientListView view;
    String label;
    Patient patient;
    PatientListView$ITEM_TYPE type;

    PatientListView$DialogItem(PatientListView view, String label, Patient patient, PatientListView$ITEM_TYPE type) {
        this.view = view;
        this.label = label;
        this.patient = patient;
        this.type = type;
    }
}
