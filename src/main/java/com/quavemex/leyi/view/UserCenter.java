/*
 * Builds the user center screen: a header sized from the screen width, a name line, and three menu
 * rows for patients, followed doctors and settings. The name line shows the signed-in user's name
 * or a sign-in prompt. When signed in, clicks on the patient and followed-doctor rows open their
 * lists. When signed out, those clicks record the wanted screen on the application and open
 * sign-in. refresh sizes the header and fills the menu rows when initialized is set, updates the
 * name line and avatar for the login state, then calls the base refresh.
 */
package com.quavemex.leyi.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.FollowingDoctorList;
import com.quavemex.leyi.activity.PatientList;
import com.quavemex.leyi.activity.SettingActivity;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.tools.ScreenUtils;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.ViewUtils;

/**
 * 用户中心
 *
 */
public class UserCenter extends BaseView {

    @InjectView(R.id.rel_usercenter_top)
    View relUserTop;
    @InjectView(R.id.iv_head)
    ImageView ivHead;
    @InjectView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @InjectView(R.id.layout_patient)
    View layoutPatient;
    @InjectView(R.id.layout_settings)
    View layoutSettings;
    @InjectView(R.id.layout_focus_doc)
    View layoutFocusDoc;

    /**
     * 设置某一个菜单项
     *
     * @param layout 此菜单项view
     * @param iconId 图标
     * @param textId 文字
     */
    private void setMenuItem(View layout, int iconId, int textId) {
        // Looks up the icon and text inside the given row, so all three rows rely on the same
        // child ids.
        ImageView icon = ButterKnife.findById(layout, R.id.iv_icon);
        TextView text = ButterKnife.findById(layout, R.id.menu_text);
        icon.setImageResource(iconId);
        text.setText(textId);
    }

    /**
     * 设置手机号
     *
     * @param linUserName 手机号
     */
    private void setPhoneNum(String linUserName) {
        tvPhoneNum.setText(linUserName);
    }

    /**
     * 初始化菜单项
     */
    private void bindMenuItems() {
        setMenuItem(layoutPatient, R.drawable.ico_wdbr, R.string.my_patients);
        setMenuItem(layoutFocusDoc, R.drawable.ico_wdgzys,
                R.string.my_focus_doctors);
        setMenuItem(layoutSettings, R.drawable.ico_shezhi, R.string.settings);
    }

    /**
     * 点击用户名
     */
    @OnClick(R.id.lin_username)
    void clickLinUserName() {
        // Signed-in users get no action here; only a signed-out tap opens sign-in.
        if (!UserUtils.isLoggedIn(activity)) {
            activity.startActivity(new Intent(activity, Signin.class));
        }
    }

    /**
     * 点击我的病人
     */
    @OnClick(R.id.layout_patient)
    void clickmypatient() {
        if (UserUtils.isLoggedIn(activity)) {
            activity.startActivity(new Intent(getContext(), PatientList.class));
        } else {
            // 保存起来
            ((BaseApplication) activity.getApplication())
                    .setTargetActivity(PatientList.class);
            activity.startActivity(new Intent(getContext(), Signin.class));
        }
    }

    /**
     * 点击关注医生
     */
    @OnClick(R.id.layout_focus_doc)
    void clickmyfol() {
        if (UserUtils.isLoggedIn(activity)) {
            activity.startActivity(
                    new Intent(getContext(), FollowingDoctorList.class));
        } else {
            // 保存起来
            ((BaseApplication) activity.getApplication())
                    .setTargetActivity(FollowingDoctorList.class);
            activity.startActivity(new Intent(getContext(), Signin.class));
        }
    }

    /**
     * 点击设置
     */
    @OnClick(R.id.layout_settings)
    void clicksetting() {
        // Settings open whatever the login state.
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public void refresh() {
        // Example: on a 1080-pixel-wide screen the header becomes 1080 × 37 / 64 = 624.375, cut to
        // 624 pixels by the int cast.
        if (initialized) {
            // 需要动态修改一下图片的尺寸
            ViewUtils.setViewHeight(relUserTop,
                    (int) (ScreenUtils.getScreenWidth(activity) * 37f / 64f));

            bindMenuItems();
        }
        String title;
        // The name line and avatar are set on every call, so a login or logout shows up the next
        // time refresh runs.
        if (UserUtils.isLoggedIn(getContext())) {
            title = UserUtils.getUserName(getContext());

            ivHead.setImageResource(R.drawable.ico_sjhm);
        } else {
            ivHead.setImageResource(R.drawable.ico_head);
            title = "点击登录或注册";
        }
        setPhoneNum(title);
        // The base refresh runs last, after this view has updated its own widgets.
        super.refresh();
    }

    /**
     * 构造函数
     */
    protected UserCenter() {
        super(null, 0);
    }
}
