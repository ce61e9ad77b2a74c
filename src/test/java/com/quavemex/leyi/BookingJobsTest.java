/*
 * Walks booking, payment, registrations and bills end to end. The @Before method creates the
 * account on the server, and tests use its session string to add patients, bind cards and book
 * tickets directly, then drive the screens. history() signs in once through the gated 挂号记录 tile
 * and records that in signedIn; openTicket goes through history() first and stores the doctor
 * screen in lastDoctor for a second booking. get() reads the account's server state for the final
 * checks.
 */
package com.quavemex.leyi;

import android.widget.AbsListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
import com.quavemex.leyi.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Booking: book a ticket, pay it, see and cancel registrations, see and pay bills. */
public class BookingJobsTest extends JobTest {

    private static final String PHONE = "13800000001";
    private static final String PWD = "abc123";
    private static final String ID_CODE = "110101199001011234";
    private static final String ID_CODE2 = "110101198502023456";

    /** The account's session on another phone, to set things up and read what the server holds. */
    private String auth;

    @Before
    public void accountElsewhere() {
        // The returned session string is the body for every direct server call in these tests,
        // including get().
        auth = account(PHONE, PWD);
    }

    @Test
    public void bookPayingAtHospital() {
        RegisterDetail detail = openTicket("北京", "乐医示范医院", "心血管内科", "李芳");
        // Booking with no patient chosen is refused with a toast.
        click(detail, R.id.Linebottom);
        assertEquals("请选择或添加就诊人", toast());

        tap(detail, "就 诊 人");
        tapDialog("添加新就诊人");
        AddPatientInfo add = next(detail, AddPatientInfo.class);
        field(add, R.id.include_addpatientinfo_name, "张三");
        field(add, R.id.include_addpatientinfo_idcode, ID_CODE);
        field(add, R.id.include_addpatientinfo_phone, PHONE);
        click(add, R.id.tv_addpatientinfo_complete);
        // The add screen closes only after the server has stored the patient, and returning then
        // shows 张三 on the booking form.
        waitFor("patient added", add::isFinishing);
        back(detail);
        assertTrue(screen(detail).contains("张三"));

        tap(detail, "支付方式");
        tapDialog("到院支付");
        // Paying at the hospital needs no payment step, so the result screen opens straight from
        // the booking form.
        click(detail, R.id.Linebottom);
        RegisterResult result = next(detail, RegisterResult.class);
        String shown = screen(result);
        assertTrue(shown, shown.contains("预约成功") && shown.contains("张三") && shown.contains("到院支付"));
        assertTrue(get("/ticket/getall?start=0").contains("\"status\":\"预约成功\""));
    }

    @Test
    public void bookOnlineLeftUnpaidThenPayIt() {
        // Two patients exist beforehand, so the form asks for a choice instead of preselecting
        // one.
        addPatient(auth, "张三", PHONE, ID_CODE);
        addPatient(auth, "李四", PHONE, ID_CODE2);
        RegisterDetail detail = openTicket("北京", "乐医示范医院", "心血管内科", "李芳");
        assertTrue(screen(detail).contains("请选择就诊人"));
        tap(detail, "就 诊 人");
        tapDialog("李四");
        assertTrue(screen(detail).contains("李四"));
        tap(detail, "支付方式");
        tapDialog("在线支付");
        click(detail, R.id.Linebottom);
        PaymentList payment = next(detail, PaymentList.class);
        // Confirming before choosing a payment method is refused with a toast.
        click(payment, R.id.btn_cfm);
        assertEquals("请选择在线支付方式", toast());
        tap(payment, "支付宝");
        click(payment, R.id.btn_cfm);
        // No Alipay result is set here; the test waits for the failure toast and then expects the
        // ticket still unpaid on the server.
        waitFor("alipay answer", () -> "支付失败".equals(toast()));
        assertTrue(get("/ticket/getall?start=0").contains("\"status\":\"待支付\""));
        // Closing the booking form lets history() open the registration list from Home.
        close(detail);

        RegisterHistoryList history = history();
        assertTrue(screen(history).contains("待支付"));
        tap(history, "李芳");
        RegisterResult unpaid = next(history, RegisterResult.class);
        assertTrue(screen(unpaid).contains("待支付"));
        // This row on the unpaid result screen starts payment again for the same ticket.
        click(unpaid, R.id.lin_start_location);
        payment = next(unpaid, PaymentList.class);
        tap(payment, "微信支付");
        // Result 0 is what the WeChat SDK returns as success, so the pay entry screen posts a
        // successful response.
        WXAPIFactory.setNextPayResult(0);
        click(payment, R.id.btn_cfm);
        // The WeChat entry screen opens first, posts the result on EventBus and closes; the result
        // screen reopened below reflects it.
        next(unpaid, WXPayEntryActivity.class);
        RegisterResult paid = next(unpaid, RegisterResult.class);
        String shown = screen(paid);
        assertTrue(shown, shown.contains("预约成功") && shown.contains("已支付"));
        assertTrue(get("/ticket/getall?start=0").contains("\"status\":\"预约成功\""));
    }

