/*
 * Fetches the account's patient list and turns it into a selection sheet. loadPatients starts the
 * request with this object as the callback, and onSuccess stores the result and calls buildItems.
 * buildItems rebuilds the entry list, sets the sheet title and, on first load, pushes a default
 * patient to the activity. showDialog then builds a fresh sheet from those entries and does
 * nothing until a response carrying a patient list has arrived.
 */
package com.quavemex.leyi.view;

import com.gghl.view.ActionSheetDialog;
import com.gghl.view.ActionSheetDialog.SheetItemColor;
import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.bean.patientlist.Patient;
import com.quavemex.leyi.bean.patientlist.PatientListBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;

import java.util.ArrayList;
import java.util.List;

public class PatientListView implements DataCallBack<PatientListBean> {

    private PatientListBean patientData;
    private boolean canAdd;
    private boolean showAll;
    private boolean hasListView;
    BaseActivity activity;
    private ActionSheetDialog dialog;
    private List<PatientListView$DialogItem> dialogItems = new ArrayList<PatientListView$DialogItem>();
    private String dialogTitle;
    /**
     * Stays -1 until a default is chosen on first load, and becomes 0 only when exactly one
     * patient exists.
     */
    private int selectedPosition = -1;
    @SuppressWarnings("unused")
    private HorizontalListView listView;

    /**
     * 选择就诊人弹出层
     *
     * @param activity
     * @param canAdd   是否是添加新就诊人
     */
    public PatientListView(BaseActivity activity, boolean canAdd, boolean showAll, HorizontalListView listView) {
        this.activity = activity;
        this.canAdd = canAdd;
        this.listView = listView;
        this.showAll = showAll;
        dialog = new ActionSheetDialog(activity);
        if (listView == null) {
            hasListView = false;
        } else {
            hasListView = true;
        }
    }

    private boolean hasPatients() {
        // True when the response carries a patient list, even an empty one.
        return patientData != null && patientData.getDatum() != null && patientData.getDatum().getPatients() != null;
    }

    private void buildItems() {
        if (hasPatients()) {
            int patientCount = patientData.getDatum().getPatients().size();
            // The activity receives the full list on every successful load.
            activity.updatePatientList(patientData.getDatum().getPatients());
            // Cleared before refilling, so a reload replaces the entries instead of adding
            // duplicates.
            dialogItems.clear();
            if (showAll) {
                PatientListView$DialogItem item = new PatientListView$DialogItem(PatientListView.this, "全部", null, PatientListView$ITEM_TYPE.TYPE_ALL);
                dialogItems.add(item);
            }
            // The add entry appears only when adding is allowed and fewer than three patients
            // exist; e.g. showAll and canAdd with 2 patients give all, add, patient 1, patient 2.
            if (canAdd && patientCount < 3) {
                dialogTitle = "选择或添加就诊人";
                PatientListView$DialogItem item = new PatientListView$DialogItem(PatientListView.this, "添加新就诊人", null, PatientListView$ITEM_TYPE.TYPE_ADD);
                dialogItems.add(item);
            } else {
                dialogTitle = "选择就诊人";
            }

            // set default patient
            if (selectedPosition < 0) {
                if (patientCount > 0) {
                    if (patientCount == 1) {
                        selectedPosition = 0;
                        activity.setPatientInfo(patientData.getDatum().getPatients().get(selectedPosition));
                    } else {
                        // Placeholder patient whose name prompts the user to choose one.
                        Patient defPatient = new Patient();
                        defPatient.setName("请选择就诊人");
                        activity.setPatientInfo(defPatient);
                    }
                } else {
                    // Placeholder whose name prompts adding a patient, used when the list is
                    // empty.
                    Patient defPatient = new Patient();
                    defPatient.setName("请添加就诊人");
                    activity.setPatientInfo(defPatient);
                }
            }
            for (Patient patient : patientData.getDatum().getPatients()) {
                PatientListView$DialogItem item = new PatientListView$DialogItem(PatientListView.this, patient.getName(), patient, PatientListView$ITEM_TYPE.TYPE_PATIENT);
                dialogItems.add(item);
            }
        }

    }

    @Override
    public void onSuccess(PatientListBean data, @SuppressWarnings("unused") String offset) {
        this.patientData = data;
        buildItems();
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onRequestStart() {
    }

    public void loadPatients() {
        NetCon.getPatientList(activity, this, PatientListBean.class);
    }

    public void showDialog() {
        if (hasPatients()) {
            // Each showing gets a new sheet, so entries added to an earlier sheet do not pile up.
            dialog = new ActionSheetDialog(activity);
            dialog.builder();
            dialog.setTitle(dialogTitle);
            for (final PatientListView$DialogItem item : dialogItems) {
                // Each handler captures its own entry, so a tap acts on that entry.
                dialog.addSheetItem(item.label, SheetItemColor.Blue, new PatientListView$1(this, item));
            }
            dialog.show();
        }
    }
}
