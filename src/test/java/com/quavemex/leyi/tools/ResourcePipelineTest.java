package com.quavemex.leyi.tools;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The resource pipeline end to end: the app's own code inflates layouts by the numeric ids it was written
 * with (2130903100, 2130903178), from the package aapt made, and finds its views by pinned ids.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void numericLayoutsInflateWithTheirViews() {
        Application app = RuntimeEnvironment.getApplication();
        LinearLayout container = new LinearLayout(app);
        new TitleMsgLayoutUtils(app).addTextItem(container, true, "科室", "内科");
        assertEquals(2, container.getChildCount());
        TextView value = (TextView) container.getChildAt(0).findViewById(com.quavemex.leyi.R.id.textView2);
        assertEquals("内科", value.getText().toString());
    }
}
