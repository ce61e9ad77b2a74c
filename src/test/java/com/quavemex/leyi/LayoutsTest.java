/*
 * Checks every manifest activity that extends BaseActivity: its getLayoutId layout is inflated and
 * ButterKnife.inject binds the screen's fields to that view. A bad id or a view of the wrong type
 * throws, and the error is collected, so one run reports every broken screen at once.
 */
package com.quavemex.leyi;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every screen of the manifest inflates its own layout (getLayoutId) and its view binder finds every view it
 * binds, each of the type its field declares.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyScreenBindsItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<String>();
        int checked = 0;
        for (ActivityInfo info : activities) {
            Class<?> cls = Class.forName(info.name);
            // Only BaseActivity subclasses have getLayoutId, so other activities are skipped and
            // not counted.
            if (!BaseActivity.class.isAssignableFrom(cls)) {
                continue;
            }
            // The activity is built but not set up, so no onCreate runs; only the layout and its
            // binding are exercised, not the screen's own startup.
            BaseActivity screen = (BaseActivity) Robolectric.buildActivity(cls.asSubclass(BaseActivity.class)).get();
            try {
                View view = LayoutInflater.from(app).inflate(screen.getLayoutId(), null);
                ButterKnife.inject(screen, view);
                checked++;
            } catch (RuntimeException e) {
                failures.add(cls.getSimpleName() + ": " + e);
            }
        }
        // The failure list is the message, so each broken screen and its error shows in the
        // report.
        assertEquals(failures.toString(), 0, failures.size());
        // Guards against passing with nothing checked, as when the manifest read or the
        // BaseActivity filter yields few screens.
        assertTrue(checked > 50);
    }
}