    @Test
    public void seeRegistrationsFilterByPatientAndOpenOne() {
        String zhang = addPatient(auth, "张三", PHONE, ID_CODE);
        String li = addPatient(auth, "李四", PHONE, ID_CODE2);
        // Only 张三 gets a card bound, before both patients are booked for tomorrow with two
        // different doctors.
        bind(auth, zhang, "j3TTzstpa3y", "12345678");
        book(auth, "dr102", LocalDate.now().plusDays(1), zhang);
        book(auth, "dr105", LocalDate.now().plusDays(1), li);
        RegisterHistoryList history = history();
        String shown = screen(history);
        assertTrue(shown, shown.contains("心血管内科 李芳") && shown.contains("李四"));

        click(history, R.id.imgbtn_location);
        SelectNeedRefreshActivity pick = next(history, SelectNeedRefreshActivity.class);
        tap(pick, "乐医示范医院");
        // Returns from the picker to the list after the hospital is chosen.
        back(history, pick);
        shown = screen(history);
        // With the hospital picked, 张三's registration remains and 李四's is gone.
        assertTrue(shown, shown.contains("张三") && !shown.contains("李四"));

        tap(history, "心血管内科 李芳");
        RegisterResult result = next(history, RegisterResult.class);
        shown = screen(result);
        assertTrue(shown, shown.contains("预约成功") && shown.contains("取号密码") && shown.contains("张三"));
        // The copy button reports success with a toast.
        tap(result, "复制");
        assertEquals("复制成功", toast());
        tap(result, "就诊须知 >");
        assertTrue(screen(next(result, RegisterRule.class)).contains("可预约7天内"));
    }

    @Test
    public void cancelARegistration() {
        // One booking for tomorrow, for a patient whose name has six characters.
        book(auth, "dr102", LocalDate.now().plusDays(1), addPatient(auth, "司马欧阳明月", PHONE, ID_CODE));
        RegisterHistoryList history = history();
        tap(history, "心血管内科 李芳");
        RegisterResult result = next(history, RegisterResult.class);
        // a six-character name is shown whole
        assertEquals("司马欧阳明月", texts(result.findViewById(R.id.tv_name)).trim());
        tap(result, "取消预约");
        assertTrue(dialog().contains("确定取消预约吗?"));
        long shownAt = System.currentTimeMillis();
        // 1100 ms is just over the one-second GET cache, so the status read after cancelling comes
        // from the server.
        waitFor("the user to read (the app caches GET answers for a second)", () -> System.currentTimeMillis() > shownAt + 1100);
        tapDialog("确定");
        waitFor("cancelled", () -> screen(result).contains("已取消"));
        assertTrue(screen(result).contains("用户取消"));
        // A cancelled registration no longer offers the cancel button.
        assertFalse(result.findViewById(R.id.btn_cancel_reg).isShown());
        assertTrue(get("/ticket/getall?start=0").contains("\"status\":\"已取消\""));
    }

    @Test
    public void seeBillsOpenOneAndPayIt() {
        // Binding a card is what gives the account bills at the hospital.
        bind(auth, addPatient(auth, "张三", PHONE, ID_CODE), "j3TTzstpa3y", "12345678");
        // The field is set so later code in this instance uses the same Home.
        home = home();
        tap(home, "门诊缴费");
        signIn(home, PHONE, PWD);
        BillList bills = next(lastSignin, BillList.class);
        String shown = screen(bills);
        // The pending tab shows the unpaid total and its insurance share, and no paid bill.
        assertTrue(shown, shown.contains("￥47.00") && shown.contains("医保报销\n￥20") && !shown.contains("实际支付"));
        tap(bills, "全 部");
        // The paid bill is further down the full list, so the list is scrolled until it shows.
        scrollTo(((PullToRefreshListView) bills.findViewById(R.id.listView)).getRefreshableView(), "实际支付");
        // the paid bill: ￥60.00 less ￥30.00 insurance
        assertTrue(screen(bills), screen(bills).contains("实际支付\n￥30.00"));
        // Back to the pending tab, where the 西药费 bill and the pay button are.
        tap(bills, "待缴费");

        tap(bills, "西药费");
        BillDetail detail = next(bills, BillDetail.class);
        shown = screen(detail);
        assertTrue(shown, shown.contains("阿司匹林肠溶片") && shown.contains("西药费支付") && shown.contains("￥17.00"));
        assertTrue(shown, shown.contains("￥20.00"));
        // opened again, the table still has one header row
        tap(bills, "西药费");
        shown = screen(next(bills, BillDetail.class));
        // Counting "名称" occurrences: split with limit -1 keeps trailing empty parts, so "a名称b"
        // gives two parts, minus one is one header.
        assertEquals(shown, 1, shown.split("名称", -1).length - 1);

        tap(bills, "去缴费");
        PaymentList payment = next(bills, PaymentList.class);
        tap(payment, "支付宝");
        // The Alipay result set here is the status the test expects to end on the paid bill
        // screen.
        PayTask.setNextResultStatus("9000");
        click(payment, R.id.btn_cfm);
        PayDetailActivity paid = next(bills, PayDetailActivity.class);
        shown = screen(paid);
        assertTrue(shown, shown.contains("已缴费") && shown.contains("支付宝") && shown.contains("￥47.00"));
        // The server's pending bill list is empty once the bill is paid.
        assertTrue(get("/account/pending?start=0&type=2").contains("\"data\":[]"));
    }

