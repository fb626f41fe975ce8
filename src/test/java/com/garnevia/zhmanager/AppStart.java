/*
 * Launches the splash screen and polls for the first screen it starts. It then builds that screen,
 * lets the main looper run, and prints every visible text view in its view tree.
 */
package com.garnevia.zhmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnevia.zhmanager.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the server stand-in, launches SplashActivity under
 * Robolectric and prints the screen it reaches (login on a first run) with the texts it shows.
 * Not part of the test suite (surefire excludes it); run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ServerRule.start();
        System.out.println("server stand-in on http://127.0.0.1:" + ServerRule.port() + "/");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Polls up to 100 times at 50 ms each, about five seconds, for a started activity. Starts
        // without a component do not end the loop.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                next = null; // the permission prompt, not a screen
            }
        }
        if (next == null) {
            System.out.println("the splash screen opened no other screen");
            return;
        }
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        // Idles the main looper twenty times with short sleeps, so replies posted from background
        // threads reach the screen before it is printed.
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("reached screen: " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text view prints its hint in brackets, so unfilled fields still appear in
            // the output.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : "[" + text.getHint() + "]";
            System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
