/*
 * Draws a month calendar: a title bar with two arrows, a fixed week-header row, six rows of seven
 * day cells and a confirm button, all built once in the constructor. The shared state is the
 * displayed month, always held at day 1, and an optional selected date. The arrows, day clicks,
 * setColor and isLunarDisplay each change that state and then call render(), which repaints all 42
 * cells from scratch. Each numbered cell carries its day number as a tag, so clickDay works from
 * the tag together with the displayed month. Confirm formats the selection and hands it to the
 * listener.
 */
package com.quavemex.datepicker.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.icu.util.ChineseCalendar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavemex.datepicker.interfaces.OnDateSelected;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期选择器（月历）：标题栏左右切换月份，点一天选中（再点取消），点“确定”把选中的日期
 * （yyyy-MM-dd）交给 OnDateSelected。可以在公历日期下显示农历。
 * Built in code; it starts on the current month with nothing selected.
 */
public class DatePicker extends LinearLayout {

    /**
     * The header starts on Sunday, which matches the offset render() computes from DAY_OF_WEEK
     * minus Calendar.SUNDAY.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Indexed by ChineseCalendar.MONTH, which is 0-based, so index 0 is the first lunar month and
     * 11 the last.
     */
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    /**
     * lunarText reads index lunarDay - 1 for days 1 to 10, and the teens and twenties reuse
     * indexes 0 to 8, so day 23 gives 廿 plus entry 2.
     */
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final int TEXT_COLOR = 0xFF333333;
    /**
     * Six weeks of seven cells fit any month: a 31-day month whose 1st falls on Saturday has
     * offset 6 and ends at cell 6 + 31 - 1 = 36.
     */
    private static final int CELLS = 42;

    /**
     * Theme colour used until setColor replaces it; render applies it to the title bar, the
     * confirm text, today and the selection circle.
     */
    private int color = 0xFF2F8FE8;
    private boolean lunarDisplay = true;
    private OnDateSelected onDateSelected;

    /** 显示的月份（这个月的 1 号） */
    private final Calendar month = Calendar.getInstance();
    /** 选中的日期，没有选中时为 null */
    private Calendar selected;

    private LinearLayout titleBar;
    private TextView titleView;
    private TextView confirmView;
    /**
     * Indexed row * 7 + col, and filled by buildViews before the first render.
     */
    private final TextView[] dayCells = new TextView[CELLS];

