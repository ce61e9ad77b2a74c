package com.quavemex.leyi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavemex.leyi.activity.AddChooseHosActivity;
import com.quavemex.leyi.activity.AddHospitalInfo;
import com.quavemex.leyi.activity.AddPatientInfo;
import com.quavemex.leyi.activity.HospitalLog;
import com.quavemex.leyi.activity.HospitalSiteHome;
import com.quavemex.leyi.activity.MyHospitalActivity;
import com.quavemex.leyi.activity.PatientDetail;
import com.quavemex.leyi.activity.PatientEditPhone;
import com.quavemex.leyi.activity.PatientList;
import com.quavemex.leyi.activity.RegisterHistoryList;
import com.quavemex.leyi.activity.SelectHospitalPatient;
import com.quavemex.leyi.activity.SelectNeedRefreshActivity;
import com.quavemex.leyi.activity.SettingActivity;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.activity.Signup;
import com.quavemex.leyi.tools.Utils;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Patients (J23), binding a patient to a hospital (J24), my hospitals (J25). */
public class PatientsJobsTest extends JobTest {
    private static final String ME = "13800000001";
    private static final String PWD = "abc123";
    private static final String ID1 = "110101199001011234";
    private static final String ID2 = "110101199202021236";

    @Test
    public void addViewChangePhoneAndRemovePatients() {
        account(ME, PWD);
        PatientList list = patientList();

        tap(list, "添加就诊人");
        AddPatientInfo add = next(list, AddPatientInfo.class);
        field(add, R.id.include_addpatientinfo_idcode, ID1);
        field(add, R.id.include_addpatientinfo_phone, ME);
        click(add, R.id.tv_addpatientinfo_complete);
        assertEquals("请填写姓名", toast());
        field(add, R.id.include_addpatientinfo_name, "张三");
        click(add, R.id.tv_addpatientinfo_complete);
        waitFor("first patient added", add::isFinishing);
        back(list, add, false);

        tap(list, "添加就诊人");
        add = next(list, AddPatientInfo.class);
        field(add, R.id.include_addpatientinfo_name, "李四");
        field(add, R.id.include_addpatientinfo_idcode, ID2);
        field(add, R.id.include_addpatientinfo_phone, "13900000002");
        tap(add, "获取验证码");
        type(add, R.id.et_input_right_vcode, sms("13900000002"));
        click(add, R.id.tv_addpatientinfo_complete);
        waitFor("second patient added", add::isFinishing);
        back(list, add, false);
        shows(list, "张三\n手机号：13800000001\n", "李四\n手机号：13900000002\n");

        tap(list, "李四");
        PatientDetail detail = next(list, PatientDetail.class);
        shows(detail, "李四的就诊信息");
        click(detail, R.id.rl_hosp_item);
        AddPatientInfo view = next(detail, AddPatientInfo.class);
        shows(view, "编辑就诊人", ID2);
        click(view, R.id.include_addpatientinfo_phone);
        PatientEditPhone edit = next(view, PatientEditPhone.class);
        shows(edit, "当前手机号：13900000002");
        in(edit, R.id.phoneview, R.id.et_right, "13900000003");
        tap(edit, "获取验证码");
        in(edit, R.id.vcodeview, R.id.et_right, sms("13900000003"));
        click(edit, R.id.btn_actvie);
        waitFor("phone changed", edit::isFinishing);
        back(view, edit, true);
        view.onBackPressed();
        back(detail, view, true);
        shows(detail, "李四\n13900000003\n");
        assertTrue(patients().contains("13900000003"));

        click(detail, R.id.rl_hosp_item);
        view = next(detail, AddPatientInfo.class);
        click(view, R.id.tv_addpatientinfo_delete);
        assertTrue(dialog().contains("确定删除此就诊人吗?"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("patient removed", view::isFinishing);
        back(detail, view, true);
        assertTrue(detail.isFinishing());
        back(list, detail, false);
        waitFor("李四 gone", () -> !screen(list).contains("李四"));
        shows(list, "张三");
        assertFalse(patients().contains("李四"));
    }

    @Test
    public void bindPatientToHospitalAndReadItsRecords() {
        account(ME, PWD);
        addPatient("张三", ID1);
        Home home = home();
        tap(home, "我的");
        tap(home, "我的就诊人");
        signIn(home, ME, PWD);
        PatientList list = next(lastSignin, PatientList.class);
        tap(list, "张三");
        PatientDetail detail = next(list, PatientDetail.class);

        click(detail, R.id.btn_bind);
        SelectHospitalPatient select = next(detail, SelectHospitalPatient.class);
        click(select, R.id.et_choose_hos);
        AddChooseHosActivity choose = next(select, AddChooseHosActivity.class);
        tap(choose, "乐医示范医院");
        back(select, choose, true);
        shows(select, "乐医示范医院\n就诊人\n张三\n");
        click(select, R.id.tv_next_step);
        AddHospitalInfo info = next(select, AddHospitalInfo.class);
        shows(info, "就诊卡号");
        ((EditText) info.findViewById(R.id.et_input)).setText("12345678");
        click(info, R.id.tv_complete_message);
        waitFor("bound", info::isFinishing);
        assertEquals("绑定成功", toast());
        // back on the patient's own screen, which now lists the hospital
        Intent again = Shadows.shadowOf(info).getNextStartedActivity();
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(detail, again);
        back(detail, info, false);
        shows(detail, "乐医示范医院");
        assertTrue(patients().contains("\"card\":\"12345678\""));

        tap(detail, "乐医示范医院");
        HospitalLog log = next(detail, HospitalLog.class);
        shows(log, "检验报告 血常规\n就诊人\n张三\n");
    }

    @Test
    public void myHospitalsListsEachPatientsHospitals() {
        account(ME, PWD);
        String upid = addPatient("张三", ID1);
        post("http://api.example/hospital/checkRequire", session() + "&hid=j3TTzstpa3y&upid=" + upid
                + "&extend={\"card\":\"12345678\"}");
        Home home = home();
        tap(home, "我的");
        tap(home, "设置");
        SettingActivity setting = next(home, SettingActivity.class);
        tap(setting, "我的医院");
        signIn(setting, ME, PWD);
        MyHospitalActivity mine = next(lastSignin, MyHospitalActivity.class);
        shows(mine, "张三\n", "乐医示范医院\n");

        click(mine, R.id.tv_select_hosp);
        SelectHospitalPatient select = next(mine, SelectHospitalPatient.class);
        shows(select, "就诊人\n张三\n");
        tap(mine, "乐医示范医院");
        next(mine, HospitalSiteHome.class);

        // the same hospitals pick the patient filter of a list; its add button too hands on the patient
        tap(home, "首页");
        tap(home, "挂号记录");
        RegisterHistoryList tickets = next(home, RegisterHistoryList.class);
        click(tickets, R.id.imgbtn_location);
        SelectNeedRefreshActivity filter = next(tickets, SelectNeedRefreshActivity.class);
        shows(filter, "乐医示范医院\n");
        click(filter, R.id.tv_addHospital);
        select = next(filter, SelectHospitalPatient.class);
        shows(select, "就诊人\n张三\n");
    }

    @Test
    public void completePatientAfterSignUp() {
        Home home = home();
        tap(home, "我的");
        tap(home, "点击登录或注册");
        Signin signin = next(home, Signin.class);
        click(signin, R.id.tv_signin_register);
        Signup up = next(signin, Signup.class);
        in(up, R.id.inc_sigup_phone, R.id.iv_row_cet, ME);
        click(up, R.id.sendVcodeButton);
        in(up, R.id.inc_sigup_vcode, R.id.iv_row_cet, sms(ME));
        in(up, R.id.inc_sigup_pwd, R.id.iv_row_cet, PWD);
        click(up, R.id.cb_is_regulation_agree);
        click(up, R.id.tv_main_right);
        AddPatientInfo add = next(up, AddPatientInfo.class);
        // the phone is the new account's own: no phone row, no code
        assertTrue(screen(add), screen(add).startsWith("完善就诊人信息\n跳过\n姓名\n\n身份证号\n"));
        field(add, R.id.include_addpatientinfo_name, "张三");
        field(add, R.id.include_addpatientinfo_idcode, ID1);
        click(add, R.id.tv_addpatientinfo_reset);
        next(add, Home.class);
        assertTrue(patients().contains("\"name\":\"张三\",\"phone\":\"" + ME + "\""));
    }

    // rules and error paths

    @Test
    public void patientRules() {
        account(ME, PWD);
        PatientList list = patientList();
        tap(list, "添加就诊人");
        AddPatientInfo add = next(list, AddPatientInfo.class);
        field(add, R.id.include_addpatientinfo_name, "李四");
        field(add, R.id.include_addpatientinfo_idcode, ID2);
        click(add, R.id.tv_addpatientinfo_complete);
        assertEquals("请填写手机号码", toast());
        // another's phone needs its SMS code; the user's own does not
        field(add, R.id.include_addpatientinfo_phone, "13900000002");
        click(add, R.id.tv_addpatientinfo_complete);
        assertEquals("请输入验证码", toast());
        type(add, R.id.et_input_right_vcode, "000000");
        click(add, R.id.tv_addpatientinfo_complete);
        waitFor("the server's reason", () -> dialog().contains("验证码错误或已过期"));
        assertFalse(add.isFinishing());
        field(add, R.id.include_addpatientinfo_phone, ME);
        assertEquals(View.GONE, add.findViewById(R.id.linearCheckCode).getVisibility());
        click(add, R.id.tv_addpatientinfo_complete);
        waitFor("added", add::isFinishing);
        back(list, add, false);

        tap(list, "李四");
        PatientDetail detail = next(list, PatientDetail.class);
        click(detail, R.id.rl_hosp_item);
        AddPatientInfo view = next(detail, AddPatientInfo.class);
        click(view, R.id.include_addpatientinfo_phone);
        PatientEditPhone edit = next(view, PatientEditPhone.class);
        in(edit, R.id.phoneview, R.id.et_right, ME);
        tap(edit, "获取验证码");
        assertEquals("您所变更的手机号与当前手机号相同", toast());
        in(edit, R.id.phoneview, R.id.et_right, "13900000003");
        click(edit, R.id.btn_actvie);
        assertEquals("请填写验证码", toast());
    }

    @Test
    public void bindingRules() {
        account(ME, PWD);
        String upid = addPatient("张三", ID1);
        post("http://api.example/hospital/checkRequire", session() + "&hid=hShPujiang01&upid=" + upid);
        PatientList list = patientList();
        tap(list, "张三");
        PatientDetail detail = next(list, PatientDetail.class);
        click(detail, R.id.btn_bind);
        SelectHospitalPatient select = next(detail, SelectHospitalPatient.class);
        click(select, R.id.tv_next_step);
        assertEquals("请选择医院", toast());

        click(select, R.id.et_choose_hos);
        AddChooseHosActivity choose = next(select, AddChooseHosActivity.class);
        tap(choose, "上海浦江人民医院");
        back(select, choose, true);
        click(select, R.id.tv_next_step);
        assertEquals("此医院已绑定", toast());

        click(select, R.id.et_choose_hos);
        choose = next(select, AddChooseHosActivity.class);
        type(choose, R.id.et_search_frag_string, "东城");
        tap(choose, "北京东城社区医院");
        assertEquals("此医院即将开通", toast());
        type(choose, R.id.et_search_frag_string, "");
        tap(choose, "乐医示范医院");
        back(select, choose, true);
        click(select, R.id.tv_next_step);
        AddHospitalInfo info = next(select, AddHospitalInfo.class);
        click(info, R.id.tv_complete_message);
        assertEquals("请将信息填写完整", toast());
        ((EditText) info.findViewById(R.id.et_input)).setText("1234");
        click(info, R.id.tv_complete_message);
        // the server's code-2 answer rebuilds the form with its reason
        waitFor("the reason", () -> screen(info).contains("请输入8位数字的就诊卡号\n就诊卡号\n1234\n"));
        assertFalse(info.isFinishing());
    }


    private static JsonObject data(String answer) {
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }

    /** The account's session for calls from another device of the user's. */
    private String session() {
        JsonObject d = data(post("http://api.example/user/login", "phone=" + ME + "&password=" + Utils.encryptPassword(PWD)));
        return "UID=" + d.get("uid").getAsString() + "&TOKEN=" + d.get("token").getAsString();
    }

    /** Adds a patient with the account's phone from another device; returns its upid. */
    private String addPatient(String name, String idCode) {
        return data(post("http://api.example/patient/add", session() + "&name=" + name + "&phone=" + ME
                + "&idtype=IdCard&idcode=" + idCode)).get("upid").getAsString();
    }

    /** The patients the server holds for the account. */
    private String patients() {
        return post("http://api.example/patient/getList", session());
    }

    /** Waits until the screen shows each of the texts. */
    private void shows(Activity a, String... texts) {
        waitFor(String.join(", ", texts), () -> Arrays.stream(texts).allMatch(screen(a)::contains));
    }

    /** Signs in through Home's patients tile; returns the patient list it opens. */
    private PatientList patientList() {
        Home home = home();
        tap(home, "我的档案");
        signIn(home, ME, PWD);
        return next(lastSignin, PatientList.class);
    }

    /** The SMS code the server sent to phone, once sent. */
    private String sms(String phone) {
        waitFor("SMS to " + phone, () -> server.lastSms(phone) != null);
        return server.lastSms(phone);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String dialog() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void in(Activity a, int row, int input, String text) {
        ((EditText) a.findViewById(row).findViewById(input)).setText(text);
    }

    private static void field(Activity a, int row, String text) {
        in(a, row, R.id.et_titlecomple_input, text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the text: the clickable view holding it, or else its list row. */
    private void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    private void tap(View root, String text) {
        waitFor(text, () -> find(root, text) != null);
        View v = find(root, text);
        for (View row = v; !row.isClickable() && row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int pos = list.getPositionForView(row);
                list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
                settle();
                return;
            }
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Back on {@code below} once {@code above} has finished: its result, when asked for, then resume. */
    private void back(Activity below, Activity above, boolean forResult) {
        if (forResult) {
            ShadowActivity shadow = Shadows.shadowOf(above);
            Shadows.shadowOf(below).receiveResult(above.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(below);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(below);
        settle();
    }
}
