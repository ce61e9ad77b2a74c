/*
 * Binds the seven timeline views of a MyRegsAdapter$ViewHolder. inject finds each required view in
 * source through the ButterKnife Finder and casts it to the ImageView, TextView or LinearLayout
 * type of its field. reset sets all seven fields to null.
 */
package com.quavemex.leyi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class MyRegsAdapter$ViewHolder$$ViewInjector
{
    public static void inject(Finder finder, final MyRegsAdapter$ViewHolder target, Object source)
    {
        // These lookups match PayListAdapter's injector for the same seven fields, so both holders
        // work on rows inflated from the same item_timeline layout.
        target.ivTimeLineDot = ((ImageView)finder.findRequiredView(source, 2131296527, "field 'ivTimeLineDot'"));
        target.tvTime = ((TextView)finder.findRequiredView(source, 2131296380, "field 'tvTime'"));
        target.ivTimeLineIcon = ((ImageView)finder.findRequiredView(source, 2131296528, "field 'ivTimeLineIcon'"));
        target.tvTitle = ((TextView)finder.findRequiredView(source, 2131296305, "field 'tvTitle'"));
        target.ivTimeLineArrow = ((ImageView)finder.findRequiredView(source, 2131296577, "field 'ivTimeLineArrow'"));
        target.linContent = ((LinearLayout)finder.findRequiredView(source, 2131296307, "field 'linContent'"));
        target.linTimeLineBg = ((LinearLayout)finder.findRequiredView(source, 2131296576, "field 'linTimeLineBg'"));
    }

    public static void reset(MyRegsAdapter$ViewHolder target)
    {
        target.ivTimeLineDot = null;
        target.tvTime = null;
        target.ivTimeLineIcon = null;
        target.tvTitle = null;
        target.ivTimeLineArrow = null;
        target.linContent = null;
        target.linTimeLineBg = null;
    }
}
