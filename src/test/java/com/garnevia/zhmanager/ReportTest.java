/*
 * Robolectric tests for filing daily reports. A spot or station list opens a report screen. The
 * date is set by the date-select broadcast or by the date picker. Submitted reports are checked in
 * the server's stores: reports() for spots and trafficReports() for stations. Expected totals and
 * row counts are computed from those stores rather than written as fixed numbers.
 */
package com.garnevia.zhmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevia.zhmanager.info.HotelReportActivity;
import com.garnevia.zhmanager.info.ReportHistoryActivity;
import com.garnevia.zhmanager.info.SpotListActivity;
import com.garnevia.zhmanager.info.SpotReportActivity;
import com.garnevia.zhmanager.info.SubwayReportActivity;
import com.garnevia.zhmanager.utils.Constants;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Spot and station reports: lists, filing, history and the date pick. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ServerRule.loggedIn();
    }

    /** Opens the list (spots, or one traffic kind), taps row n and starts the screen it asks for. */
    private <T extends Activity> T openFromList(Class<T> screen, String trafficType, int rows, int n) {
        // A null trafficType lists spots; a value such as BusStation lists stations of that kind.
        Intent in = new Intent(app, SpotListActivity.class).putExtra("trafficType", trafficType);
        SpotListActivity list = Robolectric.buildActivity(SpotListActivity.class, in).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        // Waits for exactly the expected row count, so row n exists before it is clicked.
        assertTrue(ServerRule.waitFor(() -> rv.getChildCount() == rows));
        rv.getChildAt(n).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private void pickDate(String date) {
        // Sends the date-select broadcast, limited to this package, with the date under dateIn. It
        // then idles the main looper so the registered receiver runs.
        app.sendBroadcast(new Intent(Constants.SelectDataAction).setPackage(app.getPackageName()).putExtra("dateIn", date));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void spotReportShowsTheYearTotalsAndStoresADailyReportAfterARefusedOne() {
        Activity report = openFromList(SpotReportActivity.class, null, 3, 2);
        assertEquals("龙潭湖公园", ((TextView) report.findViewById(R.id.tv_title_middle_text)).getText().toString());
        String year = String.valueOf(LocalDate.now().getYear());
        // Sums VisitorData over spot 3's reports that have Extend1 "0" and a FillingDate in the
        // current year. The screen must show that sum followed by 人.
        long visitors = ServerRule.server().reports().stream()
                .filter(r -> r.get("ScenicId").getAsString().equals("3") && r.get("Extend1").getAsString().equals("0")
                        && r.get("FillingDate").getAsString().startsWith(year))
                .mapToLong(r -> r.get("VisitorData").getAsLong()).sum();
        TextView tour = report.findViewById(R.id.tv_tour_num);
        assertTrue(ServerRule.waitFor(() -> (visitors + "人").equals(tour.getText().toString())));

        int before = ServerRule.server().reports().size();
        // a submit without a date is refused and leaves the button on for the corrected one
        report.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入填报日期", ShadowToast.getTextOfLatestToast());
        assertTrue(report.findViewById(R.id.btn_confirm).isEnabled());
        pickDate("2020-01-15"); // a past day, outside every chart window
        type(report, R.id.et_tour_num, "1234");
        type(report, R.id.et_sale_ticket, "800");
        type(report, R.id.et_sale_money, "16000");
        type(report, R.id.et_car_num, "90");
        report.findViewById(R.id.btn_confirm).performClick();
        // A successful save finishes the screen, so waiting on isFinishing ensures the reply came
        // back before the store is read.
        assertTrue(ServerRule.waitFor(report::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> after = ServerRule.server().reports();
        assertEquals(before + 1, after.size());
        // New reports are appended, so the added one sits at the old size as its index.
        JsonObject added = after.get(before);
        assertEquals("3", added.get("ScenicId").getAsString());
        assertEquals(1234, added.get("VisitorData").getAsInt());
        assertEquals("0", added.get("Extend1").getAsString());
        // The picked day is stored with a midnight time in ISO form.
        assertEquals("2020-01-15T00:00:00", added.get("FillingDate").getAsString());
        assertEquals("admin", added.get("Creater").getAsString());
    }

    @Test
    public void busStationReportReachesTheTrafficStore() {
        Activity report = openFromList(SubwayReportActivity.class, "BusStation", 2, 1);
        assertEquals("东部客运站", ((TextView) report.findViewById(R.id.tv_title_middle_text)).getText().toString());
        int before = ServerRule.server().trafficReports().size();
        report.findViewById(R.id.btn_confirm).performClick();
        // The station screen refuses a dateless submit with its own message, which differs from
        // the spot screen's.
        assertEquals("请选择填报日期", ShadowToast.getTextOfLatestToast());
        pickDate("2020-01-16");
        type(report, R.id.et_output_num, "150");
        type(report, R.id.et_input_num, "140");
        report.findViewById(R.id.btn_confirm).performClick();
        assertTrue(ServerRule.waitFor(report::isFinishing));
        List<JsonObject> after = ServerRule.server().trafficReports();
        assertEquals(before + 1, after.size());
        JsonObject added = after.get(before);
        assertEquals("BusStation", added.get("TrafficType").getAsString());
        // The title and the code BS02 both belong to row 1 of the two-row bus station list.
        assertEquals("BS02", added.get("TrafficTypeCode").getAsString());
        // The output and input counts are stored as text in Extend1 and Extend2.
        assertEquals("150", added.get("Extend1").getAsString());
        assertEquals("140", added.get("Extend2").getAsString());
    }

    @Test
    public void hotelReportResumedAgainKeepsOneDateReceiverAndLeavesNoneAtClose() {
        Intent in = new Intent(app, HotelReportActivity.class).putExtra("description", "海景大酒店").putExtra("id", "HP01");
        ActivityController<HotelReportActivity> report = Robolectric.buildActivity(HotelReportActivity.class, in).setup();
        report.pause().resume(); // back from the history screen
        pickDate("2020-01-18");
        // The date shows after the pause and resume, so one date receiver still handles the
        // broadcast.
        assertEquals("2020-01-18", ((TextView) report.get().findViewById(R.id.tv_data)).getText().toString());
        report.pause().stop().destroy();
        // After destroy, no receiver for the date action is left registered.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Constants.SelectDataAction)).isEmpty());
    }

    @Test
    public void historyListsTheSpotsStoredReportsNewestFirst() {
        Activity report = openFromList(SpotReportActivity.class, null, 3, 1);
        report.findViewById(R.id.ll_right_text).performClick();
        Intent open = shadowOf(report).getNextStartedActivity();
        assertEquals(ReportHistoryActivity.class.getName(), open.getComponent().getClassName());
        RecyclerView rv = Robolectric.buildActivity(ReportHistoryActivity.class, open).setup().get()
                .findViewById(R.id.recyclerview);
        // Counts every stored report of spot 2, so the history list must show all of them.
        long stored = ServerRule.server().reports().stream().filter(r -> r.get("ScenicId").getAsString().equals("2")).count();
        assertTrue(ServerRule.waitFor(() -> rv.getChildCount() == stored));
        // the 11:00 real-time report of today is the newest of spot 2
        String today = LocalDate.now().toString();
        assertEquals(today + " 11:00:00", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void datePickerFillsTheDateAndASwitchOfModeClearsIt() {
        Activity report = openFromList(SpotReportActivity.class, null, 3, 1);
        report.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入填报日期", ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.rl_select_data).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so (2020, 0, 17) is 17 January 2020 and shows as 2020-01-17.
        picker.updateDate(2020, 0, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView date = report.findViewById(R.id.tv_data);
        assertEquals("2020-01-17", date.getText().toString());
        // Switching to the now mode clears the picked date, so the next submit is refused again.
        report.findViewById(R.id.ll_data_now).performClick();
        assertEquals("", date.getText().toString());
        report.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入填报日期", ShadowToast.getTextOfLatestToast());
    }

}
