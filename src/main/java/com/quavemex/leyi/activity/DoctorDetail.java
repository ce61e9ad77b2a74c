/*
 * Shows one doctor's profile: name, a title and department line, a head image, a schedule list, a
 * collapsible introduction and a follow toggle. handleIntent reads the doctor id and preselected
 * time, and initViews requests the details for that id. onSuccess stores the returned Datum in
 * doctor and runs bindDoctorInfo, which chains into initScheduleList, bindIntroduction and
 * checkFollowStatus. The doctor field is the shared state: click handlers return early while it is
 * null, and follow requests change its follow flag before updateFollowButton redraws the button.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.DataBean;
import com.quavemex.leyi.bean.MsgBean;
import com.quavemex.leyi.bean.drdetail.Datum;
import com.quavemex.leyi.bean.drdetail.DrDetailBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.view.CircleImageView;
import com.quavemex.leyi.view.TimeListView;
import com.lidroid.xutils.BitmapUtils;

public class DoctorDetail extends BaseActivity implements DataCallBack<DrDetailBean> {

    @InjectView(R.id.doctor_name)
    TextView tvName;

    @InjectView(R.id.doctor_head)
    CircleImageView ivHead;

    @InjectView(R.id.doctor_expert)
    TextView tvExpert;

    @InjectView(R.id.follow)
    TextView tvFollow;

    @InjectView(R.id.tv_right)
    TextView tvRight;

    @InjectView(R.id.scheduling_list_liear)
    LinearLayout mSchedulingListLiear;

    @InjectView(R.id.introduction)
    TextView introductionTxt;

    Datum doctor;
    TimeListView timeListView;

    private BitmapUtils bitmapUtils;
    private String doctorId, selectedTime;

    /**
     * Puts three extras on the intent; handleIntent reads "did" and "time", while the "fromguahao"
     * boolean is not read anywhere in this class.
     */
    public static void start(Activity activity, String doctorId, boolean b, String time) {
        Intent intent = new Intent(activity, DoctorDetail.class);
        intent.putExtra("fromguahao", b);
        intent.putExtra("time", time);
        intent.putExtra("did", doctorId);
        activity.startActivity(intent);
    }

    private void bindDoctorInfo() {
        tvName.setText(doctor.getName());

        // The line is "title | department" only when both parts are non-empty; a title with an
        // empty department, or the reverse, yields an empty line rather than one part alone.
        String expertStr = "";
        String title = doctor.getTitle(), department = doctor.getDepartment();
        if (TextUtils.isEmpty(title)) {
            expertStr = "";
        } else {
            if (TextUtils.isEmpty(department)) {
                expertStr = "";
            } else {
                expertStr = (title + " | " + department);
            }
        }

        tvExpert.setText(expertStr);
        // bitmapUtils is created in initViews, so binding depends on initViews having run first.
        bitmapUtils.display(ivHead, doctor.getImage());
        initScheduleList();
        checkFollowStatus();
    }

    private void initScheduleList() {
        // A fresh TimeListView is built from the doctor's tickets and the time passed to start, so
        // the list can preselect that slot.
        timeListView = new TimeListView(this, doctor.getTickets(), selectedTime);
        timeListView.init();
        // The two -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the list fills the
        // container in width and height.
        mSchedulingListLiear.addView(timeListView.getView(), -1, -1);
        bindIntroduction();
    }

    private void bindIntroduction() {
        // Collapsed state shows at most three lines, and clearing the movement method keeps the
        // text clipped instead of scrollable. An empty description hides the view entirely, so
        // introduction can never be clicked in that case.
        if (!TextUtils.isEmpty(doctor.getDesc())) {
            introductionTxt.setMaxLines(3);
            introductionTxt.setMovementMethod(null);
            introductionTxt.setText(doctor.getDesc());
        } else introductionTxt.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_detail;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Either extra may be null if the screen was opened without start; doctorId goes unchanged
        // into the detail request.
        doctorId = intent.getStringExtra("did");
        selectedTime = intent.getStringExtra("time");
    }

    @Override
    public void onRequestStart() {
        showLoading("加载中...");
    }

    @Override
    public void onSuccess(DrDetailBean bean, String requestTag) {
        dismissLoading();
        if (bean == null) {

        } else {
            if (bean.getDatum() == null) {

            } else {
                doctor = bean.getDatum();
                bindDoctorInfo();
            }
        }
    }

    @Override
    public void initViews() {
        // Seeds the Boolean tag that introduction casts and unboxes; false means collapsed, and
        // without this seed that cast would fail on null.
        introductionTxt.setTag(false);
        bitmapUtils = BaseApplication.getBitmapUtils(this, R.drawable.ic_default_head);
        // The result comes back through this activity's DataCallBack methods: onRequestStart shows
        // the loading dialog, and onSuccess or onFailure dismisses it.
        NetCon.getDoctorDetail(this, doctorId, this, DrDetailBean.class);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DoctorDetail.this, RegisterRule.class);
                String rule;
                // Falls back to a fixed "no appointment rules yet" text when the schedule list
                // isn't built or has no rule HTML; the fallback is non-empty, so the emptiness
                // check below only stops an empty string coming from the list.
                if (timeListView != null && timeListView.getRuleHtml() != null) {
                    rule = timeListView.getRuleHtml();
                } else {
                    rule = "暂无预约规则";
                }

                intent.putExtra("html", rule);
                intent.putExtra("title", "预约规则");
                if (!TextUtils.isEmpty(rule)) {
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    // Toggles between the collapsed (3 lines) and the full introduction
    @OnClick(R.id.introduction)
    void introduction() {
        if (doctor == null) {
            return;
        }
        // The tag flips on each click: false expands to the full text with up to 300 lines, true
        // collapses through bindIntroduction back to three lines. The first click after binding
        // sees false and expands.
        boolean tag = (boolean) introductionTxt.getTag();
        Log.e("tag", "tag = " + tag);
        if (!tag) {
            introductionTxt.setText(doctor.getDesc());
            introductionTxt.setTag(!tag);
            introductionTxt.setMaxLines(300);
        } else {
            // tag is true on this branch, so this always stores false.
            introductionTxt.setTag(tag ? false : true);
            bindIntroduction();
        }
    }


    @OnClick(R.id.follow)
    public void clickfollow() {
        // Logged-out users are sent to Signin; when logged in, the follow flag picks the request,
        // with 0 adding a follow and any other value removing it.
        if (UserUtils.isLoggedIn(this)) {
            if (doctor == null) {
                return;
            }
            if (doctor.getFollow() == 0) {
                followDoctor();
            } else {
                unfollowDoctor();
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), Signin.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.close_btn)
    void clickback() {
        finish();
    }

    /**
     * A follow value of 0 shows the orange "follow" style and any other value the gray "unfollow"
     * style. It dereferences doctor, so it is only safe to call after doctor has been set.
     */
    final void updateFollowButton() {
        String text = null;
        int resId = 0;
        if (doctor.getFollow() == 0) {
            text = "关注";
            resId = R.drawable.btn_orange_r_line;
        } else {
            text = "取消关注";
            resId = R.drawable.btn_gray_border;
        }

        tvFollow.setText(text);
        tvFollow.setBackgroundResource(resId);
    }

    private void unfollowDoctor() {
        // The loading dialog shown at request start is dismissed on both outcomes. Only a reply
        // with code 1 sets the local flag to 0 and redraws; a null reply or another code leaves
        // the flag and button unchanged without any message.
        NetCon.removeFollow(this, doctor.getDid(), new DataCallBack<MsgBean>() {
            @Override
            public void onSuccess(MsgBean bean, String requestTag) {
                dismissLoading();
                if (bean == null) {

                } else {
                    if (bean.getCode() != 1) {

                    } else {
                        doctor.setFollow(0);
                        updateFollowButton();
                    }
                }
            }

            @Override
            public void onFailure() {
                dismissLoading();
                showToast("请求异常");
            }

            @Override
            public void onRequestStart() {
                showLoading("取消关注中...");
            }
        }, MsgBean.class);
    }

    private void followDoctor() {
        // Mirrors unfollowDoctor: only a reply with code 1 sets the flag to 1 and redraws the
        // button.
        NetCon.addFollow(this, doctor.getDid(), new DataCallBack<MsgBean>() {
            @Override
            public void onSuccess(MsgBean bean, String requestTag) {
                dismissLoading();
                if (bean == null) {

                } else {
                    if (bean.getCode() != 1) {

                    } else {
                        doctor.setFollow(1);
                        updateFollowButton();
                    }
                }
            }

            @Override
            public void onFailure() {
                dismissLoading();
                showToast("请求异常");
            }

            @Override
            public void onRequestStart() {
                showLoading("关注中...");
            }
        }, MsgBean.class);
    }

    /**
     * When logged in, the server's current follow state replaces the flag before redrawing. When
     * logged out, the button is drawn from the flag that came with the detail data.
     */
    private void checkFollowStatus() {
        if (doctor == null) {
            L.log("drBean === null");
            return;
        }

        if (UserUtils.isLoggedIn(DoctorDetail.this)) {

            // This request shows no loading dialog, and a failure or null reply leaves the button
            // as the layout defined it.
            NetCon.checkFollow(this, doctor.getDid(), new DataCallBack<DataBean>() {
                @Override
                public void onSuccess(DataBean bean, String requestTag) {
                    if (bean == null) {

                    } else {
                        doctor.setFollow(bean.getDatum());
                        updateFollowButton();
                    }
                }

                @Override
                public void onRequestStart() {

                }

                @Override
                public void onFailure() {

                }
            }, DataBean.class);
        } else {
            updateFollowButton();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
