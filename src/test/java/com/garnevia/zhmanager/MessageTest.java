/*
 * Robolectric tests for the message and contacts screens against the test server. The message list
 * shows only unread messages, two at first. Opening one marks it read on the server, which
 * messageRead reports. Contacts are grouped under department headers and can be searched and
 * dialled. Two tests alter the contacts reply, by stripping its list or by holding it until the
 * screen is gone, and require that no toast appears.
 */
package com.garnevia.zhmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garnevia.zhmanager.bean.ContactsBeanNew;
import com.garnevia.zhmanager.info.MessageDetailActivity;
import com.garnevia.zhmanager.info.MseeageActivity;
import com.garnevia.zhmanager.model.BaseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Messages: list, detail and mark read; contacts: list, search and dial. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ServerRule.loggedIn();
    }

    /**
     * Returns the text of the TextView with the given id inside a row or view tree.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void unreadMessageOpensItsDetailAndIsMarkedRead() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_msg).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MseeageActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<MseeageActivity> controller = Robolectric.buildActivity(MseeageActivity.class, open).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerview);
        assertTrue(ServerRule.waitFor(() -> list.getChildCount() == 2)); // the read message is not listed
        View row = null;
        // The row is found by title, because the order of the two unread messages is not assumed.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("节假日客流预警".equals(text(list.getChildAt(i), R.id.tv_msg_title))) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();

        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        // The detail intent carries the message id; id 1 is the message that is then marked read,
        // while id 2 stays unread.
        assertEquals(1, detail.getIntExtra("id", -1));
        MessageDetailActivity screen = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        assertEquals("节假日客流预警", text(screen.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(text(screen.getWindow().getDecorView(), R.id.tv_source).startsWith("旅游发展委员会"));
        assertTrue(ServerRule.waitFor(() -> ServerRule.server().messageRead(1)));
        assertFalse(ServerRule.server().messageRead(2));

        // Pausing and resuming reloads the list, which now leaves out the message just read, so
        // one row remains.
        controller.pause().resume();
        assertTrue(ServerRule.waitFor(() -> list.getChildCount() == 1));
        assertEquals("数据填报提醒", text(list.getChildAt(0), R.id.tv_msg_title));
    }

    @Test
    public void contactsListDepartmentsSearchByNameAndDial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_contact);
        // Idling the main looper lets the tab switch show the contacts page and send its request.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView contacts = main.findViewById(R.id.lv_contact);
        assertTrue(ServerRule.waitFor(() -> contacts.getAdapter() != null && contacts.getAdapter().getCount() > 0));
        // populateItems makes the ListView create its child rows in the test, so getChildAt
        // returns them.
        shadowOf(contacts).populateItems();
        // Row 0 is a department header, and the first person under it is in row 1.
        assertEquals("办公室", text(contacts.getChildAt(0), R.id.tv_title));
        assertEquals("张主任", text(contacts.getChildAt(1), R.id.tv_contact_name));

        ((EditText) main.findViewById(R.id.et_search)).setText("王芳");
        // After typing into the search box, the rows are rebuilt. Only name views that are
        // actually shown are checked, and each must be the searched name.
        shadowOf(contacts).populateItems();
        View found = null;
        for (int i = 0; i < contacts.getChildCount(); i++) {
            View name = contacts.getChildAt(i).findViewById(R.id.tv_contact_name);
            if (name != null && name.isShown()) {
                assertEquals("王芳", ((TextView) name).getText().toString());
                found = contacts.getChildAt(i);
            }
        }
        // The call area must start ACTION_DIAL with a tel: URI holding the contact's number.
        found.findViewById(R.id.rl_call_phone).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000012", dial.getData().toString());
    }

    @Test
    public void contactsForAppSendItsRequestBodyAndLoad() {
        BaseModel model = new BaseModel();
        // Calls the API directly with a body built from an empty JSON object and blocks on the
        // first item of the returned observable.
        ContactsBeanNew contacts = model.getApi().getContactsForApp(model.getJsonRequestBody(json -> { })).toBlocking().first();
        assertEquals("办公室", contacts.getData().get(0).getName());
    }

    @Test
    public void contactsReplyWithNoListShowsNoFailure() {
        // The server replies without the data list from here on. The finally block restores the
        // normal reply for later tests.
        ServerRule.server().contactsWithoutData(true);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_contact);
            // This is a bounded wait for any toast; the assertion then requires that none
            // appeared.
            ServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            ServerRule.server().contactsWithoutData(false);
        }
    }

    @Test
    public void contactsReplyAfterTheScreenClosedShowsNoFailure() {
        ActivityController<MainActivity> controller;
        // Holding the lock keeps the contacts reply back until the screen is destroyed, so the
        // reply reaches a closed screen.
        synchronized (ServerRule.server()) { // the stand-in answers under this lock: the reply waits
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            ((RadioGroup) controller.get().findViewById(R.id.rg_tab)).check(R.id.rb_contact);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            controller.pause().stop().destroy();
        }
        ServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