    public DatePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        // Keeping the month on day 1 makes DAY_OF_WEEK the weekday of the 1st, which render uses
        // as the grid offset.
        month.set(Calendar.DAY_OF_MONTH, 1);
        // buildViews must run first, because render dereferences titleBar, titleView, confirmView
        // and every cell.
        buildViews();
        render();
    }

    /**
     * 主题色：标题栏、选中的日期、今天和“确定”按钮
     */
    public void setColor(int color) {
        this.color = color;
        render();
    }

    /**
     * 是否在日期下显示农历
     */
    public void isLunarDisplay(boolean display) {
        this.lunarDisplay = display;
        render();
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 44dp at density 1.33 gives 58.52 +
     * 0.5, which truncates to 59.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void buildViews() {
        Context context = getContext();

        titleBar = new LinearLayout(context);
        titleBar.setOrientation(HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = titleButton("<");
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Since month stays on day 1, stepping back from the first month of a year lands
                // on the last month of the previous year through Calendar's carry.
                month.add(Calendar.MONTH, -1);
                render();
            }
        });
        TextView next = titleButton(">");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, 1);
                render();
            }
        });
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(17);
        titleBar.addView(prev, new LayoutParams(dp(48), dp(48)));
        // Zero width with weight 1 lets the title take all the space left between the two 48dp
        // arrows.
        titleBar.addView(titleView, new LayoutParams(0, dp(48), 1));
        titleBar.addView(next, new LayoutParams(dp(48), dp(48)));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekRow = new LinearLayout(context);
        for (String day : WEEK_DAYS) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(0xFF999999);
            cell.setText(day);
            // Fixed 44dp cells, not weights, so the week header lines up with the 44dp day cells
            // below it.
            weekRow.addView(cell, new LayoutParams(dp(44), dp(32)));
        }
        addView(weekRow);

        OnClickListener dayClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the day number set by render; render clears the tag and turns off
                // clickability on cells outside the month.
                clickDay((Integer) v.getTag());
            }
        };
        // CELLS / 7 gives the six rows.
        for (int row = 0; row < CELLS / 7; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(dayClick);
                dayCells[row * 7 + col] = cell;
                rowLayout.addView(cell, new LayoutParams(dp(44), dp(44)));
            }
            addView(rowLayout);
        }

        confirmView = new TextView(context);
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setTextSize(16);
        confirmView.setText("确定");
        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        addView(confirmView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
    }

    private TextView titleButton(String text) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setTextColor(0xFFFFFFFF);
        button.setTextSize(18);
        button.setText(text);
        return button;
    }

    private void clickDay(int day) {
        // Clicking the selected day again clears it, and a click on any other day replaces it, so
        // at most one date is ever selected.
        if (selected != null && sameDay(selected, month, day)) {
            selected = null;
        } else {
            // The clone gives the selection its own year and month, so later arrow clicks that
            // move month leave it unchanged.
            selected = (Calendar) month.clone();
            selected.set(Calendar.DAY_OF_MONTH, day);
        }
        render();
    }

    private void confirm() {
        List<String> dates = new ArrayList<String>();
        if (selected != null) {
            // MONTH is 0-based, hence the + 1: month index 2 and day 5 give "-03-05" after the
            // year. Locale.US keeps the digits ASCII.
            dates.add(String.format(Locale.US, "%04d-%02d-%02d", selected.get(Calendar.YEAR),
                    selected.get(Calendar.MONTH) + 1, selected.get(Calendar.DAY_OF_MONTH)));
        }
        // Without a listener the tap does nothing; with one, an empty list reports that nothing is
        // selected.
        if (onDateSelected != null) {
            onDateSelected.selected(dates);
        }
    }

    /**
     * Compares only year, month and day. That matters because month and today keep the time of day
     * they were created with.
     */
    private static boolean sameDay(Calendar date, Calendar month, int day) {
        return date.get(Calendar.YEAR) == month.get(Calendar.YEAR)
                && date.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                && date.get(Calendar.DAY_OF_MONTH) == day;
    }

    private void render() {
        titleBar.setBackgroundColor(color);
        confirmView.setTextColor(color);
        // Title reads year, then the 1-based month.
        titleView.setText(String.format(Locale.US, "%d年%d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));

        Calendar today = Calendar.getInstance();
        // 这个月 1 号是星期几（星期日为 0）
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // getActualMaximum accounts for the month's real length, such as 29 for a leap February.
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < CELLS; i++) {
            TextView cell = dayCells[i];
            // Worked case: a 1st on Wednesday gives offset 3, so cells 0 to 2 are blank, cell 3
            // shows 1, and a 30-day month ends at cell 32 with cells 33 to 41 blank.
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                // The cells are reused across months, so a blank cell has to drop the tag,
                // clickability and circle it may hold from the previous layout.
                cell.setTag(null);
                cell.setClickable(false);
                cell.setBackground(null);
                continue;
            }
            cell.setTag(day);
            cell.setClickable(true);
            cell.setText(dayText(day));
            // The selection shows only while its year and month match the displayed month.
            boolean isSelected = selected != null && sameDay(selected, month, day);
            if (isSelected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(color);
                cell.setBackground(circle);
                cell.setTextColor(0xFFFFFFFF);
            } else {
                cell.setBackground(null);
                // Today is drawn in the theme colour when it is not selected; if it is selected,
                // the white-on-circle style wins.
                cell.setTextColor(sameDay(today, month, day) ? color : TEXT_COLOR);
            }
            // Bold marks today whether or not it is selected.
            cell.setTypeface(null, sameDay(today, month, day) ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private CharSequence dayText(int day) {
        String number = String.valueOf(day);
        if (!lunarDisplay) {
            return number;
        }
        // lunarText converts an instant, not a day number, so it needs a clone set to this cell's
        // day.
        Calendar date = (Calendar) month.clone();
        date.set(Calendar.DAY_OF_MONTH, day);
        SpannableString text = new SpannableString(number + "\n" + lunarText(date));
        // The span starts after the number and the newline, so only the lunar line shrinks to 70%:
        // for "12" it covers index 3 to the end.
        text.setSpan(new RelativeSizeSpan(0.7f), number.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * 农历日（初一显示月份，如“正月”“闰四月”）
     */
    private static String lunarText(Calendar date) {
        // Puts the same instant onto the Chinese calendar.
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.setTimeInMillis(date.getTimeInMillis());
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        // On a lunar month's first day the month name replaces the day, prefixed with 闰 when
        // IS_LEAP_MONTH is 1.
        if (lunarDay == 1) {
            String name = LUNAR_MONTHS[lunar.get(ChineseCalendar.MONTH)];
            return lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" + name : name;
        }
        // Days 1 to 10 take the 初 prefix, 11 to 19 the 十 prefix and 21 to 29 the 廿 prefix; 20 and
        // 30 are whole words.
        if (lunarDay <= 10) {
            return "初" + LUNAR_DIGITS[lunarDay - 1];
        }
        if (lunarDay < 20) {
            return "十" + LUNAR_DIGITS[lunarDay - 11];
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay < 30) {
            return "廿" + LUNAR_DIGITS[lunarDay - 21];
        }
        // Only day 30 reaches this line, since lunar months have 29 or 30 days.
        return "三十";
    }
}
