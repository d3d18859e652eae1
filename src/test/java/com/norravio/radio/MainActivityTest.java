package com.norravio.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startBindsEveryViewAndSelectsTheDescription() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.mfacebook);
        assertNotNull(activity.mTxtUrl);
        assertNotNull(activity.mLayoutProgram);
        assertNotNull(activity.mFAB);
        assertNotNull(activity.mAdView);
        assertTrue(activity.mBtnDesc.isSelected());
        assertFalse(activity.mBtnTags.isSelected() || activity.mBtnThumb.isSelected());
        assertEquals(1, activity.mBarContent.getChildCount());
    }
}
