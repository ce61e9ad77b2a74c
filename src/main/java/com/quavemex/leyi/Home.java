/*
 * Hosts the bottom tab bar and swaps each tab's fragment in and out of one container. A fragment
 * is created the first time its tab is shown; after that it is only shown and hidden by a tag
 * taken from its MenuType. start() brings a running Home to the top and can carry a follow-up page
 * in the intent; handleIntent reads that page and openNext launches it once, both on first
 * creation and in onNewIntent. Separately, onResume consumes pendingAction and routes it to a list
 * page, sending the user to Signin first when not logged in.
 */
package com.quavemex.leyi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.InjectView;

import com.quavemex.leyi.activity.AssayList;
import com.quavemex.leyi.activity.BillList;
import com.quavemex.leyi.activity.QueueList;
import com.quavemex.leyi.activity.RegisterHistoryList;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.activity.SystemMessage;
import com.quavemex.leyi.bean.MenuEntity;
import com.quavemex.leyi.bean.MenuEntity.MenuType;
import com.quavemex.leyi.fragment.FragmentCreate;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;
import com.quavemex.leyi.view.MenuGroupView;
import com.quavemex.leyi.view.MenuRowView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面：底部 tab（首页、资讯、医院介绍、我的），每个 tab 的 Fragment 由 FragmentCreate 提供。
 */
public class Home extends BaseActivity implements MenuRowView.OnMenuClieckListener {

    /**
     * Intent extra that holds the follow-up Activity class, passed as a Serializable.
     */
    private static final String KEY_NEXT = "next";

    /**
     * 推送通知被点击时由 PushReceiver 写入（推送内容中的 action），Home 在 onResume 中取出并打开对应页面。
     */
    public static String pendingAction;

    @InjectView(R.id.home_menu)
    MenuGroupView menuGroup;

    /**
     * Built by initViews in tab order, and each entity's id is its index in this list.
     */
    private List<MenuEntity> entities = new ArrayList<MenuEntity>();
    /**
     * The tab last shown; onMenuClick ignores taps on it.
     */
    private MenuEntity currentEntity;
    /**
     * 显示 Home 之后要打开的页面，来自 start(Context, Class)
     */
    private Class<?> nextClass;

    public static void start(Context context) {
        start(context, null);
    }

    /**
     * 回到 Home（清掉 Home 之上的页面），然后在 Home 之上打开 next。next 为 null 时只回到 Home。
     */
    public static void start(Context context, Class<?> next) {
        Intent intent = new Intent(context, Home.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running Home and delivers the intent to onNewIntent,
        // rather than stacking a new Home.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (next != null) {
            intent.putExtra(KEY_NEXT, next);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_home;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Reset first, so an intent without the extra does not reopen the previous target.
        nextClass = null;
        if (intent != null && intent.hasExtra(KEY_NEXT)) {
            nextClass = (Class<?>) intent.getSerializableExtra(KEY_NEXT);
        }
    }

    @Override
    public void initViews() {
        addEntity(MenuType.HOME, "首页", R.drawable.img_tabbutton_home_on);
        addEntity(MenuType.NEWS, "资讯", R.drawable.img_tabbutton_cx_on);
        addEntity(MenuType.HOSPITAL_INTRODUCTION, "医院介绍", R.drawable.img_tabbutton_gh_on);
        addEntity(MenuType.USER_CENTER, "我的", R.drawable.img_tabbutton_my_on);
        menuGroup.setEntities(entities, this);
        // The first entity, HOME, is shown on creation.
        showTab(entities.get(0));
        // Runs after the tabs are set up, so the follow-up page opens above a ready Home.
        openNext();
    }

    private void addEntity(MenuType type, String desc, int imgRid) {
        MenuEntity entity = new MenuEntity();
        entity.setMenuType(type);
        entity.setMenuDesc(desc);
        entity.setMenuImgRid(imgRid);
        entity.setMneuId(entities.size());
        entities.add(entity);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent.
        setIntent(intent);
        handleIntent(intent);
        openNext();
    }

    private void openNext() {
        if (nextClass != null) {
            Class<?> cls = nextClass;
            // Cleared before starting, so each intent opens its page only once.
            nextClass = null;
            startActivity(new Intent(this, cls));
        }
    }

    @Override
    public void onMenuClick(MenuEntity entity) {
        // A null entity, or a tap on the tab already shown, does nothing.
        if (entity != null && entity != currentEntity) {
            showTab(entity);
        }
    }

    /**
     * 显示 entity 对应的 Fragment（第一次显示时才加入），隐藏其他 tab。
     */
    private void showTab(MenuEntity entity) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        String tag = entity.getMenuType().name();
        // The tag is the MenuType name, so each type has at most one fragment in the manager.
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = FragmentCreate.createFragment(entity);
            ft.add(R.id.home_content, fragment, tag);
        } else {
            ft.show(fragment);
        }
        // Every other tab that has a fragment is hidden in the same transaction.
        for (MenuEntity other : entities) {
            if (other != entity) {
                Fragment f = fm.findFragmentByTag(other.getMenuType().name());
                if (f != null) {
                    ft.hide(f);
                }
            }
        }
        // 立即执行，连续点击时 findFragmentByTag 能找到刚加入的 Fragment
        ft.commitNowAllowingStateLoss();
        currentEntity = entity;
        // The bar's highlight is updated only after the transaction has run.
        menuGroup.selectEntity(entity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!Utils.isEmpty(pendingAction)) {
            String action = pendingAction;
            // Cleared before opening, so a later resume does not repeat the action.
            pendingAction = null;
            openPushAction(action);
        }
    }

    /**
     * 打开推送 action 对应的页面，action 与消息分类一致：registered、queue、account、assay、system。
     * 未登录时记录目标页面并先打开登录。
     */
    private void openPushAction(String action) {
        L.log("push action === " + action);
        // Unknown or unmatched actions leave cls null and return without opening anything.
        Class<?> cls = null;
        if ("registered".equals(action)) {
            cls = RegisterHistoryList.class;
        } else if ("queue".equals(action)) {
            cls = QueueList.class;
        } else if ("account".equals(action)) {
            cls = BillList.class;
        } else if ("assay".equals(action)) {
            cls = AssayList.class;
        } else if ("system".equals(action)) {
            cls = SystemMessage.class;
        }
        if (cls == null) {
            return;
        }
        if (!UserUtils.isLoggedIn(this)) {
            // Per BaseApplication, Signin takes and clears this target after login.
            BaseApplication.setTargetActivity(cls);
            startActivity(new Intent(this, Signin.class));
        } else if (cls == SystemMessage.class) {
            // SystemMessage opens through its own start method with extra arguments instead of a
            // plain intent.
            SystemMessage.start(this, "system", "0", R.string.notifications);
        } else {
            startActivity(new Intent(this, cls));
        }
    }
}
