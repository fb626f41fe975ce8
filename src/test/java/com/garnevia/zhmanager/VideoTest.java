/*
 * Walks the camera video screens under Robolectric against the local server: the group list, the
 * camera list it opens and the player that list starts, each built from the Intent the previous
 * screen started. Playback is observed through SDLNative's isPlaying and getLastPath. The preview
 * screen is tested with plain server sockets as the camera: an accepted connection shows that play
 * began, and end-of-stream shows that it was closed. The preview screen starts play two seconds
 * after creation, so tests advance the main looper's clock by that much.
 */
package com.garnevia.zhmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevia.zhmanager.databinding.ActivityRtspPlayBinding;
import com.garnevia.zhmanager.utils.Constants;
import com.garnevia.zhmanager.video.PreviewActivity;
import com.garnevia.zhmanager.video.VideoListActivity;
import com.garnevia.zhmanager.video.VideoSpotActivity;
import com.garnevia.zhmanager.video.ffmpeg.SDLActivity;
import com.garnevia.zhmanager.video.ffmpeg.SDLNative;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.time.Duration;

/** Camera video: list → group → player, and the preview screen by URL. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() throws Exception {
        ServerRule.start();
        // Points the app at the local server; no login is saved here.
        Constants.SERVER_PATH = "http://127.0.0.1:" + ServerRule.port() + "/";
    }

    @Test
    public void groupListOpensCamerasAndPlayerGetsTheirStream() {
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        RecyclerView groups = list.findViewById(R.id.recyclerview);
        // Waits for both the adapter's data and laid-out rows, since a click needs a child view.
        assertTrue(ServerRule.waitFor(() -> groups.getAdapter().getItemCount() > 0 && groups.getChildCount() > 0));
        assertEquals("青峰山", ((TextView) groups.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().substring(0, 3));
        // Tapping the first group must start VideoSpotActivity, which is built next from that
        // Intent.
        groups.getChildAt(0).performClick();

        Intent spots = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoSpotActivity.class.getName(), spots.getComponent().getClassName());
        VideoSpotActivity spot = Robolectric.buildActivity(VideoSpotActivity.class, spots).setup().get();
        RecyclerView cameras = spot.findViewById(R.id.recyclerview);
        assertTrue(ServerRule.waitFor(() -> cameras.getChildCount() == 2));
        assertEquals("青峰山索道", ((TextView) cameras.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // The second camera's row starts the player; its stream address comes from the server's
        // data, as the path check below shows.
        cameras.getChildAt(1).performClick();

        Intent play = shadowOf(spot).getNextStartedActivity();
        assertEquals(SDLActivity.class.getName(), play.getComponent().getClassName());
        ActivityController<SDLActivity> player = Robolectric.buildActivity(SDLActivity.class, play).setup();
        assertTrue(ServerRule.waitFor(() -> SDLNative.isPlaying()));
        assertEquals("rtsp://video.example:554/live/102", SDLNative.getLastPath());
        // Closing the player stops playback; the wait allows that to finish asynchronously.
        player.pause().stop().destroy();
        assertTrue(ServerRule.waitFor(() -> !SDLNative.isPlaying()));
    }

    @Test
    public void searchBoxesNarrowBothListsAndClearingRestoresThem() {
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        RecyclerView groups = list.findViewById(R.id.recyclerview);
        EditText groupSearch = list.findViewById(R.id.et_search);
        assertTrue(ServerRule.waitFor(() -> groups.getAdapter().getItemCount() == 3 && groups.getChildCount() > 0));
        // Filtering takes effect at once, with no wait: one of the three groups matches.
        groupSearch.setText("白石");
        assertEquals(1, groups.getAdapter().getItemCount());
        groupSearch.setText("");
        assertEquals(3, groups.getAdapter().getItemCount());
        // Waits for the restored rows to be laid out before tapping the first one.
        ServerRule.waitFor(() -> groups.getChildCount() == 3);
        groups.getChildAt(0).performClick();

        Intent spots = shadowOf(list).getNextStartedActivity();
        VideoSpotActivity spot = Robolectric.buildActivity(VideoSpotActivity.class, spots).setup().get();
        RecyclerView cameras = spot.findViewById(R.id.recyclerview);
        EditText cameraSearch = spot.findViewById(R.id.et_search);
        // Narrows the two cameras to one; the rows are awaited rather than asserted at once.
        cameraSearch.setText("索道");
        assertTrue(ServerRule.waitFor(() -> cameras.getChildCount() == 1));
        assertEquals("青峰山索道", ((TextView) cameras.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        cameraSearch.setText("");
        assertEquals(2, cameras.getAdapter().getItemCount());
    }

    @Test
    public void previewRefusesABadUrlAndPlaysAGoodOne() throws Exception {
        // A non-rtsp URL is refused when the screen is created, through an error set on the hint
        // view.
        Intent bad = new Intent().putExtra("url", "http://127.0.0.1/live");
        PreviewActivity refused = Robolectric.buildActivity(PreviewActivity.class, bad).setup().get();
        assertEquals("非法URI", ((TextView) refused.findViewById(R.id.result_hint_text)).getError().toString());

        // a malformed rtsp address passes the screen's check; the player reports the failure
        Intent broken = new Intent().putExtra("url", "rtsp://");
        PreviewActivity failed = Robolectric.buildActivity(PreviewActivity.class, broken).setup().get();
        TextView failHint = failed.findViewById(R.id.result_hint_text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the screen starts play 2 s later
        assertTrue(ServerRule.waitFor(() -> failHint.getText().toString().startsWith("预览失败")));

        // Listens on a free port the system chooses; accept blocks until the player connects after
        // the two-second delay.
        try (ServerSocket camera = new ServerSocket(0)) {
            Intent good = new Intent().putExtra("url", "rtsp://127.0.0.1:" + camera.getLocalPort() + "/live");
            PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, good).setup().get();
            View progress = preview.findViewById(R.id.progress_bar);
            TextView hint = preview.findViewById(R.id.result_hint_text);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            try (Socket accepted = camera.accept()) {
                // Once connected, the progress bar and the hint are hidden and no error is set.
                assertTrue(ServerRule.waitFor(() -> progress.getVisibility() == View.GONE));
                assertEquals(View.GONE, hint.getVisibility());
                assertNull(hint.getError());
            }
        }
    }

    @Test
    public void previewClosedBeforeOrWhileItsStreamStartsLeavesNoStreamOpen() throws Exception {
        try (ServerSocket camera = new ServerSocket(0)) {
            // A one-second accept timeout turns a missing connection into SocketTimeoutException
            // instead of a hang.
            camera.setSoTimeout(1000);
            Intent good = new Intent().putExtra("url", "rtsp://127.0.0.1:" + camera.getLocalPort() + "/live");
            // closed within the first two seconds: the delayed start never fires
            Robolectric.buildActivity(PreviewActivity.class, good).setup().pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The timeout shows the destroyed screen never connected.
            assertThrows(SocketTimeoutException.class, camera::accept);

            // closed while the stream is loading: the late success is stopped
            ActivityController<PreviewActivity> loading = Robolectric.buildActivity(PreviewActivity.class, good).setup();
            View progress = loading.get().findViewById(R.id.progress_bar);
            // Runs single tasks, at most 50, and stops as soon as the progress bar appears, so
            // loading has begun but not finished.
            for (int i = 0; i < 50 && progress.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask(); // up to the delayed start, no further
            }
            try (Socket stream = camera.accept()) {
                // The screen is destroyed while the accepted connection is still open.
                loading.pause().stop().destroy();
                assertTrue(ServerRule.waitFor(() -> progress.getVisibility() == View.GONE)); // the player's status
                // The read timeout makes an unclosed stream fail instead of hang; -1 means the
                // player closed its end.
                stream.setSoTimeout(2000);
                assertEquals(-1, stream.getInputStream().read());
            }
        }
    }

    @Test
    public void playerLayoutBindsItsViewsAndTheIncludedBar() {
        // Inflates the player layout's generated binding and checks each field is the same view
        // findViewById finds, including a view inside the included bar's nested binding.
        ActivityRtspPlayBinding binding = ActivityRtspPlayBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        View root = binding.msgTxt.getRootView();
        assertSame(binding.renderHolder, root.findViewById(R.id.render_holder));
        assertSame(binding.playerContainer, root.findViewById(R.id.player_container));
        assertSame(binding.liveVideoBar.streamBps, root.findViewById(R.id.stream_bps));
    }
}
