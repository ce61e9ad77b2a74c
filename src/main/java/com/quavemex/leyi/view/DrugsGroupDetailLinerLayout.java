/*
 * Builds a vertical table with a label row and then one DrugsdetailLinerLayout row per item.
 * setData only stores the list; buildItemRows must be called afterwards to show it.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quavemex.leyi.bean.accountgetall.Item;

import java.util.ArrayList;
import java.util.List;

public class DrugsGroupDetailLinerLayout extends LinearLayout {
    private Context context;
    private List<Item> items;

    public DrugsGroupDetailLinerLayout(Context context) {
        this(context, null);
    }

    public DrugsGroupDetailLinerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrugsGroupDetailLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public void buildItemRows() {
        // Rows of an earlier call are removed first. A null or empty list hides the whole table.
        removeAllViews();
        if (null != items && items.size() > 0) {
            this.setVisibility(VISIBLE);
            LayoutParams lp = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            Item prefix = new Item();
            prefix.setName("名称");
            // A quantity of -1 marks the label row. DrugsdetailLinerLayout then shows fixed labels
            // for quantity and price, so this price text is never parsed as a number.
            prefix.setQuantity(-1);
            prefix.setUnit("单位");
            prefix.setPrice("价格");
            // Inserted into a copy of the list passed to setData, so the caller's list stays as it
            // is.
            List<Item> rows = new ArrayList<Item>(items);
            // The label row takes index 0, so every item shifts down by one, and the row index
            // drives the striping. Example: the label row gets index 0 and the first item index 1.
            rows.add(0, prefix);
            for (int i = 0; i < rows.size(); i++) {
                Item item = rows.get(i);
                //创建出一行视图
                DrugsdetailLinerLayout itemView = new DrugsdetailLinerLayout(context);
                // The item and index must be set before bindRow, which reads both.
                itemView.setItemWithIndex(item, i);
                itemView.bindRow();
                //将生成的行视图添加到layout中
                this.addView(itemView, lp);
            }
        } else {
            this.setVisibility(GONE);
        }
    }


    /**
     * Keeps a reference to the caller's list, not a copy. Changes to that list appear on the next
     * buildItemRows.
     */
    public void setData(List<Item> dataList) {
        this.items = dataList;
    }
}
