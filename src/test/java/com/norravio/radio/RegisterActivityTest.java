/*
 * Tests RegisterActivity's form: each incomplete or wrong input must give its own toast while the
 * screen stays open, and a complete form must show an Info dialog whose button closes the screen.
 */
package com.norravio.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Taps send, then checks the latest toast and that a rejected form never finishes the
     * activity.
     */
    private static void assertToast(RegisterActivity activity, String toast) {
        activity.mBtnKirim.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachMistakeShowsItsToastInOrder() {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        assertToast(activity, "Nama tidak boleh kosong");
        activity.mtxtNama.setText("Budi");
        assertToast(activity, "Email tidak boleh kosong");
        activity.mtxtEmail.setText("budi.example.com");
        assertToast(activity, "Format email salah");
        activity.mtxtEmail.setText("budi@example.com");
        assertToast(activity, "No HP/ Whatsapp tidak boleh kosong");
        activity.mtxt_hp.setText("0812");
        assertToast(activity, "Domisili tidak boleh kosong");
        activity.mtxt_domisili.setText("Bandung");
        // Both password fields still empty give the mismatch toast too, so empty passwords never
        // count as matching.
        assertToast(activity, "Password tidak sama");
        activity.mtxt_password.setText("rahasia");
        activity.mtxt_retype_password.setText("lain");
        assertToast(activity, "Password tidak sama");
    }

    @Test
    public void registrationShowsInfoWhoseOkCloses() {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        activity.mtxtNama.setText("Budi");
        activity.mtxtEmail.setText("budi@example.com");
        activity.mtxt_hp.setText("0812");
        activity.mtxt_domisili.setText("Bandung");
        activity.mtxt_password.setText("rahasia");
        activity.mtxt_retype_password.setText("rahasia");
        activity.mBtnKirim.performClick();
        // A complete form shows an AlertDialog, not a toast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Info", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Registrasi berhasil, "));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The dialog's button handler runs through a message posted to the main looper, so the
        // looper must idle before the finish is visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backCloses() {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        // The back control finishes the screen directly.
        activity.mBtnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
