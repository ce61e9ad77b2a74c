package com.quavemex.leyi;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alipay.sdk.app.PayTask;
import com.quavemex.leyi.activity.AddPatientInfo;
import com.quavemex.leyi.activity.BillDetail;
import com.quavemex.leyi.activity.BillList;
import com.quavemex.leyi.activity.DeptList;
import com.quavemex.leyi.activity.DoctorDetail;
import com.quavemex.leyi.activity.DoctorList;
import com.quavemex.leyi.activity.FillInfomationActivity;
import com.quavemex.leyi.activity.HospitalList;
import com.quavemex.leyi.activity.PayDetailActivity;
import com.quavemex.leyi.activity.PaymentList;
import com.quavemex.leyi.activity.RegisterDetail;
import com.quavemex.leyi.activity.RegisterHistoryList;
import com.quavemex.leyi.activity.RegisterResult;
import com.quavemex.leyi.activity.RegisterRule;
import com.quavemex.leyi.activity.SelectCity;
import com.quavemex.leyi.activity.SelectNeedRefreshActivity;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J16-J19: book a ticket, pay it, see and cancel registrations, see and pay bills (on a tall screen, so lists show whole). */
@Config(qualifiers = "h1600dp")
public class BookingJobsTest extends JobTest {

    private static final String PHONE = "13800000001";
    private static final String PWD = "abc123";
    private static final String ID_CODE = "110101199001011234";
    private static final String ID_CODE2 = "110101198502023456";

    @Test
    public void bookPayingAtHospital() {
        accountOnServer();
        RegisterDetail detail = openTicket("北京", "乐医示范医院", "心血管内科", "李芳");
        click(detail, R.id.Linebottom);
        assertEquals("请选择或添加就诊人", ShadowToast.getTextOfLatestToast());

        tap(detail, "就 诊 人");
        tapDialog("添加新就诊人");
        leave(detail);
        AddPatientInfo add = next(detail, AddPatientInfo.class);
        typeIn(add, R.id.include_addpatientinfo_name, "张三");
        typeIn(add, R.id.include_addpatientinfo_idcode, ID_CODE);
        typeIn(add, R.id.include_addpatientinfo_phone, PHONE);
        click(add, R.id.tv_addpatientinfo_complete);
        waitFor("patient added", add::isFinishing);
        back(detail);
        assertTrue(screen(detail).contains("张三"));

        tap(detail, "支付方式");
        tapDialog("到院支付");
        click(detail, R.id.Linebottom);
        RegisterResult result = next(detail, RegisterResult.class);
        String shown = screen(result);
        assertTrue(shown, shown.contains("预约成功") && shown.contains("张三") && shown.contains("到院支付"));
        assertTrue(get("/ticket/getall?start=0").contains("\"status\":\"预约成功\""));
    }

    @Test
    public void bookOnlineLeftUnpaidThenPayIt() {
        accountOnServer();
        addPatientOnServer("张三", ID_CODE);
        addPatientOnServer("李四", ID_CODE2);
        RegisterDetail detail = openTicket("北京", "乐医示范医院", "心血管内科", "李芳");
        assertTrue(screen(detail).contains("请选择就诊人"));
        tap(detail, "就 诊 人");
        tapDialog("李四");
        assertTrue(screen(detail).contains("李四"));
        tap(detail, "支付方式");
        tapDialog("在线支付");
        click(detail, R.id.Linebottom);
        PaymentList payment = next(detail, PaymentList.class);
        click(payment, R.id.btn_cfm);
        assertEquals("请选择在线支付方式", ShadowToast.getTextOfLatestToast());
        tap(payment, "支付宝");
        click(payment, R.id.btn_cfm);
        waitFor("alipay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get("/ticket/getall?start=0").contains("\"status\":\"待支付\""));
        close(detail);

