/*
 * Checks the first-run path and the Home tabs. launch runs Splash, which leads to the four-page
 * walkthrough on a first start and straight to Home once the walkthrough has been seen. Taps are
 * real touch events sent through the decor view. Tab contents are compared with what the same
 * server endpoints answer when queried directly, so the assertions follow the served data rather
 * than fixed text.
 */
package com.quavemex.leyi;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.quavemex.leyi.activity.Walkthought;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartJobsTest extends JobTest {

    /** Taps the middle of the screen, where the walkthrough's current page is. */
    private void tapMiddle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The middle of the decor view lands on the pager's current page.
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so it counts as a tap, not a long
        // press or a swipe.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    private static void assertShows(String screen, String text) {
        assertTrue("no " + text + " in\n" + screen, screen.contains(text));
    }

    private JSONObject answer(String url) throws Exception {
        // Posts an empty body and parses the reply as JSON, so a reply that is not JSON throws and
        // fails the test.
        return new JSONObject(post(url, ""));
    }

    @Test
    public void firstRunShowsWalkthroughThenHomeWithTabs() {
        Activity splash = launch();
        assertShows(screen(splash), "预约挂号 · 在线缴费 · 报告查询");
        Walkthought walk = next(splash, Walkthought.class);
        ViewPager pager = walk.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());

        // 前三页点击不离开引导页
        tapMiddle(walk);
        // On page 0 a tap must neither finish the walkthrough nor start anything.
        assertFalse(walk.isFinishing());
        assertNull(Shadows.shadowOf(walk).getNextStartedActivity());

        // Steps through the pages one at a time, settling after each, until the last page, index
        // 3, is current. Only there does a tap finish the walkthrough and open Home.
        for (int page = 1; page <= 3; page++) {
            pager.setCurrentItem(page);
            settle();
        }
        tapMiddle(walk);
        assertTrue(walk.isFinishing());
        Home home = next(walk, Home.class);
        String screen = screen(home);
        for (String tab : new String[] {"首页", "资讯", "医院介绍", "我的"}) {
            assertShows(screen, tab);
        }
    }

    @Test
    public void secondStartGoesStraightToHome() {
        Activity splash = launch();
        Walkthought walk = next(splash, Walkthought.class);
        // 看过引导页但没点“立即体验”就退出
        walk.onBackPressed();
        assertTrue(walk.isFinishing());

        // Leaving by back still counts as seen, so the next launch skips the walkthrough.
        Home home = next(launch(), Home.class);
        assertShows(screen(home), "预约挂号");
    }

    @Test
    public void tabsShowTheirContentFromTheServer() throws Exception {
        Home home = home();

        // 首页：轮播来自 /config/get，宫格为固定入口
        JSONArray banners = answer("http://api.example/config/get?city=").getJSONArray("data");
        ViewPager bannerPager = home.findViewById(R.id.pager);
        waitFor("banners", () -> bannerPager.getAdapter() != null);
        // The banner pager has one page per entry in the config data array.
        assertEquals(banners.length(), bannerPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner_container).getVisibility());
        String screen = screen(home);
        for (String item : new String[] {"预约挂号", "挂号记录", "智能导诊", "排队叫号", "门诊缴费", "化验单", "我的档案", "我的关注"}) {
            assertShows(screen, item);
        }

        // 资讯：推荐医生和各类资讯来自 /information/home
        tap(home.findViewById(R.id.home_menu), "资讯");
        JSONObject info = answer("http://api.example/information/home").getJSONObject("data");
        String first = info.getJSONArray("banner").getJSONObject(0).getString("title");
        // The first banner title from the news data appears once the tab has loaded.
        waitFor("news", () -> screen(home).contains(first));
        screen = screen(home);
        assertShows(screen, "推荐医生");
        JSONArray groups = info.getJSONArray("news");
        for (int g = 0; g < groups.length(); g++) {
            JSONArray items = groups.getJSONObject(g).getJSONArray("data");
            // every one of the section's six slots shows an article
            for (int i = 0; i < 6; i++) {
                // Each news group must hold at least six items; otherwise getJSONObject throws and
                // the test fails.
                assertShows(screen, items.getJSONObject(i).getString("title"));
            }
        }
        // The home grid's labels are gone once the news tab is showing.
        assertFalse(screen.contains("挂号记录"));

        // 医院介绍：各模块来自医院微站首页
        tap(home.findViewById(R.id.home_menu), "医院介绍");
        JSONArray modules = answer("http://api.hospital.example/website/home").getJSONArray("data");
        waitFor("hospital", () -> screen(home).contains("科室导航"));
        screen = screen(home);
        for (int m = 0; m < modules.length(); m++) {
            JSONObject module = modules.getJSONObject(m);
            // Only department modules are checked, each by the names of its departments.
            if ("public_department".equals(module.getString("mType"))) {
                JSONArray deps = module.getJSONArray("mContents");
                for (int i = 0; i < deps.length(); i++) {
                    assertShows(screen, deps.getJSONObject(i).getString("dName"));
                }
            }
        }

        // 我的：未登录
        tap(home.findViewById(R.id.home_menu), "我的");
        screen = screen(home);
        assertShows(screen, "点击登录或注册");
        assertShows(screen, "我的就诊人");
        // The hospital tab's content is gone once the personal tab is showing.
        assertFalse(screen.contains("科室导航"));
    }
}
