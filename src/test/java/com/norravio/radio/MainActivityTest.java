/*
 * Robolectric tests that drive MainActivity through its bound views. A loopback WatchPage server
 * is started once for the class. fetched() builds a fresh activity and loads the "demo1" watch
 * page through Start.fetch, so most tests begin with a video's details already read. The tests
 * then tap tabs, the floating button, the link icons and the program title. They check the
 * activity's fields, the clipboard, the latest toast, the intents it starts, the permission it
 * requests and the file it writes.
 */
package com.norravio.radio;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import watchpage.WatchPage;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Shared by every test; all requests go to the same port for the whole class run.
     */
    private static HttpServer site;

    @BeforeClass
    public static void startSite() throws Exception {
        // Port 0 lets the system pick a free port, which watch() reads back.
        site = WatchPage.start(0);
    }

    @AfterClass
    public static void stopSite() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        site.stop(0);
    }

    private static String watch(String id) {
        return "http://127.0.0.1:" + site.getAddress().getPort() + "/youtube/watch?v=" + id;
    }

    private static MainActivity fetched() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Start.fetch returns only after the request finishes, a toast appears or ten seconds
        // pass, so the fields are filled when this returns.
        Start.fetch(activity, watch("demo1"));
        return activity;
    }

    /** The first view inside the content bar's ScrollView and LinearLayout. */
    private static Object shown(MainActivity activity) {
        Object view = activity.mBarContent.getChildAt(0);
        // The tag list is the bar's own child; description and thumbnail are reached two levels
        // lower. A bar of any other shape throws ClassCastException here.
        return view instanceof ListView ? view : ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void startBindsEveryViewAndSelectsTheDescription() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.mfacebook);
        assertNotNull(activity.mTxtUrl);
        assertNotNull(activity.mLayoutProgram);
        assertNotNull(activity.mFAB);
        assertNotNull(activity.mAdView);
        // The description tab is selected even before anything has been fetched, and the bar
        // already holds exactly one child.
        assertTrue(activity.mBtnDesc.isSelected());
        assertFalse(activity.mBtnTags.isSelected() || activity.mBtnThumb.isSelected());
        assertEquals(1, activity.mBarContent.getChildCount());
    }

    @Test
    public void fetchReadsTheVideoDetailsAndShowsTheDescription() throws Exception {
        MainActivity activity = fetched();
        // These values come from the demo1 line of videos.txt through the watch page. Duration and
        // view count stay the strings the page carries, such as "754" seconds.
        assertEquals("Belajar Android dari nol", activity.title);
        assertEquals("754", activity.duration);
        assertEquals("12345", activity.viewCount);
        assertEquals(Arrays.asList("android", "java", "tutorial"), activity.keywords);
        // Two, matching the default.jpg and hqdefault.jpg entries the watch page lists.
        assertEquals(2, activity.thumbnails.size());
        // The shown text starts with a line break, while the copy checked in
        // floatingButtonCopiesTheTagsOrTheDescription does not.
        assertEquals("\nBaris pertama.\nBaris kedua.", ((TextView) shown(activity)).getText().toString());
        // The kurung video checks that braces inside the description text do not cut short the
        // reading of the details.
        Start.fetch(activity, watch("kurung"));
        assertEquals("Pakai {{ kurung.", activity.description);
    }

    @Test
    public void eachTabShowsItsContentAndAloneIsSelected() throws Exception {
        MainActivity activity = fetched();
        activity.mBtnTags.performClick();
        // One list item per keyword.
        assertEquals(3, ((ListView) shown(activity)).getAdapter().getCount());
        activity.mBtnThumb.performClick();
        assertTrue(shown(activity) instanceof ImageView);
        // Selecting one tab clears the other two.
        assertTrue(activity.mBtnThumb.isSelected() && !activity.mBtnTags.isSelected() && !activity.mBtnDesc.isSelected());
        activity.mBtnDesc.performClick();
        assertTrue(shown(activity) instanceof TextView);
    }

    @Test
    public void floatingButtonCopiesTheTagsOrTheDescription() throws Exception {
        MainActivity activity = fetched();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        activity.mBtnTags.performClick();
        // The floating button acts on the current tab. On the tag tab it copies the keywords
        // joined with ", ".
        activity.mFAB.performClick();
        assertEquals("android, java, tutorial", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Tag di copy", ShadowToast.getTextOfLatestToast());
        activity.mBtnDesc.performClick();
        activity.mFAB.performClick();
        assertEquals("Baris pertama.\nBaris kedua.", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Deskripsi di copy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floatingButtonAsksForStorageThenSavesTheThumbnail() throws Exception {
        MainActivity activity = fetched();
        activity.mBtnThumb.performClick();
        // Without the storage permission, the first tap only requests it, with request code 100,
        // and saves nothing.
        activity.mFAB.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(100, request.requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // Cleared so that the wait below ends on the toast of this save, not on an earlier one.
        ShadowToast.reset();
        activity.mFAB.performClick();
        // The save ends in a toast that arrives later, so the main looper is pumped until it
        // appears.
        Start.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Gambar di copy", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "WSREADER").listFiles();
        // Exactly one file, since the tap before the grant wrote none.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("WSREADER_\\d+\\.jpg") && saved[0].length() > 0);
        // The saved picture is announced to the media scanner by a broadcast, which must be the
        // first one sent.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
    }

    @Test
    public void linksOpenTheirPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        activity.mfacebook.performClick();
        // Only each intent's data URI is checked, not its action.
        assertEquals("https://www.facebook.com/examplepage", shadow.getNextStartedActivity().getDataString());
        activity.minstagram.performClick();
        assertEquals("https://www.instagram.com/exampleuser", shadow.getNextStartedActivity().getDataString());
        activity.myoutube.performClick();
        assertEquals("https://youtube.com/c/exampleuser", shadow.getNextStartedActivity().getDataString());
        activity.mlike.performClick();
        assertEquals("market://details?id=com.norravio.radio", shadow.getNextStartedActivity().getDataString());
        activity.mshare.performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser whose wrapped intent is ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void pushMessageOpensBroadcastActivityOnStartAndOnNewIntent() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("title", "Judul").putExtra("message", "Pesan");
        // setup() runs the full start of the activity; title and message extras on the launch
        // intent make it start BroadcastActivity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, push).setup();
        Intent broadcast = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BroadcastActivity.class.getName(), broadcast.getComponent().getClassName());
        // The started intent must carry both extras on, as BroadcastActivity reads them.
        BroadcastActivity shown = Robolectric.buildActivity(BroadcastActivity.class, broadcast).setup().get();
        assertEquals("Judul", ((TextView) shown.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Pesan", ((TextView) shown.findViewById(R.id.txt_message)).getText().toString());
        controller.recreate();
        // Recreating with the same intent must not open BroadcastActivity a second time.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // A new intent with extras opens it again, even with an empty message.
        controller.newIntent(new Intent().putExtra("title", "Lain").putExtra("message", ""));
        assertEquals("Lain", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void programTitleOpensSplashWhoseBackClosesIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Tapping the program title starts SplashActivity.
        activity.mTxtProgram.performClick();
        Intent splash = shadowOf(activity).getNextStartedActivity();
        SplashActivity shown = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        shown.txtBack.performClick();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void backMovesTheTaskBackInsteadOfFinishing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        // Back must leave the activity running rather than finish it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fetchMistakesShowTheirToasts() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A URL that is not a video link is refused with a toast.
        Start.fetch(activity, "https://example.com/video");
        assertEquals("Silahkan masukan URL youtube atau instagram", ShadowToast.getTextOfLatestToast());
        // An id missing from videos.txt gets a page without videoDetails.
        Start.fetch(activity, watch("unknown"));
        assertEquals("can't find first idx ", ShadowToast.getTextOfLatestToast());
        // The broken entry's details cannot be parsed.
        Start.fetch(activity, watch("broken"));
        assertEquals("failed to parse data", ShadowToast.getTextOfLatestToast());
    }
}