        RegisterHistoryList history = history();
        assertTrue(screen(history).contains("待支付"));
        tap(history, "李芳");
        RegisterResult unpaid = next(history, RegisterResult.class);
        assertTrue(screen(unpaid).contains("待支付"));
        click(unpaid, R.id.lin_start_location);
        payment = next(unpaid, PaymentList.class);
        tap(payment, "微信支付");
        WXAPIFactory.setNextPayResult(0);
        click(payment, R.id.btn_cfm);
        next(unpaid, WXPayEntryActivity.class);
        RegisterResult paid = next(unpaid, RegisterResult.class);
        String shown = screen(paid);
        assertTrue(shown, shown.contains("预约成功") && shown.contains("已支付"));
        assertTrue(get("/ticket/getall?start=0").contains("\"status\":\"预约成功\""));
    }

    @Test
    public void seeRegistrationsFilterByPatientAndOpenOne() {
        accountOnServer();
        String zhang = addPatientOnServer("张三", ID_CODE);
        String li = addPatientOnServer("李四", ID_CODE2);
        bind(zhang);
        register("dr102", zhang);
        register("dr105", li);
        RegisterHistoryList history = history();
        String shown = screen(history);
        assertTrue(shown, shown.contains("心血管内科 李芳") && shown.contains("李四"));

        click(history, R.id.imgbtn_location);
        SelectNeedRefreshActivity pick = next(history, SelectNeedRefreshActivity.class);
        tap(pick, "乐医示范医院");
        Shadows.shadowOf(history).receiveResult(pick.getIntent(), Shadows.shadowOf(pick).getResultCode(),
                Shadows.shadowOf(pick).getResultIntent());
        settle();
        shown = screen(history);
        assertTrue(shown, shown.contains("张三") && !shown.contains("李四"));

        tap(history, "心血管内科 李芳");
        RegisterResult result = next(history, RegisterResult.class);
        shown = screen(result);
        assertTrue(shown, shown.contains("预约成功") && shown.contains("取号密码") && shown.contains("张三"));
        tap(result, "复制");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        tap(result, "就诊须知 >");
        assertTrue(screen(next(result, RegisterRule.class)).contains("可预约7天内"));
    }

    @Test
    public void cancelARegistration() {
        accountOnServer();
        register("dr102", addPatientOnServer("张三", ID_CODE));
        RegisterHistoryList history = history();
        tap(history, "心血管内科 李芳");
        RegisterResult result = next(history, RegisterResult.class);
        tap(result, "取消预约");
        assertTrue(dialog().contains("确定取消预约吗?"));
        long shownAt = System.currentTimeMillis();
        waitFor("the user to read (the app caches GET answers for a second)", () -> System.currentTimeMillis() > shownAt + 1100);
        tapDialog("确定");
        waitFor("cancelled", () -> screen(result).contains("已取消"));
        assertTrue(screen(result).contains("用户取消"));
        assertFalse(result.findViewById(R.id.btn_cancel_reg).isShown());
        assertTrue(get("/ticket/getall?start=0").contains("\"status\":\"已取消\""));
    }

    @Test
    public void seeBillsOpenOneAndPayIt() {
        accountOnServer();
        bind(addPatientOnServer("张三", ID_CODE));
        home = home();
        tap(home, "门诊缴费");
        signIn(home, PHONE, PWD);
        BillList bills = next(lastSignin, BillList.class);
        String shown = screen(bills);
        assertTrue(shown, shown.contains("￥47.00") && shown.contains("医保报销\n￥20") && !shown.contains("实际支付"));
        tap(bills, "全 部");
        assertTrue(screen(bills), screen(bills).contains("实际支付"));
        tap(bills, "待缴费");

        tap(bills, "西药费");
        BillDetail detail = next(bills, BillDetail.class);
        shown = screen(detail);
        assertTrue(shown, shown.contains("阿司匹林肠溶片") && shown.contains("西药费支付") && shown.contains("￥17.00"));

        tap(bills, "去缴费");
        PaymentList payment = next(bills, PaymentList.class);
        tap(payment, "支付宝");
        PayTask.setNextResultStatus("9000");
        click(payment, R.id.btn_cfm);
        PayDetailActivity paid = next(bills, PayDetailActivity.class);
        shown = screen(paid);
        assertTrue(shown, shown.contains("已缴费") && shown.contains("支付宝") && shown.contains("￥47.00"));
        assertTrue(get("/account/pending?start=0&type=2").contains("\"data\":[]"));
    }

    /** The rules the booking rests on: a hospital's extra fields (code 2), and a refused booking. */
    @Test
    public void bookingAsksForHospitalFieldsAndShowsARefusal() {
        accountOnServer();
        addPatientOnServer("张三", ID_CODE);
        RegisterDetail detail = openTicket("杭州", "杭州西湖中医院", "针灸科", "郑伟");
        click(detail, R.id.Linebottom);
        FillInfomationActivity fill = next(detail, FillInfomationActivity.class);
        assertTrue(screen(fill).contains("就诊卡号"));
        click(fill, R.id.btn_submit);
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());

        click(detail, R.id.Linebottom);
        fill = next(detail, FillInfomationActivity.class);
        ((EditText) fill.findViewById(R.id.et_content)).setText("1234");
        click(fill, R.id.btn_submit);
        fill = next(detail, FillInfomationActivity.class);
        assertTrue(screen(fill).contains("请输入8位数字的就诊卡号"));
        ((EditText) fill.findViewById(R.id.et_content)).setText("12345678");
        click(fill, R.id.btn_submit);
        RegisterResult result = next(detail, RegisterResult.class);
        assertTrue(screen(result).contains("预约成功"));
        close(detail);

        tap(lastDoctor.findViewById(R.id.lv_dr_time), "剩余");
        RegisterDetail again = next(lastDoctor, RegisterDetail.class);
        click(again, R.id.Linebottom);
        assertTrue(dialog().contains("该就诊人已预约该医生当天的号源"));
        assertEquals(null, Shadows.shadowOf(again).getNextStartedActivity());
        assertEquals(1, get("/ticket/getall?start=0").split("\"rid\"").length - 1);
    }

    private String uid;
    private String token;

    /** Signs in through a gated Home tile, then walks city, hospital, department and doctor to the first ticket. */
    private RegisterDetail openTicket(String city, String hospital, String dept, String doctor) {
        history();
        tap(home, "预约挂号");
        SelectCity cities = next(home, SelectCity.class);
        tap(cities.findViewById(R.id.lv_city), city);
        HospitalList hospitals = next(cities, HospitalList.class);
        tap(hospitals.getWindow().getDecorView(), hospital);
        DeptList depts = next(hospitals, DeptList.class);
        tap(depts.getWindow().getDecorView(), dept);
        DoctorList doctors = next(depts, DoctorList.class);
        tap(doctors.getWindow().getDecorView(), doctor);
        lastDoctor = next(doctors, DoctorDetail.class);
        tap(lastDoctor.findViewById(R.id.lv_dr_time), "剩余");
        return next(lastDoctor, RegisterDetail.class);
    }

    private Home home;
    private DoctorDetail lastDoctor;
    private boolean signedIn;

    /** Home, then 挂号记录 (signing in first when needed). */
    private RegisterHistoryList history() {
        home = home();
        tap(home, "挂号记录");
        if (!signedIn) {
            signedIn = true;
            signIn(home, PHONE, PWD);
            return next(lastSignin, RegisterHistoryList.class);
        }
        return next(home, RegisterHistoryList.class);
    }

    /** The account, and a session of it to set things up on the server as another phone would. */
    private void accountOnServer() {
        account(PHONE, PWD);
        String reply = post("http://api.example/user/login", "phone=" + PHONE + "&password=" + Utils.encryptPassword(PWD));
        uid = data(reply, "uid");
        token = data(reply, "token");
    }

    private static String data(String reply, String key) {
        try {
            return new JSONObject(reply).getJSONObject("data").getString(key);
        } catch (Exception e) {
            throw new RuntimeException(reply, e);
        }
    }

    private String call(String path, String body) {
        return post("http://api.example" + path, "UID=" + uid + "&TOKEN=" + token + (body.isEmpty() ? "" : "&" + body));
    }

    private String get(String path) {
        return call(path.substring(0, path.indexOf('?')), path.substring(path.indexOf('?') + 1));
    }

    private String addPatientOnServer(String name, String idCode) {
        return data(call("/patient/add", "name=" + name + "&phone=" + PHONE + "&idtype=IdCard&idcode=" + idCode), "upid");
    }

    /** Binds the patient to 乐医示范医院 with a card number, which brings its bills. */
    private void bind(String upid) {
        call("/hospital/checkRequire", "hid=j3TTzstpa3y&upid=" + upid + "&extend="
                + URLEncoder.encode("{\"card\":\"12345678\"}", StandardCharsets.UTF_8));
    }

    /** Books the doctor's first slot of tomorrow for the patient, paying at the hospital. */
    private void register(String did, String upid) {
        String tpid = did + "_" + LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE) + "_0";
        assertTrue(call("/ticket/register", "tpid=" + tpid + "&upid=" + upid + "&first=0").contains("\"code\":1"));
    }

    /** The first visible text view showing exactly the text, else the first one containing it. */
    private static View find(View root, String text) {
        View v = find(root, text, true);
        return v != null ? v : find(root, text, false);
    }

    private static View find(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String t = ((TextView) view).getText().toString();
            if (exact ? t.trim().equals(text) : t.contains(text)) {
                return view;
            }
        }
        View found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text, exact);
        }
        return found;
    }

    /** Taps the button or list row showing the text, as a finger would. */
    private void tap(View root, String text) {
        View v = find(root, text);
        assertTrue("no " + text + " in\n" + texts(root), v != null);
        while (!v.isClickable() && v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                settle();
                return;
            }
            v = parent;
        }
        v.performClick();
        settle();
    }

    private void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps the entry of the dialog (action sheet, alert) on top. */
    private void tapDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", d != null && d.isShowing());
        tap(d.getWindow().getDecorView(), text);
    }

    private static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    private void typeIn(Activity a, int row, String text) {
        ((EditText) a.findViewById(row).findViewById(R.id.et_titlecomple_input)).setText(text);
    }

    /** The screen goes under another one. */
    private static void leave(Activity a) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(a);
        i.callActivityOnStop(a);
    }

    /** The screen on top has finished: this one shows again. */
    private void back(Activity a) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnRestart(a);
        i.callActivityOnStart(a);
        i.callActivityOnResume(a);
        settle();
    }

    /** The user leaves the screen for good (back). */
    private static void close(Activity a) {
        a.finish();
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(a);
        i.callActivityOnStop(a);
        i.callActivityOnDestroy(a);
    }
}
