/*
 * The list keeps its own scroll listener and forwards each callback to the caller's listener. On
 * every scroll it picks the section header to pin, builds and measures that row's copy, and works
 * out how far the following header pushes it up; dispatchDraw then paints the copy after the rows.
 * A new adapter or a data change drops the copy. dispatchTouchEvent holds back a down on the copy,
 * replays it to the list once the finger moves past touch slop, and turns a release on the copy
 * into an item click.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组列表：滚动时当前分组的标题行固定在列表顶部，下一个标题上来时把它推上去。
 * The adapter says which view types are section headers (isItemViewTypePinned). The pinned copy
 * is a second view from the adapter for the header's position, drawn over the list; a tap on it
 * is an item click on that position.
 */
public class PinnedSectionListView extends ListView {

    /**
     * 分组列表的 adapter：哪些 view type 是分组标题
     */
    public static interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * The caller's listener. The override below stores it here instead of replacing the internal
     * scrollListener.
     */
    private OnScrollListener delegateScrollListener;

    /** 固定在顶部的标题 view 和它在 adapter 中的位置 */
    private View pinnedView;
    private int pinnedPosition = -1;
    /** 被下一个标题往上推的距离（<= 0） */
    private int pinnedOffset;

    private ListAdapter observedAdapter;
    /**
     * Any data change discards the copy, which was built from the old contents; the next
     * updatePinnedView call builds a new one.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            destroyPinnedView();
        }

        @Override
        public void onInvalidated() {
            destroyPinnedView();
        }
    };

    private final int touchSlop;
    /**
     * A down that landed on the pinned copy, held until the gesture moves past touchSlop, ends or
     * is cancelled; it is recycled when released.
     */
    private MotionEvent downEvent;

    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinnedView(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // super is used because this class's override would only store the listener as the
        // delegate.
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnScrollListener(scrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // 列表自己要监听滚动，调用者的监听器由它转发
        delegateScrollListener = l;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (observedAdapter != null) {
            // Unregistered from the previous adapter so that its later changes no longer clear the
            // pin.
            observedAdapter.unregisterDataSetObserver(dataObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        destroyPinnedView();
        super.setAdapter(adapter);
    }

    private PinnedSectionListAdapter sectionAdapter() {
        ListAdapter adapter = getAdapter();
        // addHeaderView and addFooterView make ListView wrap the adapter in a
        // HeaderViewListAdapter, so the section interface is looked for on the inner adapter.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
    }

    /**
     * position 是 getAdapter() 中的位置（含 addHeaderView/addFooterView 加的行，它们不是分组标题）
     */
    private boolean isSection(PinnedSectionListAdapter sections, int position) {
        return sections.isItemViewTypePinned(getAdapter().getItemViewType(position));
    }

    final void updatePinnedView(int firstVisibleItem, int visibleItemCount) {
        PinnedSectionListAdapter sections = sectionAdapter();
        // There is nothing to pin without a section adapter or without visible rows.
        if (sections == null || visibleItemCount == 0 || getChildCount() == 0) {
            destroyPinnedView();
            return;
        }
        // 第一个可见行本身是标题、而且完整显示时不用固定
        if (isSection(sections, firstVisibleItem) && getChildAt(0).getTop() >= getPaddingTop()) {
            destroyPinnedView();
            return;
        }
        int sectionPosition = -1;
        // Walks up from the first visible row to the nearest header; rows above the first header
        // get no pin.
        for (int i = firstVisibleItem; i >= 0; i--) {
            if (isSection(sections, i)) {
                sectionPosition = i;
                break;
            }
        }
        if (sectionPosition < 0) {
            destroyPinnedView();
            return;
        }
        // The copy is rebuilt only when the section changes, not on every scroll frame.
        if (pinnedView == null || sectionPosition != pinnedPosition) {
            createPinnedView(sectionPosition);
        }

        // 下一个标题碰到固定标题的底边时把它往上推
        int pinnedBottom = getPaddingTop() + pinnedView.getHeight();
        pinnedOffset = 0;
        int last = Math.min(firstVisibleItem + visibleItemCount, getAdapter().getCount());
        for (int i = firstVisibleItem + 1; i < last; i++) {
            if (isSection(sections, i)) {
                View next = getChildAt(i - firstVisibleItem);
                if (next != null && next.getTop() < pinnedBottom) {
                    // With pinnedBottom at 60 and the next header's top at 45, the offset is -15
                    // and the copy is drawn 15px higher. Only the first header below is checked.
                    pinnedOffset = next.getTop() - pinnedBottom;
                }
                break;
            }
        }
        invalidate();
    }

    private void createPinnedView(int position) {
        View recycled = null;
        // The old view is offered as convertView only when its view type matches, as the adapter
        // contract requires.
        if (pinnedView != null && getAdapter().getItemViewType(pinnedPosition) == getAdapter().getItemViewType(position)) {
            recycled = pinnedView;
        }
        View view = getAdapter().getView(position, recycled, this);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int heightSpec;
        // The width is the list's content width. Without a fixed positive height, the row is
        // measured unconstrained and takes its natural height.
        if (params != null && params.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
        // Laid out at the origin; dispatchDraw moves it into place by translating the canvas.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        pinnedView = view;
        pinnedPosition = position;
    }

    private void destroyPinnedView() {
        if (pinnedView != null) {
            pinnedView = null;
            pinnedPosition = -1;
            pinnedOffset = 0;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            canvas.save();
            // Clipped to the padding area so that a copy pushed up by the next header does not
            // draw over the top padding.
            canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            pinnedView.draw(canvas);
            canvas.restore();
        }
    }

    private boolean isOnPinnedView(float x, float y) {
        if (pinnedView == null) {
            return false;
        }
        int top = getPaddingTop() + pinnedOffset;
        return y >= top && y < top + pinnedView.getHeight()
                && x >= getPaddingLeft() && x < getPaddingLeft() + pinnedView.getWidth();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && isOnPinnedView(ev.getX(), ev.getY())) {
            // 点在固定标题上：先自己处理，拖动时再交给列表
            downEvent = MotionEvent.obtain(ev);
            // Returning true keeps the rest of the gesture coming here, while the list itself has
            // not yet seen the down.
            return true;
        }
        if (downEvent == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            // Past touchSlop on either axis, the saved down is replayed and then this move, so the
            // list scrolls as if it had had the gesture from the start.
            if (Math.abs(ev.getY() - downEvent.getY()) > touchSlop || Math.abs(ev.getX() - downEvent.getX()) > touchSlop) {
                MotionEvent down = downEvent;
                downEvent = null;
                super.dispatchTouchEvent(down);
                down.recycle();
                return super.dispatchTouchEvent(ev);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            clearDownEvent();
            if (isOnPinnedView(ev.getX(), ev.getY())) {
                // A click fires only if the release is still on the copy, using the item id for
                // the pinned position.
                performItemClick(pinnedView, pinnedPosition, getAdapter().getItemId(pinnedPosition));
            }
            return true;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            clearDownEvent();
        }
        return true;
    }

    private void clearDownEvent() {
        if (downEvent != null) {
            downEvent.recycle();
            downEvent = null;
        }
    }
}
