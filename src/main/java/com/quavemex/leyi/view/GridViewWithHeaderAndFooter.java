/*
 * Wraps the caller's adapter so that header views appear as full-width rows before the grid items.
 * addHeaderView puts each view in a FullWidthLayout and stores it. HeaderGridAdapter reserves
 * numColumns cells per stored header ahead of the real items, answering the first cell with the
 * container and the others with a Placeholder. The grid pushes its column count into the wrapper
 * on setAdapter and after every measure, and any change makes the wrapper notify so the header
 * cells realign.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以加头部 view 的 GridView：每个头部占满一整行，在网格内容之上，随网格一起滚动。
 * setAdapter wraps the adapter: each header takes one row (the header in the first cell, drawn
 * across the full width, and invisible placeholders of the same height in the other cells).
 * Positions passed to item listeners count those cells too.
 */
public class GridViewWithHeaderAndFooter extends GridView {

    /**
     * Containers in insertion order; the header at index k fills row k.
     */
    private final List<FullWidthLayout> headers = new ArrayList<FullWidthLayout>();
    private HeaderGridAdapter headerAdapter;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 在网格内容之上加一行头部
     */
    public void addHeaderView(View v) {
        FullWidthLayout container = new FullWidthLayout(getContext());
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // The caller's height is kept while the width becomes MATCH_PARENT, and without layout
        // params the header wraps its content. v must not already have a parent, or addView
        // throws.
        int height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        container.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        headers.add(container);
        // A header added after setAdapter refreshes the grid so the cell count grows. Before that,
        // it is picked up when the wrapper is built.
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (headerAdapter != null) {
            // Stops the old wrapper from listening to its adapter, so that adapter's changes no
            // longer reach this grid.
            headerAdapter.release();
        }
        headerAdapter = adapter == null ? null : new HeaderGridAdapter(adapter);
        if (headerAdapter != null) {
            headerAdapter.setNumColumns(currentNumColumns());
        }
        super.setAdapter(headerAdapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 列数在测量时才确定（auto_fit），头部行的格数跟着变
        if (headerAdapter != null) {
            // setNumColumns notifies only on an actual change, so measuring does not trigger a
            // refresh on every pass.
            headerAdapter.setNumColumns(currentNumColumns());
        }
    }

    private int currentNumColumns() {
        int columns = getNumColumns();
        // Before the first measure getNumColumns may not be positive (auto_fit), so 1 is used
        // instead.
        return columns > 0 ? columns : 1;
    }

    /**
     * 头部的容器：宽度是整个网格的宽度，左边对齐网格的内边距
     */
    private class FullWidthLayout extends FrameLayout {

        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Uses the grid's width, not the cell's: a 720px grid with 16px of padding on each
            // side gives 688, whatever the column width.
            int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft()
                    - GridViewWithHeaderAndFooter.this.getPaddingRight();
            // The width is zero before the grid is first measured, and in that case the cell's own
            // spec is kept.
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int realLeft = GridViewWithHeaderAndFooter.this.getPaddingLeft();
            if (left != realLeft) {
                // A cell can start to the right of the grid's left padding, for example with
                // column spacing. Shifting by the difference aligns the header with the padding
                // edge.
                offsetLeftAndRight(realLeft - left);
            }
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    /**
     * 头部行里其余的格子：不可见，高度与头部相同，下一行才会排在头部下面
     */
    private static class Placeholder extends View {
        private final View header;

        Placeholder(Context context, View header) {
            super(context);
            this.header = header;
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Takes the header's last measured height, which is 0 until the header has been
            // measured.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), header.getMeasuredHeight());
        }
    }

    /**
     * 把头部的格子放在调用者的 adapter 前面
     */
    private class HeaderGridAdapter extends BaseAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;
        private int numColumns = 1;
        /**
         * The grid observes only the wrapper, so changes in the wrapped adapter are passed on as
         * the wrapper's own.
         */
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        HeaderGridAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
        }

        void release() {
            adapter.unregisterDataSetObserver(observer);
        }

        void setNumColumns(int numColumns) {
            if (this.numColumns != numColumns) {
                this.numColumns = numColumns;
                notifyDataSetChanged();
            }
        }

        private int headerCells() {
            // Example: 2 headers and 3 columns give 6 cells, so wrapped item 0 sits at position 6.
            return headers.size() * numColumns;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public int getCount() {
            return headerCells() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            int headerCells = headerCells();
            if (position < headerCells) {
                return null;
            }
            return adapter.getItem(position - headerCells);
        }

        @Override
        public long getItemId(int position) {
            int headerCells = headerCells();
            if (position < headerCells) {
                return -1;
            }
            return adapter.getItemId(position - headerCells);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Any header makes this false, because header cells are disabled.
            return headers.isEmpty() && adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            int headerCells = headerCells();
            if (position < headerCells) {
                return false;
            }
            return adapter.isEnabled(position - headerCells);
        }

        @Override
        public int getViewTypeCount() {
            // Header cells use ITEM_VIEW_TYPE_HEADER_OR_FOOTER, which is negative and so is not
            // counted among these types.
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            int headerCells = headerCells();
            if (position < headerCells) {
                return AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
            }
            return adapter.getItemViewType(position - headerCells);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int headerCells = headerCells();
            if (position < headerCells) {
                // With 3 columns, position 3 is header 1's container, and positions 4 and 5 are
                // new placeholders for it.
                FullWidthLayout header = headers.get(position / numColumns);
                if (position % numColumns == 0) {
                    return header;
                }
                return new Placeholder(parent.getContext(), header);
            }
            return adapter.getView(position - headerCells, convertView, parent);
        }
    }
}
