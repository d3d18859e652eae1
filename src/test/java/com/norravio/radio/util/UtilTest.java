/*
 * Tests the util package: PermissionUtil's granted check and its permission request, checked
 * through Robolectric's shadows, and Gson reading a Program from JSON.
 */
package com.norravio.radio.util;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void hasPermissionAnswersWhetherItIsGranted() {
        Application context = RuntimeEnvironment.getApplication();
        // Under Robolectric no permission is granted until the test grants it.
        assertFalse(PermissionUtil.hasPermission(context, WRITE_EXTERNAL_STORAGE));
        shadowOf(context).grantPermissions(WRITE_EXTERNAL_STORAGE);
        assertTrue(PermissionUtil.hasPermission(context, WRITE_EXTERNAL_STORAGE));
        // An empty permission name and a null context both answer false rather than throw.
        assertFalse(PermissionUtil.hasPermission(context, ""));
        assertFalse(PermissionUtil.hasPermission(null, WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void requestPermissionAsksWithTheRequestCode() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The request code is passed through as given, even one named for audio alongside a
        // storage permission.
        PermissionUtil.requestPermission(activity, WRITE_EXTERNAL_STORAGE, PermissionUtil.PERMISSION_RESULT_RECORD_AUDIO);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(PermissionUtil.PERMISSION_RESULT_RECORD_AUDIO, request.requestCode);
    }

    @Test
    public void gsonReadsAProgram() {
        // The JSON keys differ from the getters: sub_name is read back by getSubName and stream by
        // getUrl.
        Program program = new Gson().fromJson(
                "{\"name\":\"Pagi\",\"sub_name\":\"Berita\",\"time\":\"06:00\",\"stream\":\"http://127.0.0.1/live\",\"category\":\"news\"}",
                Program.class);
        assertEquals("Pagi", program.getName());
        assertEquals("Berita", program.getSubName());
        assertEquals("06:00", program.getTime());
        assertEquals("http://127.0.0.1/live", program.getUrl());
        assertEquals("news", program.getCategory());
    }
}
