package com.garnevia.zhmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garnevia.zhmanager.utils.Constants;
import com.garnevia.zhmanager.utils.SharedPreferencesUtils;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/**
 * Starts the server stand-in from stubs/ once per JVM, on the port the build hands in (stub.port),
 * and lets a test wait for an answer that arrives on a background thread.
 */
public final class ServerRule {

    private static final String STARTED = "stub.server.started";
    private static StubServer server;

    private ServerRule() {
    }

    public static int port() {
        return Integer.getInteger("stub.port", 18080);
    }

    /** Starts the stand-in unless an earlier sandbox of this JVM already did. */
    public static synchronized void start() throws java.io.IOException {
        if (System.getProperty(STARTED) == null) {
            server = StubServer.start(port());
            System.setProperty(STARTED, "true");
        }
    }

    /** Starts the stand-in, points the app at it and saves "admin" as logged in; returns the app. */
    public static Application loggedIn() throws java.io.IOException {
        start();
        Application app = RuntimeEnvironment.getApplication();
        Constants.SERVER_PATH = "http://127.0.0.1:" + port() + "/";
        SharedPreferencesUtils.setParam(app, "UserName", "admin");
        SharedPreferencesUtils.setParam(app, "isLogin", true);
        return app;
    }

    /** The running stand-in, to read what the app stored there. */
    public static StubServer server() {
        return server;
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
