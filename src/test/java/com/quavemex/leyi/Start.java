/*
 * Starts the local server and routes the app's HTTP through it as a proxy and its HTTPS through
 * the server's tunnel port. It then builds the launcher activity, waits for the screen that
 * activity starts, and builds that screen with the same intent. Finally it prints the screen's
 * texts and saves a PNG of it. The server is stopped in finally, so a failure at any step still
 * frees its ports.
 */
package com.quavemex.leyi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quavemex.leyi.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

/**
 * The start command (README): the host's part only. Starts the stand-in server (port: -Dstub.port, 0 = any),
 * points the app at it through the JVM's proxy setting, launches the launcher activity Splash, follows the
 * app's own navigation to the next screen, prints that screen's texts and writes target/start.png.
 * Run with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // A stub.port of 0 lets the server take any free port, which is why the actual ports are
        // read back below.
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 0));
        // These are set before any activity is built, so connections the app opens go through the
        // proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
        try {
            Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
            android.content.Intent intent = null;
            // Polls for up to 10 s, idling the main looper every 50 ms, because the splash may
            // start its next screen after a delay.
            long end = System.currentTimeMillis() + 10000;
            while (intent == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                intent = Shadows.shadowOf(splash).getNextStartedActivity();
            }
            if (intent == null) {
                throw new IllegalStateException("Splash opened no screen");
            }
            // The started intent only names a class. That class is loaded and built with the same
            // intent, so its extras reach the screen.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
            // About a second of idling lets the screen's network answers arrive and be drawn.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            View root = screen.getWindow().getDecorView();
            System.out.println("== " + cls.getSimpleName());
            System.out.print(JobTest.texts(root));
            // The NATIVE graphics mode makes draw render real pixels into this ARGB bitmap, which
            // is sized to the laid-out root.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
