/*
 * Drives the records screens end to end through the JobTest helpers. Each test first sets up
 * server-side state with a second session: an account, patients bound to a hospital, and
 * optionally a booking. It then taps through Home, signs in when a screen demands it, and follows
 * each started activity with next. Assertions read screen text, the HTML or URL a WebView was
 * given, or what the server now reports, and waitFor polls wherever the app loads asynchronously.
 * The auth field is set by account at the start of each test that needs it and is read by patient
 * and post, so patient must come after account.
 */
package com.quavemex.leyi;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavemex.leyi.activity.AssayDetail;
import com.quavemex.leyi.activity.AssayList;
import com.quavemex.leyi.activity.DoctorDetail;
import com.quavemex.leyi.activity.HospitalSiteHome;
import com.quavemex.leyi.activity.InfoDrListActivity;
import com.quavemex.leyi.activity.MsHomeActivity;
import com.quavemex.leyi.activity.NewsListActivity;
import com.quavemex.leyi.activity.QueueList;
import com.quavemex.leyi.activity.RegisterResult;
import com.quavemex.leyi.activity.SearchResult;
import com.quavemex.leyi.activity.SelectNeedRefreshActivity;
import com.quavemex.leyi.activity.SmartGuide;
import com.quavemex.leyi.activity.SmartGuideQuestion;
import com.quavemex.leyi.activity.SystemMessage;
import com.quavemex.leyi.activity.WebActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Records: queue, lab reports, messages and push, news and hospital pages, smart guide, home badges. */
public class RecordsJobsTest extends JobTest {

    /**
     * Credentials of the one account used throughout. The app's sign-in form is filled with the
     * same pair the setup session used, so both sessions see the same patients and bookings.
     */
    private static final String PHONE = "13900001111";
    private static final String PWD = "abc123";
    private static final String ID_NUMBER = "110101199001011234";

    /** The account's session on another phone, to set things up and read what the server holds. */
    private String auth;

    /** A patient of the account, bound to the hospital (card number), booked with 李芳 for this morning if asked. */
    private void patient(String name, String idNumber, String card, boolean bookToday) {
        // addPatient returns the new patient's id, which both the hospital binding and the booking
        // need, so it must run first.
        String upid = addPatient(auth, name, PHONE, idNumber);
        bind(auth, upid, "j3TTzstpa3y", card);
        // The booking is made for today so it appears in the queue. seeMyQueue books two patients
        // in turn and expects the second to hold number 2.
        if (bookToday) {
            book(auth, "dr102", LocalDate.now(), upid);
        }
    }

    @Test
    public void seeMyQueue() {
        auth = account(PHONE, PWD);
        patient("张晓", ID_NUMBER, "12345678", true);
        patient("李雷", "110101198505052345", "87654321", true);
        Home home = home();
        tap(home, "排队叫号");
        // This tile requires sign-in. signIn fills the form opened from Home and leaves
        // lastSignin, and the queue screen is the activity that sign-in starts.
        signIn(home, PHONE, PWD);
        QueueList queue = next(lastSignin, QueueList.class);
        String shown = screen(queue);
        assertTrue(shown, shown.contains("心血管内科 普通号 1号") && shown.contains("心血管内科 普通号 2号"));
        // the patient filter: pick 李雷's hospital, the queue shows his number only
        click(queue, R.id.imgbtn_location);
        SelectNeedRefreshActivity pick = next(queue, SelectNeedRefreshActivity.class);
        assertTrue(screen(pick), screen(pick).contains("张晓") && screen(pick).contains("李雷"));
        // Both patients are bound to the same hospital, so the name appears once per patient. -1
        // takes the last match, which here selects the second patient.
        tap(pick.getWindow().getDecorView(), "乐医示范医院", -1);
        // Returning from the picker makes the queue reload for the chosen patient before the next
        // read.
        back(queue, pick);
        shown = screen(queue);
        assertTrue(shown, shown.contains("2号") && !shown.contains("1号"));
    }

