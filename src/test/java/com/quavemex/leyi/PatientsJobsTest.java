/*
 * Drives patient management through the app against JobTest's stub server: adding, editing and
 * removing patients, binding them to hospitals, and the lists of bound hospitals. Before each test
 * the account ME is registered from a second session (auth); tests either seed patients and
 * bindings with that session or enter them through the app after signing in. Screens are walked
 * with next and back; what a screen shows is checked with shows, and what the server holds with
 * patients(). A screen opened for a result must finish before back(below, above), so its result
 * reaches the screen below.
 */
package com.quavemex.leyi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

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

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Patients, binding a patient to a hospital, my hospitals. */
public class PatientsJobsTest extends JobTest {
    /**
     * The account's own phone; a patient given this phone needs no SMS code (see patientRules).
     */
    private static final String ME = "13800000001";
    private static final String PWD = "abc123";
    /**
     * ID1 and ID2 are the id numbers typed into or seeded for the two test patients.
     */
    private static final String ID1 = "110101199001011234";
    private static final String ID2 = "110101199202021236";

    /** The account's session on another phone, to set things up and read what the server holds. */
    private String auth;

    @Before
    public void accountElsewhere() {
        // JUnit runs JobTest's startServer before this, so a fresh server exists and the account
        // is registered anew for each test.
        auth = account(ME, PWD);
    }

    @Test
    public void addViewChangePhoneAndRemovePatients() {
        PatientList list = patientList();

        tap(list, "添加就诊人");
        AddPatientInfo add = next(list, AddPatientInfo.class);
        // The name is left empty, so the complete tap must be refused with a toast while the form
        // stays open.
        field(add, R.id.include_addpatientinfo_idcode, ID1);
        field(add, R.id.include_addpatientinfo_phone, ME);
        click(add, R.id.tv_addpatientinfo_complete);
        assertEquals("请填写姓名", toast());
        field(add, R.id.include_addpatientinfo_name, "张三");
        click(add, R.id.tv_addpatientinfo_complete);
        waitFor("first patient added", add::isFinishing);
        // Pausing and resuming the list makes it reload and show the new patient.
        back(list);

        tap(list, "添加就诊人");
        AddPatientInfo second = next(list, AddPatientInfo.class);
        field(second, R.id.include_addpatientinfo_name, "李四");
        field(second, R.id.include_addpatientinfo_idcode, ID2);
        field(second, R.id.include_addpatientinfo_phone, "13900000002");
        // A phone other than ME needs the code; code() taps the send button and returns the code
        // the server then texted to that phone.
        type(second, R.id.et_input_right_vcode, code("13900000002", () -> tap(second, "获取验证码")));
        click(second, R.id.tv_addpatientinfo_complete);
        waitFor("second patient added", second::isFinishing);
        back(list);
        // Each text holds the name and its phone line together, so it also checks that each phone
        // sits under the right name.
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
        type(edit, R.id.phoneview, R.id.et_right, "13900000003");
        type(edit, R.id.vcodeview, R.id.et_right, code("13900000003", () -> tap(edit, "获取验证码")));
        click(edit, R.id.btn_actvie);
        waitFor("phone changed", edit::isFinishing);
        // The phone screen finishes, and its result is delivered to the patient form.
        back(view, edit);
        // Backing out of the form finishes it, and its result reaches detail, which then shows the
        // new phone.
        view.onBackPressed();
        back(detail, view);
        shows(detail, "李四\n13900000003\n");
        assertTrue(patients().contains("13900000003"));

        click(detail, R.id.rl_hosp_item);
        view = next(detail, AddPatientInfo.class);
        click(view, R.id.tv_addpatientinfo_delete);
        assertTrue(dialog().contains("确定删除此就诊人吗?"));
        // Confirming the dialog deletes the patient; the form finishes, and detail then finishes
        // itself as well.
        tapDialog("确定");
        waitFor("patient removed", view::isFinishing);
        back(detail, view);
        assertTrue(detail.isFinishing());
        back(list);
        // The list reloads from the server after resuming, so wait rather than read the screen at
        // once.
        waitFor("李四 gone", () -> !screen(list).contains("李四"));
        shows(list, "张三");
        assertFalse(patients().contains("李四"));
    }

