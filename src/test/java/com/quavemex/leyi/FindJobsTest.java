/*
 * Drives the find-care screens end to end: city choice, hospital lists, search, department and
 * hospital site pages, doctors by day, quick registration and follows. Small helpers scope taps to
 * one view, wait for text to appear, build DoctorList's day labels and find the visible page of
 * its day pager. Checks that depend on the weekday pick their dates from today's weekday, so they
 * hold on any day the tests run.
 */
package com.quavemex.leyi;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.quavemex.leyi.activity.*;
import com.quavemex.leyi.tools.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Find care: city, hospitals, search, departments, hospital site, doctors by day, follows. */
public class FindJobsTest extends JobTest {

    /**
     * Limits the tap to the view with that id, so the same text elsewhere on the screen is not
     * hit.
     */
    private void tap(Activity a, int id, String text) {
        tap(a.findViewById(id), text);
    }

    /** Waits until the view (or the screen) shows text. */
    private void see(View root, String text) {
        // Polls until the text is found, since lists fill in after asynchronous answers.
        waitFor(text, () -> !find(root, text, true).isEmpty());
    }

    private void see(Activity a, String text) {
        // The decor view holds the whole window, so the search covers every view of the activity.
        see(a.getWindow().getDecorView(), text);
    }

    /** The day page of DoctorList in view, once the pager has scrolled to the selected day. */
    private View page(DoctorList list) {
        ViewPager pager = list.findViewById(R.id.my_vp);
        // Idling one second lets the pager's scroll animation run before the pages are compared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pager.computeScroll(); // as the next frame drawn would
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The visible page is the child whose left edge equals the pager's scroll offset.
            if (child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    /** DoctorList's label of a day, e.g. "2026年12月16日  周三". */
    private static String day(LocalDate d) {
        // The weekday index is its ISO value minus one: Monday, value 1, gives 一, and Sunday,
        // value 7, gives 日.
        return String.format("%d年%02d月%02d日  周%c", d.getYear(), d.getMonthValue(), d.getDayOfMonth(),
                "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1));
    }

    private SearchResult search(Home home) {
        // The search box on Home opens the search screen.
        click(home, R.id.search_hospital);
        return next(home, SearchResult.class);
    }

    /** Types the query on SearchResult and taps the result row. */
    private void openResult(SearchResult search, String query, String row) {
        type(search, R.id.et_search_frag_string, query);
        // Waits for the row because results arrive after the query is sent.
        see(search, row);
        tap(search, row);
    }

    private HospitalList hospitals(Activity home) {
        tap(home, "预约挂号");
        SelectCity city = next(home, SelectCity.class);
        // Always Beijing, so the hospital lists below are the Beijing ones.
        tap(city, R.id.lv_city, "北京");
        return next(city, HospitalList.class);
    }

    @Test
    public void chooseCity() {
        Home home = home();
        click(home, R.id.tv_show_city);
        SelectCity city = next(home, SelectCity.class);
        see(city, "当前位置");
        // The current location shown is 上海.
        assertTrue(texts(city.findViewById(R.id.area_location)).contains("上海"));
        String hot = texts(city.findViewById(R.id.lv_city));
        assertTrue(hot, hot.contains("北京") && hot.contains("上海") && hot.contains("杭州"));
        type(city, R.id.et_search, "苏州市");
        waitFor("search", () -> !texts(city.findViewById(R.id.lv_city)).contains("北京"));
        // A search for "苏州市" leaves one row, 苏州.
        assertEquals("苏州\n", texts(city.findViewById(R.id.lv_city)));
        tap(city, R.id.lv_city, "苏州");
        // Picking a city closes the picker, and Home's city label shows it.
        assertTrue(city.isFinishing());
        back(home);
        assertEquals("苏州", ((TextView) home.findViewById(R.id.tv_show_city)).getText().toString());
    }

    @Test
    public void browseHospitals() {
        HospitalList list = hospitals(home());
        String rows = texts(list.findViewById(R.id.lvHos));
        // The city list shows no distances.
        assertTrue(rows, rows.contains("乐医示范医院") && rows.contains("北京东城社区医院") && !rows.contains("km"));
        tap(list, "切换到附近的医院");
        // Nearby mode shows kilometre distances, and the button switches back to the city.
        see(list, "切换到我所在的城市");
        rows = texts(list.findViewById(R.id.lvHos));
        // distances from the stand-in location, Shanghai
        assertTrue(rows, rows.contains("乐医示范医院") && rows.contains("1068.2km") && rows.contains("1072.4km"));
        click(list, R.id.tvSwitchCity);
        SelectCity city = next(list, SelectCity.class);
        tap(city, R.id.lv_city, "上海");
        back(list, city);
        see(list, "上海浦江人民医院");
        // Switching to 上海 replaces the Beijing hospitals.
        assertFalse(texts(list.findViewById(R.id.lvHos)).contains("乐医示范医院"));
        tap(list, R.id.lvHos, "上海浦江人民医院");
        DeptList depts = next(list, DeptList.class);
        // pinned A-Z list of this hospital's departments
        assertTrue(texts(depts.findViewById(R.id.lv)).startsWith("F\n妇产科\nN\n"));
    }

    @Test
    public void searchAndOpen() {
        SearchResult search = search(home());
        // A department result opens its doctor list, a doctor opens its detail and a hospital
        // opens its departments.
        openResult(search, "骨", "骨科-乐医示范医院");
        next(search, DoctorList.class);
        openResult(search, "儿", "儿科-乐医示范医院");
        DoctorList doctors = next(search, DoctorList.class);
        see(doctors, "周敏(上午)");
        openResult(search, "李", "李芳-心血管内科-乐医示范医院");
        DoctorDetail doctor = next(search, DoctorDetail.class);
        see(doctor, "主治医师 | 心血管内科");
        // his tickets: every morning of the booking window
        assertTrue(screen(doctor).contains(day(LocalDate.now()).substring(0, 11) + "\n上午 08:00-12:00\n￥15.00\n剩余 10"));
        openResult(search, "浦江", "上海浦江人民医院");
        see(next(search, DeptList.class), "妇产科");
        // Clearing the query brings back the search history.
        type(search, R.id.et_search_frag_string, "");
        settle();
        // the latest first, each kind and each of two departments kept
        assertEquals("上海浦江人民医院\n挂号\n排队\n化验\n缴费\n李芳-心血管内科-乐医示范医院\n儿科-乐医示范医院\n骨科-乐医示范医院\n清除搜索历史\n",
                texts(search.findViewById(R.id.lv_search_hist)));
        tap(search, "儿科-乐医示范医院");
        // Tapping a history entry reopens that department's doctor list.
        assertEquals("儿科", ((TextView) next(search, DoctorList.class).findViewById(R.id.header_title)).getText());
    }

    @Test
    public void searchShowsOnlyTheLatestResults() {
        SearchResult search = search(home());
        type(search, R.id.et_search_frag_string, "牙科");
        // A query with no match shows the empty message, which clearing the query hides again.
        see(search, "没有找到相关结果");
        type(search, R.id.et_search_frag_string, "");
        settle();
        assertEquals(View.GONE, search.findViewById(R.id.nodata_search).getVisibility());
        // a hospital row's service badges stay off the department rows shown in its place
        type(search, R.id.et_search_frag_string, "西湖");
        see(search, "杭州西湖中医院");
        type(search, R.id.et_search_frag_string, "内科");
        see(search, "心血管内科-乐医示范医院");
        String rows = texts(search.findViewById(R.id.lv_frag_search));
        assertFalse(rows, rows.contains("挂号") || rows.contains("缴费"));
        // an answer that comes after the query is cleared leaves the history in view
        type(search, R.id.et_search_frag_string, "骨");
        // Clearing right after typing means the "骨" answer arrives with the box already empty.
        type(search, R.id.et_search_frag_string, "");
        settle();
        assertEquals(View.GONE, search.findViewById(R.id.lv_frag_search).getVisibility());
    }

    @Test
    public void hospitalSite() {
        Home home = home();
        // without a hospital the tiles open nothing
        Constants.setHid(home, "");
        // Built directly, so no hospital choice precedes it.
        HospitalSiteHome bare = Robolectric.buildActivity(HospitalSiteHome.class).setup().get();
        settle();
        tap(bare, "医院简介");
        // No activity started means the tile did nothing.
        assertEquals(null, Shadows.shadowOf(bare).getNextStartedActivity());
        HospitalList list = hospitals(home);
        tap(list, R.id.lvHos, "乐医示范医院");
        DeptList depts = next(list, DeptList.class);
        // The parent-child lists start on 内科 with its two departments; 外科 shows only 骨科.
        assertEquals("心血管内科\n消化内科\n", texts(depts.findViewById(R.id.lv_child)));
        tap(depts, R.id.lv_parent, "外科");
        assertEquals("骨科\n", texts(depts.findViewById(R.id.lv_child)));
        click(depts, R.id.btn_jmp_wx);
        HospitalSiteHome site = next(depts, HospitalSiteHome.class);
        tap(site, "医院简介");
        assertTrue(screen(next(site, HospitalInfo.class)).contains("开放床位1200张"));
        tap(site, "科室列表");
        next(site, DeptList.class);
        tap(site, "就医指南");
        HospitalGuide guide = next(site, HospitalGuide.class);
        see(guide, "来院交通指引");
        assertTrue(screen(guide).contains("预约挂号须知"));
        GridView grid = site.findViewById(R.id.grid_hos_detail);
        // Scrolling the grid to its last tile lays out the bottom tiles, so 医院导航 can be tapped.
        grid.setSelection(grid.getCount() - 1);
        settle();
        tap(site, "医院导航");
        Intent map = Shadows.shadowOf(site).getNextStartedActivity();
        // Navigation opens an external map with a view intent whose destination is the hospital's
        // name.
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("31.230416,121.473701", map.getData().getQueryParameter("origin"));
        assertEquals("乐医示范医院", map.getData().getQueryParameter("destination"));
        tap(site, "医院动态");
        // The news page's title is the hospital's name.
        assertTrue(screen(next(site, HospitalLog.class)).startsWith("返回\n乐医示范医院\n"));
    }

    @Test
    public void doctorsByDay() {
        HospitalList list = hospitals(home());
        tap(list, R.id.lvHos, "乐医示范医院");
        DeptList depts = next(list, DeptList.class);
        tap(depts, R.id.lv_child, "心血管内科");
        DoctorList doctors = next(depts, DoctorList.class);
        LocalDate today = LocalDate.now();
        see(doctors, day(today));
        // 李芳 sees patients every morning, 王建国 on weekdays (mornings Mon/Wed/Fri, afternoons Tue/Thu)
        String shown = texts(page(doctors));
        assertTrue(shown, shown.contains("李芳(上午)"));
        // ISO values 1 to 5 are Monday to Friday, so 王建国 is expected exactly on weekdays.
        assertEquals(today.getDayOfWeek().getValue() <= 5, shown.contains("王建国"));
        LocalDate tomorrow = today.plusDays(1);
        tap(doctors, R.id.horizontal_recyclerview, String.valueOf(tomorrow.getDayOfMonth()));
        see(doctors, day(tomorrow));
        waitFor("tomorrow's doctors", () -> texts(page(doctors)).contains("李芳(上午)"));
        int dow = tomorrow.getDayOfWeek().getValue();
        // Odd ISO values 1, 3 and 5 are Monday, Wednesday and Friday, his mornings; Tuesday and
        // Thursday are afternoons; weekends expect no 王建国.
        assertEquals(dow <= 5, texts(page(doctors)).contains(dow % 2 == 1 ? "王建国(上午)" : "王建国(下午)"));
        // the calendar picker jumps to a day
        click(doctors, R.id.hLayout);
        SelectTime pick = next(doctors, SelectTime.class);
        LocalDate later = today.plusDays(3);
        // Tapping the day number in the picker closes it.
        tap(pick, String.valueOf(later.getDayOfMonth()));
        assertTrue(pick.isFinishing());
        back(doctors);
        // Page index equals days from today, so three days ahead is item 3.
        assertEquals(3, ((ViewPager) doctors.findViewById(R.id.my_vp)).getCurrentItem());
        see(doctors, day(later));
        waitFor("that day's doctors", () -> texts(page(doctors)).contains("李芳(上午)"));
    }

    @Test
    public void emptyDayRecommends() {
        SearchResult search = search(home());
        openResult(search, "消化", "消化内科-乐医示范医院");
        DoctorList doctors = next(search, DoctorList.class);
        // 消化内科 sees patients Tue/Thu/Sat; on a Mon/Wed/Fri 上海浦江人民医院's 内科 does
        LocalDate date = LocalDate.now();
        // Even ISO values are Tuesday, Thursday and Saturday, and Sunday is skipped too, so the
        // loop stops on Monday, Wednesday or Friday; from a Saturday it moves two days to Monday.
        while (date.getDayOfWeek().getValue() % 2 == 0 || date.getDayOfWeek() == DayOfWeek.SUNDAY) {
            date = date.plusDays(1);
        }
        // Today is already selected, so the day strip is tapped only when the chosen day is later.
        if (!date.equals(LocalDate.now())) {
            tap(doctors, R.id.horizontal_recyclerview, String.valueOf(date.getDayOfMonth()));
        }
        waitFor("recommendations", () -> texts(page(doctors)).contains("上海浦江人民医院"));
        // The recommendation row opens the other hospital's department on the same day.
        tap(page(doctors), "上海浦江人民医院");
        DoctorList other = next(doctors, DoctorList.class);
        assertEquals("内科", ((TextView) other.findViewById(R.id.header_title)).getText());
        see(other, day(date));
        waitFor("that day's doctors", () -> texts(page(other)).contains("陈海(上午)"));
    }

    @Test
    public void quickRegistration() {
        HospitalList list = hospitals(home());
        tap(list, "按科室挂号");
        SelectDeptList pick = next(list, SelectDeptList.class);
        tap(pick, R.id.lv_dept_parent, "内科");
        tap(pick, R.id.lv_dept_child, "内科");
        QuckHospitalListActivity quick = next(pick, QuckHospitalListActivity.class);
        // the next day (not today) on which both 心血管内科 (daily) and 消化内科 (Tue/Thu/Sat) take patients
        LocalDate date = LocalDate.now().plusDays(1);
        // Starts tomorrow, so the chosen day is at most three days ahead: a Sunday tomorrow moves
        // on to Tuesday.
        while (date.getDayOfWeek() != DayOfWeek.TUESDAY && date.getDayOfWeek() != DayOfWeek.THURSDAY
                && date.getDayOfWeek() != DayOfWeek.SATURDAY) {
            date = date.plusDays(1);
        }
        click(quick, R.id.select_time);
        // Being at most three days ahead, the day crosses at most one month end, and one > tap
        // turns the calendar to the next month.
        if (date.getMonthValue() != LocalDate.now().getMonthValue()) {
            tapDialog(">");
        }
        tapDialog(String.valueOf(date.getDayOfMonth()));
        tapDialog("确定");
        String iso = date.toString();
        // The chosen day shows on the screen in ISO form.
        see(quick, iso);
        see(quick, "乐医示范医院");
        tap(quick, R.id.lvHos, "乐医示范医院");
        // the hospital has two departments like 内科 with places that day
        assertTrue(dialog().contains("心血管内科"));
        tapDialog("消化内科");
        DoctorList doctors = next(quick, DoctorList.class);
        assertEquals("消化内科", ((TextView) doctors.findViewById(R.id.header_title)).getText());
        see(doctors, day(date));
        waitFor("that day's doctors", () -> texts(page(doctors)).contains("赵明(上午)"));
    }

    @Test
    public void followDoctors() {
        String auth = account("13800000001", "abc123");
        Home home = home();
        SearchResult search = search(home);
        openResult(search, "李芳", "李芳-心血管内科-乐医示范医院");
        DoctorDetail doctor = next(search, DoctorDetail.class);
        see(doctor, "关注");
        // The right header button opens the booking rules.
        click(doctor, R.id.tv_right);
        assertTrue(screen(next(doctor, RegisterRule.class)).contains("可预约7天内（含当天）的号源"));
        click(doctor, R.id.follow);
        // Following while signed out goes through Signin, and the test signs in right there.
        signIn(doctor, "13800000001", "abc123");
        // a doctor whose details don't load leaves the taps harmless
        DoctorDetail missing = Robolectric.buildActivity(DoctorDetail.class,
                new Intent(doctor, DoctorDetail.class).putExtra("did", "dr999")).setup().get();
        settle();
        click(missing, R.id.introduction);
        click(missing, R.id.follow);
        assertFalse(missing.isFinishing());
        // Following 李芳 again, now signed in, switches the label to 取消关注.
        click(doctor, R.id.follow);
        see(doctor, "取消关注");
        openResult(search, "周敏", "周敏-儿科-乐医示范医院");
        DoctorDetail second = next(search, DoctorDetail.class);
        click(second, R.id.follow);
        see(second, "取消关注");
        // dr105 is the second doctor followed, and "data":1 shows the server holds the follow.
        assertTrue(post("http://api.example/follow/check?did=dr105", auth).contains("\"data\":1"));

        tap(home, "我的关注");
        FollowingDoctorList follows = next(home, FollowingDoctorList.class);
        see(follows, "周敏");
        assertTrue(screen(follows).contains("李芳"));
        tap(follows, "李芳");
        DoctorDetail again = next(follows, DoctorDetail.class);
        see(again, "取消关注");
        click(again, R.id.follow);
        // Unfollowing switches the label back to 关注.
        see(again, "关注");
        back(follows);
        // The follows list drops 李芳 after returning to it.
        waitFor("unfollowed", () -> !screen(follows).contains("李芳"));
        assertTrue(screen(follows).contains("周敏"));
        String held = post("http://api.example/follow/getAll?start=0&limit=20", auth);
        // The server's follow list keeps 周敏 and drops 李芳.
        assertTrue(held, held.contains("周敏") && !held.contains("李芳"));
    }

    @Test
    public void cityWithoutNetwork() {
        // A null active network makes the app see no connection.
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Home home = home();
        click(home, R.id.tv_show_city);
        SelectCity city = next(home, SelectCity.class);
        // With no network the picker shows a warning dialog and its empty view, hiding the city
        // content.
        assertTrue(dialog().contains("当前网络不可用"));
        assertEquals(View.VISIBLE, city.findViewById(R.id.nodata).getVisibility());
        assertEquals(View.GONE, city.findViewById(R.id.city_content).getVisibility());
    }
}
