/*
 * Fills linContent with one cell per doctor in the given list. Each cell shows the avatar, name,
 * department and title, and tapping it opens the doctor's detail screen. Cells get zero width and
 * weight 1, so in a horizontal parent they split the width equally. The constructor builds the
 * cells at once, and refresh rebuilds them from the same list before calling the base refresh.
 */
package com.quavemex.leyi.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.DoctorDetail;
import com.quavemex.leyi.bean.infohome.Doctor;
import com.quavemex.leyi.tools.Constants;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class DrVerView extends BaseView {
    private List<Doctor> doctors;
    @InjectView(R.id.lin_content)
    LinearLayout linContent;
    private LayoutInflater inflater;
    private BitmapUtils bitmapUtils;

    public DrVerView(BaseActivity activity, List<Doctor> doctors) {
        super(activity, R.layout.view_dr_ver);
        this.doctors = doctors;
        inflater = LayoutInflater.from(activity);
        bitmapUtils = BaseApplication.getBitmapUtils(activity, R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        refresh();
    }

    private void addDoctorView(final Doctor doctor) {
        // Inflated without a parent; the weighted layout params are supplied when the cell is
        // added.
        View doctorView = inflater.inflate(R.layout.dr_ver_item, null);
        CircleImageView icon = ButterKnife.findById(doctorView, R.id.iv_dr_icon);
        TextView name = ButterKnife.findById(doctorView, R.id.tv_dr_name);
        TextView desc = ButterKnife.findById(doctorView, R.id.tv_dr_depmt);
        // A null entry still adds a blank cell with no click listener, so the other cells keep
        // their places.
        if (doctor != null) {
            bitmapUtils.display(icon, doctor.getAvatar());
            name.setText(doctor.getName());
            desc.setText(doctor.getmDepartment() + "\n" + doctor.getTitle());
            doctorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击医生 进入医生详情
                    Constants.setHid(activity, doctor.getDhid());
                    // Passes false and an empty date, where the schedule list passes true and its
                    // current date.
                    DoctorDetail.start(activity, doctor.getDid(), false,"");
                }
            });
        } else {
            doctorView.setOnClickListener(null);
        }
        linContent.addView(doctorView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    @Override
    public void refresh() {
        // Earlier cells are removed first, so repeated refreshes do not stack duplicates.
        linContent.removeAllViews();
        for (Doctor doctor : doctors) {
            addDoctorView(doctor);
        }
        super.refresh();
    }
}