    /** The unread badge on a Home grid tile ("" when hidden). */
    private static String badge(Activity home, String tile) {
        // Finds the first view showing the tile label, then climbs to its grid cell, the ancestor
        // with id ll. The count is a sibling of the label inside that cell, so each tile is
        // expected to sit inside such an ancestor.
        View cell = find(home.getWindow().getDecorView(), tile, true).get(0);
        while (cell.getId() != R.id.ll) {
            cell = (View) cell.getParent();
        }
        TextView num = (TextView) cell.findViewById(R.id.tv_msg_num);
        // A hidden badge reads as empty rather than as its stale text, so callers can compare
        // against an exact count.
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : "";
    }

    @Test
    public void openLabReport() {
        auth = account(PHONE, PWD);
        patient("张晓", ID_NUMBER, "12345678", true);
        Home home = home();
        tap(home, "化验单");
        signIn(home, PHONE, PWD);
        AssayList list = next(lastSignin, AssayList.class);
        String shown = screen(list);
        // The list must name the report types, the hospital and the patient, but not the booked
        // doctor. The newlines around the patient name pin it as a text line of its own.
        assertTrue(shown, shown.contains("血常规") && shown.contains("肝功能") && shown.contains("乐医示范医院")
                && shown.contains("就诊人\n张晓\n") && !shown.contains("李芳"));
        tap(list, "血常规");
        AssayDetail detail = next(list, AssayDetail.class);
        // The detail screen adds its WebView as the first child of linWeb and fills it through
        // loadDataWithBaseURL. The report HTML is therefore read from the shadow rather than from
        // the screen text.
        WebView web = (WebView) ((ViewGroup) detail.findViewById(R.id.linWeb)).getChildAt(0);
        String html = Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("红细胞计数") && html.contains("3.5-9.5"));
        // opened, so read: back on Home the tile counts one unread report
        waitFor("read mark", () -> post("http://api.example/home/tips", auth).contains("\"assay\":1"));
        // A new Home is asked for only after the server reports one unread report, and its badge
        // is polled because it fills in asynchronously.
        Home again = home();
        waitFor("badge", () -> badge(again, "化验单").equals("1"));
    }

    @Test
    public void readMessagesAndOpenOne() {
        auth = account(PHONE, PWD);
        patient("张晓", ID_NUMBER, "12345678", true);
        Home home = home();
        click(home, R.id.ll_msg);
        signIn(home, PHONE, PWD);
        SystemMessage inbox = next(lastSignin, SystemMessage.class);
        String shown = screen(inbox);
        // The inbox holds both a booking message and a system notice. Only the booking one is
        // opened, and it leads to the booking result screen naming the doctor.
        assertTrue(shown, shown.contains("预约成功") && shown.contains("心血管内科 李芳") && shown.contains("系统升级"));
        tap(inbox, "预约成功");
        RegisterResult ticket = next(inbox, RegisterResult.class);
        assertTrue(screen(ticket), screen(ticket).contains("李芳"));
    }

    /** What the push service delivers to the app: a FEEDBACK broadcast of the given kind. */
    private void push(int feedback, String extra, String value) {
        // Built the way the push library's receiver expects: the FEEDBACK action, limited to this
        // app's package, the feedback kind, and one extra carrying the payload.
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK, feedback).putExtra(extra, value);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // settle lets the main looper run the receiver and anything it starts before the caller
        // checks the results.
        settle();
    }

    @Test
    public void pushClickOpensItsScreen() {
        auth = account(PHONE, PWD);
        patient("张晓", ID_NUMBER, "12345678", true);
        Home home = home();
        // the push service registers the device; its token goes up with the sign-in
        push(XGPushBaseReceiver.FEEDBACK_REGISTER, "token", "xg-device-7");
        tap(home, "化验单");
        signIn(home, PHONE, PWD);
        // The token from the registration broadcast reached the server during sign-in, and is read
        // back through the server object JobTest holds.
        assertEquals("xg-device-7", server.pushToken(PHONE));
        next(lastSignin, AssayList.class);
        // signed in, Home shows the unread messages' red dot
        home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_new_msg_point).getVisibility());
        // a notification the user clears opens nothing
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK, XGPushBaseReceiver.FEEDBACK_NOTIFACTION_CLICKED)
                .putExtra("custom_content", "{\"action\":\"system\"}").putExtra("action", 2L));
        // This broadcast differs from the click sent further down only by its long action extra. A
        // fresh Home's shadow must show that no activity was started.
        settle();
        assertNull(Shadows.shadowOf(home()).getNextStartedActivity());
        // a notification about a new message is clicked: the app comes up on the messages
        push(XGPushBaseReceiver.FEEDBACK_NOTIFACTION_CLICKED, "custom_content", "{\"action\":\"system\"}");
        home = home();
        // The click starts the inbox from Home, so next reads the activity Home started.
        SystemMessage inbox = next(home, SystemMessage.class);
        assertTrue(screen(inbox), screen(inbox).contains("预约成功"));
        // all read now: the red dot is gone
        home = home();
        // Opening the inbox marks the messages read, so a Home created after it hides the dot.
        assertEquals(View.GONE, home.findViewById(R.id.home_new_msg_point).getVisibility());
    }

    /** The page a web screen loaded. */
    private static String loadedUrl(WebActivity web) {
        // The web screen puts its WebView as the first child of the view with id href. The shadow
        // returns the last URL passed to loadUrl.
        return Shadows.shadowOf((WebView) ((ViewGroup) web.findViewById(R.id.href)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void readNewsAndAnArticle() {
        Home home = home();
        tap(home, "资讯");
        // The news tab loads from the server, so its text is polled for before the tap.
        waitFor("news", () -> screen(home).contains("高血压患者的饮食要点"));
        tap(home, "高血压患者的饮食要点");
        WebActivity article = next(home, WebActivity.class);
        assertTrue(screen(article), screen(article).contains("高血压患者的饮食要点"));
        // The article's body is not part of the screen text. Its URL is fetched again through post
        // to check that the page holds the expected content.
        assertTrue(post(loadedUrl(article), "").contains("每日食盐摄入量建议不超过5克"));
        // a category's whole list
        tap(home.getWindow().getDecorView(), "更多资讯", 1);
        NewsListActivity list = next(home, NewsListActivity.class);
        String shown = screen(list);
        assertTrue(shown, shown.contains("医院动态") && shown.contains("乐医示范医院开通手机预约挂号")
                && !shown.contains("高血压"));
        tap(list, "上海浦江人民医院皮肤科新增周末门诊");
        article = next(list, WebActivity.class);
        assertTrue(post(loadedUrl(article), "").contains("皮肤科自本月起周日下午开设门诊"));
    }

    @Test
    public void hospitalIntroductionAndADoctor() {
        Home home = home();
        tap(home, "医院介绍");
        // The hospital tab also fills in from the server, so a doctor's name is polled for before
        // any reading.
        waitFor("hospital page", () -> screen(home).contains("王建国"));
        String shown = screen(home);
        assertTrue(shown, shown.contains("北京市东城区示范路1号") && shown.contains("消化内科")
                && shown.contains("乐医示范医院开通手机预约挂号"));
        tap(home, "王建国");
        DoctorDetail doctor = next(home, DoctorDetail.class);
        assertTrue(screen(doctor), screen(doctor).contains("从事心血管内科临床工作三十年"));
        // the hospital's own page
        click(home, R.id.public_btnhos);
        MsHomeActivity detail = next(home, MsHomeActivity.class);
        shown = screen(detail);
        assertTrue(shown, shown.contains("开放床位1200张") && shown.contains("来院交通指引"));
        // all its doctors
        tap(home, "更多医生");
        InfoDrListActivity doctors = next(home, InfoDrListActivity.class);
        tap(doctors, "孙强");
        doctor = next(doctors, DoctorDetail.class);
        assertTrue(screen(doctor), screen(doctor).contains("骨科"));
    }

    @Test
    public void smartGuideToADepartmentSearch() {
        Home home = home();
        tap(home, "智能导诊");
        SmartGuide guide = next(home, SmartGuide.class);
        // a touch on the chest of the body image (hotspot 326,384 of the 640 px wide picture)
        View body = guide.findViewById(R.id.iv_person_bg);
        // The image is laid out at a fixed width, and touches are scaled from the picture's 640 px
        // grid. For example, a 320 px wide view gives a scale of 0.5 and a touch at 163,192.
        float scale = body.getLayoutParams().width / 640f;
        // A down and an up at the same point make a tap, which the image's touch handler maps to a
        // body region.
        body.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 326 * scale, 384 * scale, 0));
        body.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 326 * scale, 384 * scale, 0));
        SmartGuideQuestion question = next(guide, SmartGuideQuestion.class);
        assertTrue(screen(question), screen(question).contains("胸部") && screen(question).contains("心悸"));
        tap(question, "胸前区压榨样或针刺样疼痛");
        assertTrue(screen(question), screen(question).contains("疼痛是否在活动后加重、休息后缓解？"));
        tap(question, "是的");
        assertTrue(screen(question), screen(question).contains("建议尽快到心血管内科就诊"));
        // -1 takes the last match of the department name, the one inside the advice, rather than
        // an earlier mention.
        tap(question.getWindow().getDecorView(), "心血管内科", -1);
        SearchResult search = next(question, SearchResult.class);
        assertTrue(screen(search), screen(search).contains("心血管内科-乐医示范医院"));
    }

    /** Swipes the Home banner to page and taps it. */
    private void tapBanner(Home home, int page) {
        ViewPager pager = home.findViewById(R.id.pager);
        // The adapter is set only once the banner list has arrived from the server.
        waitFor("banners", () -> pager.getAdapter() != null);
        // false skips the scroll animation, so the page becomes current at once.
        pager.setCurrentItem(page, false);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A ViewPager scrolls by whole pages, so the page on show is the child whose left edge
            // equals the pager's scroll offset. Children are not kept in page order, hence the
            // search.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        settle();
    }

    @Test
    public void homeBannersOpenTheirTargets() {
        Home home = home();
        tapBanner(home, 1);
        DoctorDetail doctor = next(home, DoctorDetail.class);
        assertTrue(screen(doctor), screen(doctor).contains("王建国"));
        // Banners are indexed by their position in the server's list: 1 leads to a doctor, 4 to an
        // article and 0 to a hospital site.
        tapBanner(home, 4);
        WebActivity article = next(home, WebActivity.class);
        assertTrue(post(loadedUrl(article), "").contains("春季如何预防过敏性鼻炎"));
        tapBanner(home, 0);
        HospitalSiteHome site = next(home, HospitalSiteHome.class);
        assertTrue(screen(site), screen(site).contains("乐医示范医院"));
    }

    @Test
    public void emptyListsAndOfflineReport() {
        auth = account(PHONE, PWD);
        // The patient is bound but not booked, so the queue is empty while the patient's reports
        // still list.
        patient("张晓", ID_NUMBER, "12345678", false);
        Home home = home();
        tap(home, "排队叫号");
        signIn(home, PHONE, PWD);
        QueueList queue = next(lastSignin, QueueList.class);
        assertTrue(screen(queue), screen(queue).contains("暂无排队信息"));
        // The sign-in from the queue step still holds, so the reports list opens straight from
        // Home.
        tap(home, "化验单");
        AssayList list = next(home, AssayList.class);
        // a tap on the list's footer (below the last report) opens nothing
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv)).getRefreshableView();
        // The last position of the inner list is its footer row. Clicking it with a null view
        // checks that the item listener ignores that row.
        rows.performItemClick(null, rows.getCount() - 1, 0);
        settle();
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
        // offline, a report has no detail to show
        Shadows.shadowOf(list.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(list, "肝功能");
        AssayDetail detail = next(list, AssayDetail.class);
        assertTrue(screen(detail), screen(detail).contains("暂无化验单详情"));
    }
}