    @Test
    public void bindPatientToHospitalAndReadItsRecords() {
        // Seeded through the other session, so the app's list already holds the patient once
        // signed in.
        addPatient(auth, "张三", ME, ID1);
        Home home = home();
        tap(home, "我的");
        tap(home, "我的就诊人");
        // The tile is gated: it opens Signin, and after sign-in Signin opens the patient list,
        // hence next(lastSignin, ...).
        signIn(home, ME, PWD);
        PatientList list = next(lastSignin, PatientList.class);
        tap(list, "张三");
        PatientDetail detail = next(list, PatientDetail.class);

        click(detail, R.id.btn_bind);
        SelectHospitalPatient select = next(detail, SelectHospitalPatient.class);
        click(select, R.id.et_choose_hos);
        AddChooseHosActivity choose = next(select, AddChooseHosActivity.class);
        tap(choose, "乐医示范医院");
        // The hospital list was opened for a result; the chosen hospital reaches select on return.
        back(select, choose);
        shows(select, "乐医示范医院\n就诊人\n张三\n");
        click(select, R.id.tv_next_step);
        AddHospitalInfo info = next(select, AddHospitalInfo.class);
        shows(info, "就诊卡号");
        type(info, R.id.et_input, "12345678");
        click(info, R.id.tv_complete_message);
        waitFor("bound", info::isFinishing);
        assertEquals("绑定成功", toast());
        // back on the patient's own screen, which now lists the hospital
        Intent again = Shadows.shadowOf(info).getNextStartedActivity();
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(detail, again);
        back(detail);
        shows(detail, "乐医示范医院");
        // The card number typed in the form is held by the server inside the binding's extend
        // JSON.
        assertTrue(patients().contains("\"card\":\"12345678\""));

        tap(detail, "乐医示范医院");
        HospitalLog log = next(detail, HospitalLog.class);
        shows(log, "检验报告 血常规\n就诊人\n张三\n");
    }

    @Test
    public void myHospitalsListsEachPatientsHospitals() {
        // The patient is bound through the other session, with a card, before the app starts.
        bind(auth, addPatient(auth, "张三", ME, ID1), "j3TTzstpa3y", "12345678");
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
        // mine is still the screen tapped, so tapping its hospital row opens the hospital's home.
        tap(mine, "乐医示范医院");
        next(mine, HospitalSiteHome.class);

        // the same hospitals pick the patient filter of a list; its add button too hands on the patient
        tap(home, "首页");
        tap(home, "挂号记录");
        RegisterHistoryList tickets = next(home, RegisterHistoryList.class);
        click(tickets, R.id.imgbtn_location);
        SelectNeedRefreshActivity filter = next(tickets, SelectNeedRefreshActivity.class);
        // The filter lists the same hospital that the seeded binding gave the patient.
        shows(filter, "乐医示范医院\n");
        click(filter, R.id.tv_addHospital);
        select = next(filter, SelectHospitalPatient.class);
        shows(select, "就诊人\n张三\n");
    }

    // rules and error paths

