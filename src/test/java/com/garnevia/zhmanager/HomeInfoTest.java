/*
 * Robolectric tests that start each case from ServerRule.loggedIn and check the home screen, the
 * weather screen, the info chart screens and the early-warning list against the test server. Chart
 * screens take their data through a web view. The helper finds that web view, checks that the page
 * URL is Constants.ChartBaseUrl plus a scene name, calls onPageFinished itself, and gathers every
 * javascript:query(...) string handed to the page. Replies come from other threads, so every check
 * polls with ServerRule.waitFor.
 */
package com.garnevia.zhmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnevia.zhmanager.info.CarActivity;
import com.garnevia.zhmanager.info.ComplaintActivity;
import com.garnevia.zhmanager.info.ConsensusSentimentsActivity;
import com.garnevia.zhmanager.info.EarlyWarningActivity;
import com.garnevia.zhmanager.info.EndUserActivity;
import com.garnevia.zhmanager.info.TourActivity;
import com.garnevia.zhmanager.info.TradingActivity;
import com.garnevia.zhmanager.utils.Constants;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Home dashboard, weather, the info chart screens and the early-warning list. */
@RunWith(RobolectricTestRunner.class)
public class HomeInfoTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ServerRule.loggedIn();
    }

    /**
     * Depth-first search that returns the first web view in the tree, or null when there is none.
     */
    private static WebView findWeb(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWeb(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Checks the chart page loaded, then plays the page finishing and collects the scripts handed to it. */
    private static Set<String> chartScripts(View root, String scene, int expected) {
        WebView web = findWeb(root);
        // getView() is cast to the platform WebView so that its Robolectric shadow can report the
        // last loaded URL and the last evaluated script.
        ShadowWebView shadow = shadowOf((android.webkit.WebView) web.getView());
        Set<String> scripts = new HashSet<>();
        // Usually the first load is the chart page URL. If the data reply was already handled, the
        // last load is a query script instead, and it counts toward expected.
        String first = shadow.getLastLoadedUrl();
        if (first.contains("query(")) {
            scripts.add(first); // the screen's own first request answered before the page finished
        } else {
            assertEquals(Constants.ChartBaseUrl + scene, first);
        }
        // Calls onPageFinished by hand with the page URL, as a real load would.
        web.getWebViewClient().onPageFinished(web, Constants.ChartBaseUrl + scene);
        ServerRule.waitFor(() -> {
            // Only the latest URL and the latest script are visible, so each poll adds whichever
            // of them holds a query. The set then grows until it reaches expected or waitFor gives
            // up.
            for (String s : new String[] {shadow.getLastLoadedUrl(), shadow.getLastEvaluatedJavascript()}) {
                if (s != null && s.contains("query(")) {
                    scripts.add(s);
                }
            }
            return scripts.size() >= expected;
        });
        return scripts;
    }

    @Test
    public void homeShowsWeatherAndHandsTheServerDataToTheChartPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView temperature = main.findViewById(R.id.tv_temperature);
        // Waits for the weather reply to fill the temperature before checking the exact values the
        // server returns.
        assertTrue(ServerRule.waitFor(() -> temperature.getText().length() > 0));
        assertEquals("22℃", temperature.getText().toString());
        assertEquals("良", ((TextView) main.findViewById(R.id.tv_weather_comfort)).getText().toString());

        Set<String> scripts = chartScripts(main.findViewById(R.id.webView), "AppMainScene", 1);
        for (String script : scripts) {
            // Every data script must be a query call whose argument starts with a quote, and none
            // may contain "{}@".
            assertTrue(script, script.startsWith("javascript:query(\"") && !script.contains("{}@"));
        }

        main.findViewById(R.id.ll_weather).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), open.getComponent().getClassName());
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, open).setup().get();
        TextView wind = weather.findViewById(R.id.tv_wind);
        assertTrue(ServerRule.waitFor(() -> wind.getText().length() > 0));
        assertEquals("3级 东南风", wind.getText().toString());
        assertEquals("多云", ((TextView) weather.findViewById(R.id.tv_tianqi)).getText().toString());
        assertEquals("PM2.5：55", ((TextView) weather.findViewById(R.id.tv_pm)).getText().toString());
        assertEquals("湿度：58%", ((TextView) weather.findViewById(R.id.tv_shidu)).getText().toString());
    }

    @Test
    public void weatherReplyAfterHomeClosedIsDroppedWithoutFailure() {
        // While this thread holds the lock, the weather reply cannot be sent, so the home screen
        // is destroyed before the answer arrives.
        synchronized (ServerRule.server()) { // the stand-in answers under this lock: the reply waits
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        BooleanSupplier failed = () -> ShadowLog.getLogsForTag(Constants.LogTag).stream()
                .anyMatch(log -> log.msg.startsWith("请求消息失败"));
        // waitFor only bounds the wait here; its result is ignored, and the real check is that no
        // request-failure log ever appears.
        ServerRule.waitFor(failed);
        assertFalse(failed.getAsBoolean());
    }

    @Test
    public void eachInfoScreenLoadsItsChartPageAndHandsItTheData() {
        // Pairs each info screen with the scene name that its chart page URL must end with.
        Object[][] screens = {
                {TourActivity.class, "TourScene"},
                {CarActivity.class, "CarChartScene"},
                {TradingActivity.class, "ECommerceChartScene"},
                {ComplaintActivity.class, "ComplainScene"},
                {EndUserActivity.class, "EndUserChartScene"},
                {ConsensusSentimentsActivity.class, "ConsensusSentimentsScene"},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            Set<String> scripts = chartScripts(activity.getWindow().getDecorView(), (String) screen[1], 1);
            assertTrue(screen[1] + " got no data", !scripts.isEmpty());
            for (String script : scripts) {
                // Each script must carry real data: no empty object and no "null" anywhere in the
                // string.
                assertTrue(script, !script.contains("{}") && !script.contains("null"));
            }
        }
    }

    @Test
    public void earlyWarningsListTheServerWarnings() {
        EarlyWarningActivity activity = Robolectric.buildActivity(EarlyWarningActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Rows exist only after the warnings reply is bound, so the wait must come before row 0 is
        // read.
        assertTrue(ServerRule.waitFor(() -> list.getChildCount() > 0));
        assertEquals("景区服务舆情", ((TextView) list.getChildAt(0).findViewById(R.id.tv_source)).getText().toString());
        assertEquals("排队 拥挤", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }
}
