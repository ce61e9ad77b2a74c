package com.quavemex.leyi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.activity.Splash;
import com.quavemex.leyi.tools.LocalStorage;
import com.quavemex.leyi.tools.UserUtils;
import com.quavemex.leyi.tools.Utils;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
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
        // the backend and WeChat's OAuth host are reached over TLS through the stand-in's CONNECT tunnel
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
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

    /** Types into the input of one of the screen's input rows. */
    protected void type(Activity activity, int row, int input, String text) {
        ((TextView) activity.findViewById(row).findViewById(input)).setText(text);
    }

    /** Types into one of the forms' titled input rows (name, id number, phone...). */
    protected void field(Activity activity, int row, String text) {
        type(activity, row, R.id.et_titlecomple_input, text);
    }

    /** The visible, enabled text views under view that show the text (exactly, or in part). */
    protected static List<View> find(View view, String text, boolean exact) {
        List<View> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && view.isEnabled()) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.trim().equals(text) : shown.contains(text)) {
                found.add(view);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) view).getChildAt(i), text, exact));
        }
        return found;
    }

    protected void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text, 0);
    }

    protected void tap(View root, String text) {
        tap(root, text, 0);
    }

    /**
     * Taps the text once root shows it (the nth view showing it exactly, else in part; -1 the last), as a finger
     * would: the nearest clickable view holding it, or its row in a list.
     */
    protected void tap(View root, String text, int nth) {
        waitFor(text, () -> !find(root, text, false).isEmpty());
        List<View> found = find(root, text, true);
        found = found.isEmpty() ? find(root, text, false) : found;
        View v = found.get(nth < 0 ? found.size() + nth : nth);
        for (; !v.isClickable() && v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                settle();
                return;
            }
        }
        v.performClick();
        settle();
    }

    /** Taps the entry of the dialog (action sheet, alert, picker) on top. */
    protected void tapDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", d != null && d.isShowing());
        tap(d.getWindow().getDecorView(), text);
    }

    /** The texts of the dialog on top ("" when none shows). */
    protected static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : "";
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screens above have finished: {@code below} comes to the front again. */
    protected void back(Activity below) {
        back(below, null);
    }

    /** The same, where {@code above} was opened for a result: its result reaches {@code below} as it comes back. */
    protected void back(Activity below, Activity above) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(below);
        if (above != null) {
            assertTrue(above.getClass().getSimpleName() + " still open", above.isFinishing());
            Shadows.shadowOf(below).receiveResult(above.getIntent(), Shadows.shadowOf(above).getResultCode(),
                    Shadows.shadowOf(above).getResultIntent());
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(below);
        settle();
    }

    /** The user leaves the screen for good. */
    protected static void close(Activity activity) {
        activity.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
    }

    /** Does {@code send} (a tap on a send-code button); returns the new code the server then texted to phone. */
    protected String code(String phone, Runnable send) {
        String before = server.lastSms(phone);
        send.run();
        waitFor("the SMS", () -> server.lastSms(phone) != null && !server.lastSms(phone).equals(before));
        settle();
        return server.lastSms(phone);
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

    /**
     * An account made earlier on the server, as another phone would (SMS code, then register); returns that
     * phone's session ("UID=..&TOKEN=..") for setting things up or reading what the server holds.
     */
    protected String account(String phone, String pwd) {
        post("http://api.example/user/regToken", "phone=" + phone);
        String reply = post("http://api.example/user/reg", "phone=" + phone + "&password="
                + Utils.encryptPassword(pwd) + "&token=" + server.lastSms(phone));
        return "UID=" + data(reply, "uid") + "&TOKEN=" + data(reply, "token");
    }

    /** A patient the user adds from that other phone; returns its upid. */
    protected String addPatient(String session, String name, String phone, String idCode) {
        return data(post("http://api.example/patient/add", session + "&name=" + name + "&phone=" + phone
                + "&idtype=IdCard&idcode=" + idCode), "upid");
    }

    /** Binds the patient to the hospital from that other phone, with its card number (null: none asked). */
    protected void bind(String session, String upid, String hid, String card) {
        post("http://api.example/hospital/checkRequire", session + "&hid=" + hid + "&upid=" + upid + (card == null
                ? "" : "&extend=" + URLEncoder.encode("{\"card\":\"" + card + "\"}", StandardCharsets.UTF_8)));
    }

    /** Books the doctor's first ticket of the day for the patient, paying at the hospital, from that other phone. */
    protected void book(String session, String did, LocalDate day, String upid) {
        String tpid = did + "_" + day.format(DateTimeFormatter.BASIC_ISO_DATE) + "_0";
        String reply = post("http://api.example/ticket/register", session + "&tpid=" + tpid + "&upid=" + upid);
        assertTrue(reply, reply.contains("\"code\":1"));
    }

    private static String data(String reply, String key) {
        try {
            return new JSONObject(reply).getJSONObject("data").getString(key);
        } catch (JSONException e) {
            throw new AssertionError(reply, e);
        }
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
