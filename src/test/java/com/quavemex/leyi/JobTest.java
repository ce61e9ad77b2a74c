package com.quavemex.leyi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.activity.Splash;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Base of the job tests: a fresh stand-in server per test, reached through the JVM's proxy settings as the
 * app's HttpURLConnection calls go, and helpers that drive the screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Idles until the app has settled: no answer pending for a short while. */
    protected void settle() {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts the app from its launcher, as the host does. */
    protected Activity launch() {
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    /** Waits for the screen that {@code from} starts next and brings it up. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        final Intent[] intent = new Intent[1];
        waitFor(expected.getSimpleName(), () -> {
            intent[0] = Shadows.shadowOf(from).getNextStartedActivity();
            return intent[0] != null;
        });
        assertTrue("expected " + expected.getName() + " but got " + intent[0].getComponent().getClassName(),
                intent[0].getComponent().getClassName().equals(expected.getName()));
        T activity = Robolectric.buildActivity(expected, intent[0]).setup().get();
        settle();
        return activity;
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        settle();
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** All the texts the screen shows, joined: what a user reads. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    protected static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Starts the app as on a later run (walkthrough already seen): Splash, then Home. */
    protected Home home() {
        LocalStorage.getInstance(RuntimeEnvironment.getApplication()).putString("key_splash_page", "true");
        return next(launch(), Home.class);
    }

    /** An account made earlier on the server (as another phone would): SMS code, then register. */
    protected void account(String phone, String pwd) {
        post("http://api.example/user/regToken", "phone=" + phone);
        post("http://api.example/user/reg", "phone=" + phone + "&password=" + Utils.encryptPassword(pwd)
                + "&token=" + server.lastSms(phone));
    }

    /** Signs in on the Signin screen that {@code from} opened; returns once Signin has finished. */
    protected void signIn(Activity from, String phone, String pwd) {
        Signin signin = next(from, Signin.class);
        type(signin, R.id.et_signin_phone, phone);
        type(signin, R.id.et_signin_pwd, pwd);
        click(signin, R.id.btn_signin);
        waitFor("sign-in", signin::isFinishing);
        assertTrue(UserUtils.isLoggedIn(signin));
        lastSignin = signin;
    }

    /** The Signin screen of the last {@link #signIn}: it opens the screen the gated action asked for. */
    protected Activity lastSignin;

    protected String post(String url, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(
                    new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.port())));
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Screens a test leaves open stay subscribed on the process-wide EventBus (payment answers): drop them. */
    @After
    public void unsubscribeScreens() {
        for (Stage stage : Stage.values()) {
            for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (EventBus.getDefault().isRegistered(a)) {
                    EventBus.getDefault().unregister(a);
                }
            }
        }
    }
}
