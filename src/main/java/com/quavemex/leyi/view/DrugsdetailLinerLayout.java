/*
 * Renders one table row: name, quantity, unit and price cells inflated from a row layout, with a
 * background colour chosen by the row index. setItemWithIndex supplies the item and index, and
 * bindRow builds the cells. A null item hides the row instead. A quantity of -1 turns the row into
 * the label row with fixed headings.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.accountgetall.Item;

import java.text.DecimalFormat;

public class DrugsdetailLinerLayout extends LinearLayout {
    private Context context;
    private Item item;
    private int index;
    private View rowView;
    private TextView nameView;
    private TextView quantityView;
    private TextView unitView;
    private TextView priceView;

    public DrugsdetailLinerLayout(Context context) {
        this(context, null);
    }

    public DrugsdetailLinerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrugsdetailLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setBackgroundColor(Color.WHITE);
    }

    public void bindRow() {
        if (null != item) {
            this.setVisibility(VISIBLE);
            // Each call inflates and adds another row view. The table creates a new instance per
            // row and calls this once.
            rowView = View.inflate(context, R.layout.drugdetail_var_item, null);
            LayoutParams lp = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            nameView = (TextView) rowView.findViewById(R.id.drug_name);
            quantityView = (TextView) rowView.findViewById(R.id.drug_quantity);
            unitView = (TextView) rowView.findViewById(R.id.drug_unit);
            priceView = (TextView) rowView.findViewById(R.id.drug_price);
            // Even indexes get the group colour and odd indexes the plain row colour. Example: the
            // label row, index 0, gets drug_grouprowBG, and the first item, index 1, gets
            // drug_rowBG.
            if (index % 2 == 0) {
                nameView.setBackgroundColor(getResources().getColor(R.color.drug_grouprowBG));
                quantityView.setBackgroundColor(getResources().getColor(R.color.drug_grouprowBG));
                unitView.setBackgroundColor(getResources().getColor(R.color.drug_grouprowBG));
                priceView.setBackgroundColor(getResources().getColor(R.color.drug_grouprowBG));
            } else {
                nameView.setBackgroundColor(getResources().getColor(R.color.drug_rowBG));
                quantityView.setBackgroundColor(getResources().getColor(R.color.drug_rowBG));
                unitView.setBackgroundColor(getResources().getColor(R.color.drug_rowBG));
                priceView.setBackgroundColor(getResources().getColor(R.color.drug_rowBG));
            }

            nameView.setText(item.getName());
            // The numeric quantity is turned into text here; for the label row it is overwritten
            // just below.
            quantityView.setText(item.getQuantity() + "");
            unitView.setText(item.getUnit());
            // For the label row the quantity and price cells get fixed headings, and the price
            // text is not parsed.
            if (item.getQuantity() == -1) {
                quantityView.setText("规格");
                priceView.setText("价格");
            } else {
                // The price text is parsed as a float and shown with two decimals. Example: "12.5"
                // becomes "￥12.50" and "3" becomes "￥3.00". Non-numeric text makes parseFloat
                // throw NumberFormatException, and null throws NullPointerException.
                float f = Float.parseFloat(item.getPrice());
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String p = decimalFormat.format(f);
                priceView.setText("￥" + p);
            }
            this.addView(rowView, lp);
        } else {
            this.setVisibility(GONE);
        }
    }

    /**
     * Must be called before bindRow, which uses the stored item and index.
     */
    public void setItemWithIndex(Item item, int index) {
        this.item = item;
        this.index = index;
    }
}
