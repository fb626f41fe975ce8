/*
 * Checks the About screen's update flow under Robolectric: the installed version is read from the
 * package manager, the version check asks the local server, and a chosen update is enqueued on the
 * DownloadManager. Robolectric's download service fetches nothing, so download() does the fetch
 * itself and sends the completion broadcast. The app then compares the archive's signatures with
 * the installed package's and either starts the installer or deletes the file. AutoUpdate is a
 * singleton whose status each test expects back at UnKnow when done.
 */
package com.garnevia.zhmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.garnevia.zhmanager.AutoUpdate.AutoUpdate;
import com.garnevia.zhmanager.set.AboutUsActivity;
import com.garnevia.zhmanager.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** About: the app's version, the update check, the download and the install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * An arbitrary signature; giving it to both the installed package and the downloaded archive
     * is what lets the install go ahead.
     */
    private static final Signature OURS = new Signature(new byte[] {1, 2, 3});

    private Application app;
    private PackageInfo installed;

    @Before
    public void setUp() throws Exception {
        ServerRule.start();
        app = RuntimeEnvironment.getApplication();
        Constants.SERVER_PATH = "http://127.0.0.1:" + ServerRule.port() + "/";
        // The installed package's info is changed in place, so its signatures and, in one test,
        // its versionCode are what the app reads back.
        installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[] {OURS};
    }

    /** Plays the device's download service: fetches the request's file and reports it complete. */
    private File download() throws Exception {
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // Waits for the app to enqueue its request from the background.
        assertTrue(ServerRule.waitFor(() -> shadow.getRequestCount() > 0));
        long id = -1;
        // Scans ids 0 to 99 and stops at the first id that has a request.
        for (long i = 0; id < 0 && i < 100; i++) {
            if (shadow.getRequest(i) != null) {
                id = i;
            }
        }
        DownloadManager.Request request = shadow.getRequest(id);
        // Fetches the request's URL from the local server into the destination the app chose.
        File apk = new File(shadowOf(request).getDestination().getPath());
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Marks the request successful and sends the completion broadcast with its id, then idles
        // the main looper so the app's receiver runs before returning.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return apk;
    }

    @Test
    public void newerVersionIsDownloadedAndInstalledWhenSignedLikeTheApp() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView version = about.findViewById(R.id.tv_app_version);
        assertTrue(ServerRule.waitFor(() -> "当前版本V1.0".equals(version.getText().toString())));
        about.findViewById(R.id.btn_update).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Confirming in the dialog closes it and starts the download.
        prompt.findViewById(R.id.Update).performClick();
        assertFalse(prompt.isShowing());

        // Registers archive info with matching signatures at the path the app downloads to, before
        // the download, so the signature check passes.
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "SSLApk");
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[] {OURS};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(new File(dir, Constants.ApkName).getAbsolutePath(), archive);
        File apk = download();
        assertEquals("stub apk, appVersion 2", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        // The installer Intent opens the file through the app's FileProvider content URI and
        // grants read access to it.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.garnevia.sslapp.fileProvider/apk/" + Constants.ApkName, install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(AutoUpdate.getInstance().UnKnow, AutoUpdate.getInstance().getDownloadStatus());
    }

    @Test
    public void badAddressOrOtherSignatureClearsTheMarkAndInstallsNothing() throws Exception {
        AutoUpdate update = AutoUpdate.getInstance();
        update.setmActivity(Robolectric.buildActivity(AboutUsActivity.class).setup().get());
        update.Update("2", "ftp://127.0.0.1/" + Constants.ApkName); // the download service takes http(s) only
        // The refused address leaves the status at UnKnow.
        assertEquals(update.UnKnow, update.getDownloadStatus());

        update.Update("2", "http://127.0.0.1:" + ServerRule.port() + "/admin/version/download/" + Constants.ApkName);
        File apk = download();
        // No archive info is registered for the file here, so the check fails: the toast shows,
        // the file is deleted, the status resets and the completion receiver is unregistered.
        assertEquals("安装包校验失败", ShadowToast.getTextOfLatestToast());
        assertFalse(apk.exists());
        assertEquals(update.UnKnow, update.getDownloadStatus());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).isEmpty());
    }

    @Test
    public void equalVersionIsLatestAndNoNetworkGivesTheHint() {
        // With the installed versionCode at 2, the server's version is no newer.
        installed.versionCode = 2;
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView version = about.findViewById(R.id.tv_app_version);
        assertTrue(ServerRule.waitFor(() -> version.getText().length() > 0));
        about.findViewById(R.id.btn_update).performClick();
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
        // Calling Update directly with version 2 gives a slightly different toast from the About
        // screen's, so each assertion tells which check answered.
        AutoUpdate.getInstance().Update("2", "http://127.0.0.1:" + ServerRule.port() + "/admin/version/download/" + Constants.ApkName);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, creating the About screen toasts the no-network hint at once.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        assertEquals("未连接到网络", ShadowToast.getTextOfLatestToast());
    }
}
