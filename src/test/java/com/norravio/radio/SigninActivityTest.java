/*
 * Tests SigninActivity. A tap on send, with nothing typed, must store islogedin = true in the
 * private wsgen_pref preferences and finish. Register must start RegisterActivity, and back must
 * finish.
 */
package com.norravio.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SigninActivityTest {

    @Test
    public void sendStoresTheLoginAndCloses() {
        SigninActivity activity = Robolectric.setupActivity(SigninActivity.class);
        // No field is filled, so storing the login does not depend on input.
        activity.mBtnKirim.performClick();
        assertTrue(activity.getSharedPreferences("wsgen_pref", Context.MODE_PRIVATE).getBoolean("islogedin", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerOpensRegistrationAndBackCloses() {
        SigninActivity activity = Robolectric.setupActivity(SigninActivity.class);
        activity.mBtnRegister.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.mBtnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