    @Test
    public void patientRules() {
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
        // A wrong code passes the app's checks; the server refuses it, its reason shows in a
        // dialog, and the form stays open.
        type(add, R.id.et_input_right_vcode, "000000");
        click(add, R.id.tv_addpatientinfo_complete);
        waitFor("the server's reason", () -> dialog().contains("验证码错误或已过期"));
        assertFalse(add.isFinishing());
        // Switching to the user's own phone hides the code row, so the same form now completes
        // without a code.
        field(add, R.id.include_addpatientinfo_phone, ME);
        assertEquals(View.GONE, add.findViewById(R.id.linearCheckCode).getVisibility());
        click(add, R.id.tv_addpatientinfo_complete);
        waitFor("added", add::isFinishing);
        back(list);

        tap(list, "李四");
        PatientDetail detail = next(list, PatientDetail.class);
        click(detail, R.id.rl_hosp_item);
        AddPatientInfo view = next(detail, AddPatientInfo.class);
        click(view, R.id.include_addpatientinfo_phone);
        PatientEditPhone edit = next(view, PatientEditPhone.class);
        type(edit, R.id.phoneview, R.id.et_right, ME);
        // The same phone as the current one is refused before any SMS is sent.
        tap(edit, "获取验证码");
        assertEquals("您所变更的手机号与当前手机号相同", toast());
        type(edit, R.id.phoneview, R.id.et_right, "13900000003");
        click(edit, R.id.btn_actvie);
        assertEquals("请填写验证码", toast());
    }

    @Test
    public void bindingRules() {
        // Seeded without a card, so no extend is sent; choosing this hospital again must then be
        // refused as already bound.
        bind(auth, addPatient(auth, "张三", ME, ID1), "hShPujiang01", null);
        PatientList list = patientList();
        tap(list, "张三");
        PatientDetail detail = next(list, PatientDetail.class);
        click(detail, R.id.btn_bind);
        SelectHospitalPatient select = next(detail, SelectHospitalPatient.class);
        // Next step with no hospital chosen is refused.
        click(select, R.id.tv_next_step);
        assertEquals("请选择医院", toast());

        click(select, R.id.et_choose_hos);
        AddChooseHosActivity choose = next(select, AddChooseHosActivity.class);
        tap(choose, "上海浦江人民医院");
        back(select, choose);
        click(select, R.id.tv_next_step);
        assertEquals("此医院已绑定", toast());

        click(select, R.id.et_choose_hos);
        // found is a separate final copy because choose is reassigned and so cannot be used inside
        // the waitFor lambda.
        AddChooseHosActivity found = next(select, AddChooseHosActivity.class);
        choose = found;
        // the typed words reach the server whole, a space included
        type(choose, R.id.et_search_frag_string, "东城 ");
        // The search is done once the full list no longer shows the hospital that the search words
        // leave out.
        waitFor("search", () -> !screen(found).contains("乐医示范医院"));
        tap(choose, "北京东城社区医院");
        // A hospital not yet open only gives a toast, and the chooser stays open.
        assertEquals("此医院即将开通", toast());
        // Clearing the search brings back the full list.
        type(choose, R.id.et_search_frag_string, "");
        tap(choose, "乐医示范医院");
        back(select, choose);
        click(select, R.id.tv_next_step);
        AddHospitalInfo info = next(select, AddHospitalInfo.class);
        // Completing with an empty card number is refused by the app before any request.
        click(info, R.id.tv_complete_message);
        assertEquals("请将信息填写完整", toast());
        type(info, R.id.et_input, "1234");
        click(info, R.id.tv_complete_message);
        // the server's code-2 answer rebuilds the form with its reason
        waitFor("the reason", () -> screen(info).contains("请输入8位数字的就诊卡号\n就诊卡号\n1234\n"));
        assertFalse(info.isFinishing());
    }

    /** Waits until the screen shows each of the texts. */
    private void shows(Activity a, String... texts) {
        // Each check takes the screen text once, through screen(a) as the method reference's
        // receiver, and tests every text against that same snapshot.
        waitFor(String.join(", ", texts), () -> Arrays.stream(texts).allMatch(screen(a)::contains));
    }

    /** Signs in through Home's patients tile; returns the patient list it opens. */
    private PatientList patientList() {
        // Opens Home, taps the gated patients tile, signs in, and follows Signin to the list it
        // opens.
        Home home = home();
        tap(home, "我的档案");
        signIn(home, ME, PWD);
        return next(lastSignin, PatientList.class);
    }

    /** The patients the server holds for the account. */
    private String patients() {
        // Posts the session as the form body and returns the raw JSON reply, which tests search
        // for substrings.
        return post("http://api.example/patient/getList", auth);
    }
}
