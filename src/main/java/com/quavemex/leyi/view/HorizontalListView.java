/*
 * A HorizontalScrollView subclass that adds no behaviour. Its three constructors only pass their
 * arguments to the superclass constructors, so it can be declared in XML or built in code.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 横向滚动的列表。PatientListView 只把它当作类型持有（调用方都传 null），不调用它的任何方法。
 */
public class HorizontalListView extends HorizontalScrollView {

    public HorizontalListView(Context context) {
        super(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
