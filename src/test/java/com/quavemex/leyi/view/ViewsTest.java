package com.quavemex.leyi.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavemex.datepicker.interfaces.OnDateSelected;
import com.quavemex.datepicker.views.DatePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * What the forms, the grouped lists and the date filter rest on: the × of an input clears it, a
 * section header stays pinned at the top of a scrolled list, the date picker hands back the day the
 * user picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    private void show(View view, int width, int height) {
        root.addView(view, new FrameLayout.LayoutParams(width, height));
        ShadowLooper.idleMainLooper();
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // a list posts its item click after the tap timeout
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void tapOnTheClearIconEmptiesTheInput() {
        ClearEditText input = new ClearEditText(activity);
        show(input, 400, 100);
        final List<String> watched = new ArrayList<String>();
        input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                watched.add(s.toString());
            }
        });
        input.requestFocus();
        input.setText("13800138000");
        ShadowLooper.idleMainLooper();
        Drawable icon = input.getCompoundDrawables()[2];
        assertNotNull("focused, non-empty input shows the clear icon", icon);

        float iconX = input.getWidth() - input.getPaddingRight() - icon.getBounds().width() / 2f;
        tap(input, iconX, input.getHeight() / 2f);
        assertEquals("", input.getText().toString());
        assertEquals("", watched.get(watched.size() - 1));
        assertNull("empty input hides the icon", input.getCompoundDrawables()[2]);

        // A field that may not be cleared (AddPatientInfo's locked name and id number) shows none.
        input.setText("张三");
        input.setIsshowClearIcon(false);
        assertNull(input.getCompoundDrawables()[2]);
        tap(input, iconX, input.getHeight() / 2f);
        assertEquals("张三", input.getText().toString());
    }

    /** Sections "A" and "B", each followed by ten rows; every row 50 px high. */
    private static class SectionAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        final List<String> rows = new ArrayList<String>();

        SectionAdapter() {
            for (String section : new String[]{"A", "B"}) {
                rows.add(section);
                for (int i = 1; i <= 10; i++) {
                    rows.add(section + i);
                }
            }
        }

        public boolean isItemViewTypePinned(int viewType) {
            return viewType == 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).length() == 1 ? 1 : 0;
        }

        public int getCount() {
            return rows.size();
        }

        public Object getItem(int position) {
            return rows.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            view.setText(rows.get(position));
            return view;
        }
    }

    @Test
    public void scrolledListKeepsItsSectionHeaderPinnedAtTheTop() {
        PinnedSectionListView list = new PinnedSectionListView(activity);
        final SectionAdapter adapter = new SectionAdapter();
        list.setAdapter(adapter);
        final List<String> clicked = new ArrayList<String>();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clicked.add(adapter.rows.get(position));
            }
        });
        show(list, 300, 300);

        // Scrolled into section A: the row at the top is A4, but the top strip is A's header.
        list.setSelectionFromTop(4, -20);
        ShadowLooper.idleMainLooper();
        assertEquals(4, list.getFirstVisiblePosition());
        tap(list, 150, 10);
        assertEquals("A", clicked.get(clicked.size() - 1));

        // Further down, section B's header takes its place.
        list.setSelectionFromTop(14, 0);
        ShadowLooper.idleMainLooper();
        tap(list, 150, 10);
        assertEquals("B", clicked.get(clicked.size() - 1));
    }

    @Test
    public void datePickerHandsBackThePickedDay() {
        DatePicker picker = new DatePicker(activity);
        picker.isLunarDisplay(false);
        final List<List<String>> results = new ArrayList<List<String>>();
        picker.setOnDateSelected(new OnDateSelected() {
            public void selected(List<String> dates) {
                results.add(dates);
            }
        });
        show(picker, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        findByTag(picker, 15).performClick();
        findByText(picker, "确定").performClick();
        Calendar now = Calendar.getInstance();
        String expected = String.format(Locale.US, "%04d-%02d-15", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        assertEquals(1, results.get(0).size());
        assertEquals(expected, results.get(0).get(0));

        // Picking the same day again unselects it: nothing is handed back.
        findByTag(picker, 15).performClick();
        findByText(picker, "确定").performClick();
        assertEquals(0, results.get(1).size());
    }

    private static View findByTag(View view, Object tag) {
        View found = view.findViewWithTag(tag);
        assertNotNull("no view tagged " + tag, found);
        return found;
    }

    private static View findByText(View view, String text) {
        ArrayList<View> found = new ArrayList<View>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals("views with text " + text, 1, found.size());
        return found.get(0);
    }
}
