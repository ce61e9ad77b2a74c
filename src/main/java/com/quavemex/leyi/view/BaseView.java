package com.quavemex.leyi.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.quavemex.leyi.BaseActivity;

/**
 * 页面中的一块内容：不是 View，而是加载一个布局并绑定控件的控制器。
 * The constructor inflates the layout and injects the subclass's @InjectView fields, so a
 * subclass can use them right after super(...). With a null activity or layout id 0 nothing is
 * inflated and getView() returns null.
 */
public class BaseView {

    /** 宿主 activity（构造参数） */
    protected BaseActivity activity;

    /** 加载出来的根布局 */
    private View view;

    /** init() 已经执行过 */
    protected boolean initialized;

    /** onShow() 还没执行过 */
    protected boolean firstLoad = true;

    /** 请求进行中 */
    protected boolean loading;

    /** 数据至少显示过一次 */
    protected boolean dataLoaded;

    /** 是否允许加载下一页 */
    protected boolean shouldLoad = true;

    /** 宿主是否正在显示这块内容 */
    protected boolean visible;

    public BaseView(BaseActivity activity, int layoutId) {
        this.activity = activity;
        if (activity != null && layoutId != 0) {
            view = LayoutInflater.from(activity).inflate(layoutId, null, false);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 加载出来的根布局
     */
    public View getView() {
        return view;
    }

    public Context getContext() {
        return activity;
    }

    /**
     * 宿主在构造之后调用一次：标记已初始化并刷新内容
     */
    public void init() {
        initialized = true;
        refresh();
    }

    /**
     * 刷新显示的内容，子类覆盖；基类什么也不做
     */
    public void refresh() {
    }

    /**
     * 每次显示时调用；第一次显示之后 firstLoad 为 false
     */
    public void onShow() {
        firstLoad = false;
    }

    public boolean isLoaded() {
        return dataLoaded;
    }

    /**
     * 显示第一个 view，隐藏（GONE）第二个
     */
    protected void switchView(View show, View hide) {
        if (show != null) {
            show.setVisibility(View.VISIBLE);
        }
        if (hide != null) {
            hide.setVisibility(View.GONE);
        }
    }
}