    /** The rules the booking rests on: a hospital's extra fields (code 2), and a refused booking. */
    @Test
    public void bookingAsksForHospitalFieldsAndShowsARefusal() {
        addPatient(auth, "张三", PHONE, ID_CODE);
        RegisterDetail detail = openTicket("杭州", "杭州西湖中医院", "针灸科", "郑伟");
        click(detail, R.id.Linebottom);
        FillInfomationActivity fill = next(detail, FillInfomationActivity.class);
        assertTrue(screen(fill).contains("就诊卡号"));
        // Submitting the hospital's extra field empty is refused with a toast.
        click(fill, R.id.btn_submit);
        assertEquals("请将信息填写完整", toast());

        click(detail, R.id.Linebottom);
        fill = next(detail, FillInfomationActivity.class);
        // Four digits where the hospital wants eight: the form reopens with the hospital's
        // message.
        type(fill, R.id.et_content, "1234");
        click(fill, R.id.btn_submit);
        fill = next(detail, FillInfomationActivity.class);
        assertTrue(screen(fill).contains("请输入8位数字的就诊卡号"));
        type(fill, R.id.et_content, "12345678");
        click(fill, R.id.btn_submit);
        RegisterResult result = next(detail, RegisterResult.class);
        assertTrue(screen(result).contains("预约成功"));
        // Closing the booking form exposes the doctor screen kept in lastDoctor.
        close(detail);

        // Booking the same slot again for the same patient.
        tap(lastDoctor.findViewById(R.id.lv_dr_time), "剩余");
        RegisterDetail again = next(lastDoctor, RegisterDetail.class);
        click(again, R.id.Linebottom);
        // The server's refusal shows as a dialog, and no result screen is started.
        assertTrue(dialog().contains("该就诊人已预约该医生当天的号源"));
        assertEquals(null, Shadows.shadowOf(again).getNextStartedActivity());
        // Counting "rid" keys in the server's tickets: one match means the refused booking added
        // nothing.
        assertEquals(1, get("/ticket/getall?start=0").split("\"rid\"").length - 1);
    }

    /** Signs in through a gated Home tile, then walks city, hospital, department and doctor to the first ticket. */
    private RegisterDetail openTicket(String city, String hospital, String dept, String doctor) {
        // Called only to sign in and set the home field, which the next line taps.
        history();
        tap(home, "预约挂号");
        SelectCity cities = next(home, SelectCity.class);
        tap(cities.findViewById(R.id.lv_city), city);
        HospitalList hospitals = next(cities, HospitalList.class);
        tap(hospitals, hospital);
        DeptList depts = next(hospitals, DeptList.class);
        ListView azList = depts.findViewById(R.id.lv);
        // Departments show either in an A-Z list or in a parent-child pair, and whichever is
        // visible is scrolled to the department.
        scrollTo(azList.isShown() ? azList : depts.findViewById(R.id.lv_child), dept);
        tap(depts, dept);
        DoctorList doctors = next(depts, DoctorList.class);
        tap(doctors, doctor);
        // Kept so a test can book from the same doctor screen again after closing the booking
        // form.
        lastDoctor = next(doctors, DoctorDetail.class);
        // Taps the first time slot with places left.
        tap(lastDoctor.findViewById(R.id.lv_dr_time), "剩余");
        return next(lastDoctor, RegisterDetail.class);
    }

    /**
     * The latest Home, set by history() and by tests that start their own.
     */
    private Home home;
    private DoctorDetail lastDoctor;
    /**
     * JUnit makes a new instance per test, so each test starts signed out here.
     */
    private boolean signedIn;

    /** Home, then 挂号记录 (signing in first when needed). */
    private RegisterHistoryList history() {
        home = home();
        tap(home, "挂号记录");
        // Only the first call signs in; after that the session persists and the list opens
        // straight from Home.
        if (!signedIn) {
            signedIn = true;
            signIn(home, PHONE, PWD);
            // After sign-in the list is started from the Signin screen, so it is looked up there.
            return next(lastSignin, RegisterHistoryList.class);
        }
        return next(home, RegisterHistoryList.class);
    }

    /** Scrolls the list down, as a finger would, until it shows the text (lists run past the screen's foot). */
    private void scrollTo(AbsListView list, String text) {
        // Bounded by the row count, so a text that never shows ends the loop after the last row
        // without an error.
        for (int i = 0; i < list.getCount() && find(list, text, false).isEmpty(); i++) {
            // Moves one row per step and lets the main looper settle so the newly shown rows are
            // laid out before the next check.
            list.setSelection(i);
            settle();
        }
    }

    /** What the server holds for the account (path?query). */
    private String get(String path) {
        // Posts the account's session to the given path and returns the server's raw answer.
        return post("http://api.example" + path, auth);
    }
}
