/*
 * Holds the helpers the other tests share and, run as a test itself, launches the app and dumps
 * its screen. fetch listens on MainActivity's request queue and simulates a tap on the URL field,
 * then idleUntil pumps the main looper in 50 ms steps. Either a finished request or any toast ends
 * the wait. print walks the view tree depth first, one line per view that has an id or text,
 * indented two spaces per level.
 */
package com.norravio.radio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part: starts the manifest's launcher activity under Robolectric and prints what its
 * screen shows. With -Durl=... it types that URL into the URL field and taps its right-hand icon,
 * as a person would, then prints the screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is found by name, so this follows whichever activity the manifest declares.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted during start-up so the first dump shows its results.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView(), "");
        String url = System.getProperty("url");
        if (url != null) {
            // The cast assumes the launcher is MainActivity; any other launcher throws here once a
            // url is given.
            fetch((MainActivity) activity, url);
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            print(activity.getWindow().getDecorView(), "");
        }
    }

    /** Types the URL into txt_url, releases a tap on its right-hand icon and waits for the answer. */
    static void fetch(MainActivity activity, String url) throws InterruptedException {
        AtomicBoolean finished = new AtomicBoolean();
        // Registered before the tap so that a request finishing quickly is not missed.
        activity.queue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                finished.set(true);
            }
        });
        // Cleared so that a toast left from an earlier fetch cannot end the wait at once.
        ShadowToast.reset();
        activity.mTxtUrl.setText(url);
        // A lone ACTION_UP, with no ACTION_DOWN before it, at x one less than getRight() and y 1,
        // stands for a tap released on the field's right-hand icon.
        activity.mTxtUrl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, activity.mTxtUrl.getRight() - 1, 1, 0));
        // A toast also ends the wait, because a refused URL may never queue a request.
        idleUntil(() -> finished.get() || ShadowToast.getLatestToast() != null);
    }

    /** Runs the main looper until done answers true, for ten seconds at the most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. When time runs out it returns quietly, leaving
        // the caller's assertions to report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // The sleep gives network threads time to answer; idle then runs the callbacks they
            // posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(View view, String indent) {
        // Views without an id print no name; an id prints as its entry name, such as txt_url.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither id nor text is not printed, but its children are still visited.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + id + " " + view.getClass().getSimpleName() + text + (view.isSelected() ? " (selected)" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
