/*
 * Checks that CHECK_PERMISSION answers both as a return value and as a PERMISSION script, before
 * and after storage reading is granted.
 */
package com.dy.almedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.almedex.dy.jlyq.NativeTool;

import org.junit.Test;

/** The start: README's start command runs this class, with the app's log on the console. */
public class AppActivityStartTest extends GameTest {

    @Test
    public void checkPermissionAnswersTheGameBeforeAndAfterTheGrant() throws Exception {
        assertEquals("com.dy.almedex", activity.getPackageName());

        // Without the grant the call returns "false", and the first script sent carries 0.
        assertEquals("false", NativeTool.handleGameEvent("CHECK_PERMISSION", ""));
        assertEquals(emit("PERMISSION", "0"), sent().get(0));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Once the permission is granted it returns "true" and a PERMISSION script with 1 is sent.
        assertEquals("true", NativeTool.handleGameEvent("CHECK_PERMISSION", ""));
        assertTrue(sent().contains(emit("PERMISSION", "1")));
    }
}
