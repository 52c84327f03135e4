/*
 * Tests com.dy.almedex.NativeTool's game events against the launched activity. Each test checks
 * what the event started, requested or sent. The Hume test also asks the com.almedex.dy.jlyq
 * dispatcher. The temporary folder holds the APK files that test writes.
 */
package com.dy.almedex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowActivity;

/**
 * What com.dy.almedex.NativeTool does for the game: INIT_SDK, SDK_TYPE_WEB, the Hume channel,
 * CET_PERMISSION, share.
 */
public class NativeToolTest extends GameTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void initSdkFinishesUMengInit() {
        // At launch UMeng is only preinitialised, so its init status starts false and INIT_SDK
        // must finish it.
        assertFalse(UMConfigure.getInitStatus());
        NativeTool.handleGameEvent("INIT_SDK", "");
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void webPayOpensItsAddressAndOtherWebTypesOpenNothing() {
        // WEB_SDK_PAY_RESP is not WEB_SDK_OPEN_H5_PAY, so WebMgr starts no activity for it.
        NativeTool.handleGameEvent("SDK_TYPE_WEB", "{\"eventType\":\"WEB_SDK_PAY_RESP\",\"msg\":\"https://pay.example/o/6\"}");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The inner msg becomes the data of the VIEW intent that is opened.
        NativeTool.handleGameEvent("SDK_TYPE_WEB", "{\"eventType\":\"WEB_SDK_OPEN_H5_PAY\",\"msg\":\"https://pay.example/o/7\"}");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://pay.example/o/7", opened.getDataString());
    }

    /**
     * Writes a ZIP with one empty AndroidManifest.xml entry and the given archive comment.
     */
    private void installApk(String comment) throws Exception {
        File apk = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.closeEntry();
            zip.setComment(comment);
        }
        // Points the app's sourceDir at the new file, which is where the Hume reader opens the
        // APK.
        activity.getApplicationInfo().sourceDir = apk.getPath();
    }

    @Test
    public void humeChannelIsReadFromTheApkByBothDispatchers() throws Exception {
        // A comment of channel=huawei gives huawei from both dispatchers, while a comment without
        // the channel= prefix, such as signed, gives null.
        installApk("channel=huawei");
        assertEquals("huawei", NativeTool.handleGameEvent("GET_HUME_SDK_CHANNEL", ""));
        assertEquals("huawei", com.almedex.dy.jlyq.NativeTool.handleGameEvent("GET_HUME_SDK_CHANNEL", ""));

        installApk("signed");
        assertNull(NativeTool.handleGameEvent("GET_HUME_SDK_CHANNEL", ""));
    }

    @Test
    public void permissionsAreAskedOnce() {
        // CET_PERMISSION asks for storage and phone-state reading with request code 321.
        NativeTool.handleGameEvent("CET_PERMISSION", "");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(321, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                request.requestedPermissions);

        // After another permission request, a second CET_PERMISSION must ask for nothing more, so
        // the last request stays the one with code 1.
        activity.requestPermissions(new String[]{Manifest.permission.INTERNET}, 1);
        NativeTool.handleGameEvent("CET_PERMISSION", "");
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void shareCopiesTheImageAndOffersItToSendTo() throws Exception {
        NativeTool.share();

        // The asset must be copied byte for byte into the cache directory under the same name.
        File copy = new File(activity.getCacheDir(), "iosShareComPic.jpg");
        try (InputStream asset = activity.getAssets().open("iosShareComPic.jpg")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
    }
}
