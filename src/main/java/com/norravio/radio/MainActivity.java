/*
 * Shows one screen that takes a video page URL, downloads that page as text with Volley, cuts out
 * the embedded "videoDetails" JSON object, and stores its title, description, keywords and
 * thumbnail URLs in fields that the rest of the activity shares. Three tab buttons (tags,
 * description, thumbnail) decide both what is drawn into mBarContent and what the floating button
 * does: copy the tags, copy the description, or download the first standard or high-quality
 * thumbnail into the Pictures folder once storage permission is granted. The fetch path clears
 * every field before sending a request, and the response callback redraws whichever tab is
 * selected. onResume re-selects the description tab each time the screen returns. The activity
 * also loads a banner ad, wires icon links, a store link and a share chooser, subscribes to a push
 * topic, and forwards "title"/"message" extras to BroadcastActivity from both onCreate and
 * onNewIntent.
 */
package com.norravio.radio;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {


    /**
     * All views below are filled by ButterKnife.bind in onCreate, which runs after setContentView,
     * so no listener or lifecycle method may touch them before that call.
     */
    @BindView(R.id.facebook)
    ImageView mfacebook;
    @BindView(R.id.instagram)
    ImageView minstagram;
    @BindView(R.id.youtube)
    ImageView myoutube;
    @BindView(R.id.like)
    ImageView mlike;
    @BindView(R.id.share)
    ImageView mshare;
    @BindView(R.id.txt_url)
    EditText mTxtUrl;
    @BindView(R.id.txt_program)
    TextView mTxtProgram;
    @BindView(R.id.txt_next_program)
    TextView mTxtNextProgram;
    @BindView(R.id.txt_next_time)
    TextView mTxtNextTime;
    @BindView(R.id.txt_next_author)
    TextView mTxtNextAuthor;
    @BindView(R.id.layout_program)
    RelativeLayout mLayoutProgram;
    @BindView(R.id.btn_tags)
    TextView mBtnTags;
    @BindView(R.id.btn_desc)
    TextView mBtnDesc;
    @BindView(R.id.btn_thumb)
    TextView mBtnThumb;
    @BindView(R.id.bar_content)
    LinearLayout mBarContent;
    @BindView(R.id.floating_action_button)
    FloatingActionButton mFAB;
    //variable
    String title = "";
    /**
     * Fields from the last parsed videoDetails object, kept as the strings read from JSON; the URL
     * field's touch handler puts them back to these same defaults before every request.
     */
    String duration = "0";
    String description = "";
    String viewCount = "0";
    /**
     * Filled in JSON order by the response callback and cleared before each fetch; the tag tab
     * hands this same list to an ArrayAdapter, and the floating button joins it for the clipboard.
     */
    List keywords = new ArrayList();
    /**
     * Thumbnail URL strings in JSON order; the tab view and the save action each use only the
     * first entry whose URL contains "sddefault" or "hqdefault".
     */
    List thumbnails = new ArrayList();
    /**
     * Created once in onCreate; each tap on the URL field's icon adds one page request to it.
     */
    RequestQueue queue;
    SharedPreferences sharedPref;
    Dialog dialog;

    final Handler handler = new Handler();

    /**
     * Called before every tab switch, every fetch and the tag copy, so the keyboard opened by the
     * URL field does not stay over the content area.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is granted right now; the floating button checks it
     * before any thumbnail download starts.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(MainActivity.this, WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    //METHOD TO REQUEST PERMISSION if not provided
    private void requestPermission() {
        // The rationale check turns true after the user has denied the permission once, and in
        // that case only a toast appears and no system dialog opens, so the grant has to be made
        // from settings.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(MainActivity.this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            // Request code 100 is the one onRequestPermissionsResult matches; the floating button
            // has already returned, so after granting the user must tap it again to save.
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    //AFTER REQUEST PERMISSION CHECK RESULT IF ITS GRANTED OR NOT
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        // The result is only logged; any request code other than 100 passes through the switch
        // with no effect.
        switch (requestCode) {
            case 100:
                // An empty result array is treated the same as a denial.
                if (grantResults.length > 0) {
                    boolean storageAccept = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (storageAccept) {
                        Log.e("value", "Permission Granted, Now you can use local drive .");
                    } else {
                        Log.e("value", "Permission Denied, You cannot use local drive .");
                    }
                } else {
                    Log.e("value", "Permission Denied, You cannot use local drive .");
                }
                break;
        }
    }

    /**
     * Writes the bitmap as a JPEG under Pictures/WSREADER. Returns null when that folder is
     * missing and cannot be created, or when the file cannot be written.
     */
    private String saveImage(Bitmap finalBitmap) {
        // The folder is the public Pictures directory plus "/WSREADER".
        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "/WSREADER";
        String path = null;
        // Starts true so that a folder which already exists skips mkdirs and goes straight to
        // writing; only a failed mkdirs makes the method return null without touching any file.
        boolean createdDirectory = true;
        // The name carries the current time in milliseconds, so repeated saves get distinct files
        // unless two happen in the same millisecond.
        String image_name_Save = "WSREADER_" + System.currentTimeMillis() + ".jpg";
        File myDir = new File(root);
        if (!myDir.exists()) {
            createdDirectory = myDir.mkdirs();
        }
        if (createdDirectory) {
            File file = new File(myDir, image_name_Save);
            path = file.getAbsolutePath();
            try {
                OutputStream out = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting; compress returns false when encoding
                // fails, and that case returns null instead of the path.
                boolean written = finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                if (!written) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // Reached only after a successful write, so the gallery scan and the toast never run
            // for a missing or partial file.
            galleryAddPic(path);
            Toast.makeText(MainActivity.this, "Gambar di copy", Toast.LENGTH_LONG).show();
        }
        return path;
    }


    //TO MAKE IMAGE AVAILABLE IN A GALLERY FOR USER TO SEE
    private void galleryAddPic(String path) {
        // The scan-file broadcast with a file URI asks the media scanner to index the new JPEG so
        // gallery apps list it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        MainActivity.this.sendBroadcast(mediaScanIntent);
    }

    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ad initialization runs asynchronously; its callback only prints the status.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                System.out.println(initializationStatus);
            }
        });

        // The request queue and preferences are set up before the layout, so they exist by the
        // time any listener below can fire.
        queue = Volley.newRequestQueue(this);
        sharedPref = this.getSharedPreferences(
                "wsgen_pref", Context.MODE_PRIVATE);

        // The layout must be set before ButterKnife.bind and findViewById, or the bound fields and
        // mAdView would stay null.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Each of the three social icons opens a fixed web address with ACTION_VIEW, letting the
        // system pick a browser or a matching app.
        mfacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"));
                startActivity(intent);

            }
        });

        minstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleuser"));
                startActivity(intent);

            }
        });

        myoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtube.com/c/exampleuser"));
                startActivity(intent);

            }
        });

        mlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store URI is built from this app's own package name; if no installed app
                // handles the market scheme, startActivity throws ActivityNotFoundException, which
                // is caught so the tap simply does nothing.
                final String appName = getPackageName();
                final Uri uri = Uri.parse("market://details?id=" + appName);
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }

            }
        });

        mshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app
                // on every share.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "Yuk download aplikasi ini..");
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "WS-READER The Best Tool For Youtube.. https://play.google.com/store/apps/details?id=com.example.app");
                startActivity(Intent.createChooser(sendIntent, "Share melalui"));

            }
        });

        // The screen starts on the description tab; each tab handler sets exactly one of the three
        // buttons selected, which keeps one mode active for the floating button and the fetch
        // callback.
        mBtnDesc.setSelected(true);
        mFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action follows the selected tab: tags and description go to the clipboard,
                // while thumbnail starts a download that ends in saveImage.
                if (mBtnTags.isSelected()) {
                    MainActivity.hideKeyboard(MainActivity.this);
                    // Tags are joined with ", " and no trailing separator, for example ["a", "b",
                    // "c"] becomes "a, b, c"; an empty list copies an empty string.
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < keywords.size(); i++) {
                        sb.append(keywords.get(i));
                        if (i != keywords.size() - 1) {
                            sb.append(", ");
                        }
                    }
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Tag", sb.toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(MainActivity.this, "Tag di copy", Toast.LENGTH_LONG).show();
                } else if (mBtnDesc.isSelected()) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The description is copied as stored, with its raw newlines, unlike the HTML
                    // version shown in the tab.
                    ClipData clip = ClipData.newPlainText("Deskripsi", description);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(MainActivity.this, "Deskripsi di copy", Toast.LENGTH_LONG).show();
                } else if (mBtnThumb.isSelected()) {
                    // Without the permission, nothing is downloaded on this tap; requestPermission
                    // either shows the system dialog or a toast.
                    if (checkPermission() == false) {
                        requestPermission();
                        return;
                    }
                    for (int i = 0; i < thumbnails.size(); i++) {
                        String url = thumbnails.get(i) + "";
                        // indexOf > 0 requires the marker after the first character, which any
                        // full URL satisfies; the break below stops after the first match, so one
                        // thumbnail at most is saved per tap.
                        if (url.indexOf("sddefault") > 0 || url.indexOf("hqdefault") > 0) {
                            try {
                                // Glide downloads the bitmap asynchronously and calls
                                // onResourceReady later on the main thread, so saveImage and its
                                // toast run after this click handler has returned.
                                Glide.with(MainActivity.this)
                                        .asBitmap()
                                        .load(url)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                saveImage(resource);
                                            }
                                        });
                            } catch (Exception e) {
                                // Only errors thrown while building the request land here; a
                                // failed download happens later, outside this try.
                                System.out.println(e);
                            }
                            break;
                        }
                    }
                }
            }
        });


        // Clears the content area and shows the keywords in a ListView; the adapter wraps the
        // keywords list itself, so it shows whatever that list holds at this moment.
        mBtnTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.hideKeyboard(MainActivity.this);
                mBtnTags.setSelected(true);
                mBtnDesc.setSelected(false);
                mBtnThumb.setSelected(false);
                mBarContent.removeAllViews();
                ListView listView = new ListView(MainActivity.this);
                listView.setAdapter(new ArrayAdapter(MainActivity.this, android.R.layout.simple_list_item_1, keywords));
                mBarContent.addView(listView);
            }
        });
        // Builds a ScrollView holding a vertical LinearLayout with one centered TextView, the same
        // structure the fetch callback builds for this tab.
        mBtnDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.hideKeyboard(MainActivity.this);
                mBtnTags.setSelected(false);
                mBtnDesc.setSelected(true);
                mBtnThumb.setSelected(false);
                mBarContent.removeAllViews();
                ScrollView sv = new ScrollView(MainActivity.this);
                sv.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                LinearLayout ln = new LinearLayout(MainActivity.this);
                ln.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                ln.setOrientation(LinearLayout.VERTICAL);
                sv.addView(ln);
                mBarContent.addView(sv);
                TextView desc = new TextView(MainActivity.this);
                desc.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                // Raw newlines are turned into <br/> because Html.fromHtml treats them as plain
                // whitespace; for example "a\nb" becomes "<br/>a<br/>b", the leading break adding
                // a blank line above the text.
                desc.setText(Html.fromHtml("<br/>" + description.replaceAll("\n", "<br/>")));
                ln.addView(desc);
            }
        });
        // Shows only the first "sddefault" or "hqdefault" thumbnail; if no URL matches, or nothing
        // has been fetched yet, the scroll view stays empty.
        mBtnThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.hideKeyboard(MainActivity.this);
                mBtnTags.setSelected(false);
                mBtnDesc.setSelected(false);
                mBtnThumb.setSelected(true);
                mBarContent.removeAllViews();
                ScrollView sv = new ScrollView(MainActivity.this);
                sv.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                LinearLayout ln = new LinearLayout(MainActivity.this);
                ln.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                ln.setOrientation(LinearLayout.VERTICAL);
                sv.addView(ln);
                mBarContent.addView(sv);
                for (int i = 0; i < thumbnails.size(); i++) {
                    String url = thumbnails.get(i) + "";

                    if (url.indexOf("sddefault") > 0 || url.indexOf("hqdefault") > 0) {
                        try {
                            ImageView image = new ImageView(MainActivity.this);
                            image.setLayoutParams(new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            ));
                            image.setScaleType(ImageView.ScaleType.FIT_XY);
                            image.setAdjustViewBounds(true);
                            ln.addView(image);
                            RequestOptions options = new RequestOptions();
                            // Glide.with(image) ties the load to the view, and the image fills in
                            // asynchronously after this handler returns.
                            Glide.with(image)
                                    .load(url)
                                    .apply(options)
                                    .into(image);

                        } catch (Exception e) {
                            System.out.println(e);
                        }
                        break;
                    }
                }
            }
        });

        // The URL field doubles as the fetch button: a tap on its right-hand drawable starts the
        // whole load and parse.
        mTxtUrl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom in that order, so index 2
                // is the right-hand icon.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a finger lift counts, and only at or past the icon's width from the
                    // field's right edge; for example with getRight() at 1000 and a 60-pixel icon,
                    // any x from 940 on triggers the fetch.
                    if (event.getRawX() >= (mTxtUrl.getRight() - mTxtUrl.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        MainActivity.hideKeyboard(MainActivity.this);
                        // Reset before the request so a failed or partial load never shows the
                        // previous video's data and the lists do not keep old entries.
                        title = "";
                        duration = "0";
                        description = "";
                        viewCount = "0";
                        keywords.clear();
                        thumbnails.clear();
                        mBarContent.removeAllViews();
                        String url = mTxtUrl.getText().toString();
                        // The request is sent only when the text contains "youtube" or "youtu.be";
                        // anything else gets a toast and no network call.
                        if (url.indexOf("youtube") < 0 && url.indexOf("youtu.be") < 0) {
                            Toast.makeText(MainActivity.this, "Silahkan masukan URL youtube atau instagram", Toast.LENGTH_LONG).show();
                        } else {
                            // A plain GET of the page itself; Volley delivers the response body as
                            // one string on the main thread, which is why the callback can build
                            // views directly.
                            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            StringBuffer sb = new StringBuffer(response);
                                            // The page embeds the video data as a JSON object
                                            // after this key; when the key is missing, first is -1
                                            // and the else branch shows a toast.
                                            int first = sb.indexOf("\"videoDetails\":");
                                            int count = 0;
                                            int length = 14;
                                            int brace = 0;
                                            int beforeLength = 0;
                                            if (first >= 0) {
                                                // scan until the braces of the videoDetails object
                                                // balance, skipping those inside JSON strings, or until
                                                // the page ends
                                                boolean quoted = false;
                                                for (int i = first; i < sb.length(); i++) {
                                                    char chr = sb.charAt(i);
                                                    // A backslash skips the next character, so an
                                                    // escaped quote inside a JSON string does not flip
                                                    // the quoted flag.
                                                    if (chr == '\\') {
                                                        i++;
                                                    } else if (chr == '"') {
                                                        // The scan starts on the key's opening quote, so
                                                        // quoted turns on and off around "videoDetails"
                                                        // before the first '{' is reached.
                                                        quoted = !quoted;
                                                    } else if (chr == '{' && !quoted) {
                                                        count++;
                                                    } else if (chr == '}' && !quoted) {
                                                        brace++;
                                                    }
                                                    // count must be non-zero so that no closing brace
                                                    // stops the scan before the object opens; for
                                                    // {"a":{"b":1}} the opens reach 2, the closes reach
                                                    // 2 on the last '}', and the loop stops there.
                                                    if (count != 0 && count == brace) {
                                                        beforeLength = first + length;
                                                        // length is reused to hold the index of the closing
                                                        // brace, so the substring below ends right after it.
                                                        length = i;
                                                        break;
                                                    }
                                                }


                                                // The key "\"videoDetails\":" is 15 characters long,
                                                // so first + 14 is the colon and the substring runs
                                                // from that colon through the closing brace; the
                                                // colon is then stripped. If the loop ends without
                                                // balancing, beforeLength stays 0 and length stays
                                                // 14, so the first 15 characters of the page are
                                                // taken instead.
                                                String result = sb.substring(beforeLength, length + 1).trim();
                                                if (result.startsWith(":")) {
                                                    result = result.replaceFirst(":", "");
                                                }
                                                System.out.println(first + " " + (length + 1) + " " + count + " " + brace + " " + result);
                                                try {
                                                    // Each field is read only when its key is present,
                                                    // so missing keys keep the defaults set before the
                                                    // request.
                                                    JSONObject obj = new JSONObject(result);
                                                    if (obj.has("title")) {
                                                        title = obj.getString("title");
                                                    }
                                                    if (obj.has("lengthSeconds")) {
                                                        duration = obj.getString("lengthSeconds");
                                                    }
                                                    if (obj.has("keywords")) {
                                                        JSONArray keywords2 = obj.getJSONArray("keywords");
                                                        for (int i = 0; i < keywords2.length(); i++) {
                                                            // Appended to the list cleared before the request,
                                                            // in the order the page lists them.
                                                            keywords.add(keywords2.getString(i));
                                                        }

                                                    }
                                                    // Thumbnail entries without a "url" are skipped, so
                                                    // indexes in thumbnails need not match the JSON
                                                    // array.
                                                    if (obj.has("thumbnail") && obj.getJSONObject("thumbnail").has("thumbnails")) {
                                                        JSONArray thumbnails2 = obj.getJSONObject("thumbnail").getJSONArray("thumbnails");
                                                        for (int i = 0; i < thumbnails2.length(); i++) {
                                                            JSONObject obj2 = thumbnails2.getJSONObject(i);
                                                            if (obj2.has("url")) {
                                                                thumbnails.add(obj2.getString("url"));
                                                            }
                                                        }
                                                    }
                                                    if (obj.has("shortDescription")) {
                                                        description = obj.getString("shortDescription");
                                                    }
                                                    if (obj.has("viewCount")) {
                                                        viewCount = obj.getString("viewCount");
                                                    }


                                                    // Draws the newly parsed data into whichever tab is
                                                    // selected, with the same views the tab handlers
                                                    // build; mBarContent was emptied before the request
                                                    // was sent.
                                                    if (mBtnDesc.isSelected()) {
                                                        ScrollView sv = new ScrollView(MainActivity.this);
                                                        sv.setLayoutParams(new LinearLayout.LayoutParams(
                                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                                        ));
                                                        LinearLayout ln = new LinearLayout(MainActivity.this);
                                                        ln.setLayoutParams(new LinearLayout.LayoutParams(
                                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                                        ));
                                                        ln.setOrientation(LinearLayout.VERTICAL);
                                                        sv.addView(ln);
                                                        mBarContent.addView(sv);
                                                        TextView desc = new TextView(MainActivity.this);
                                                        desc.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                                        desc.setText(Html.fromHtml("<br/>" + description.replaceAll("\n", "<br/>")));
                                                        ln.addView(desc);

                                                    } else if (mBtnTags.isSelected()) {
                                                        ListView listView = new ListView(MainActivity.this);
                                                        listView.setAdapter(new ArrayAdapter(MainActivity.this, android.R.layout.simple_list_item_1, keywords));
                                                        mBarContent.addView(listView);
                                                    } else if (mBtnThumb.isSelected()) {
                                                        ScrollView sv = new ScrollView(MainActivity.this);
                                                        sv.setLayoutParams(new LinearLayout.LayoutParams(
                                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                                        ));
                                                        LinearLayout ln = new LinearLayout(MainActivity.this);
                                                        ln.setLayoutParams(new LinearLayout.LayoutParams(
                                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                                        ));
                                                        ln.setOrientation(LinearLayout.VERTICAL);
                                                        sv.addView(ln);
                                                        mBarContent.addView(sv);
                                                        // The same first-match rule as the thumbnail tab, so
                                                        // at most one image is added.
                                                        for (int i = 0; i < thumbnails.size(); i++) {
                                                            String url = thumbnails.get(i) + "";

                                                            if (url.indexOf("sddefault") > 0 || url.indexOf("hqdefault") > 0) {
                                                                try {
                                                                    ImageView image = new ImageView(MainActivity.this);
                                                                    image.setLayoutParams(new LinearLayout.LayoutParams(
                                                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                                                    ));
                                                                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                                                                    image.setAdjustViewBounds(true);
                                                                    ln.addView(image);
                                                                    RequestOptions options = new RequestOptions();
                                                                    Glide.with(image)
                                                                            .load(url)
                                                                            .apply(options)
                                                                            .into(image);

                                                                } catch (Exception e) {
                                                                    System.out.println(e);
                                                                }
                                                                break;
                                                            }
                                                        }
                                                    }

                                                    System.out.println(obj);

                                                } catch (Exception e) {
                                                    Toast.makeText(MainActivity.this, "failed to parse data", Toast.LENGTH_LONG).show();
                                                }

                                            } else {
                                                Toast.makeText(MainActivity.this, "can't find first idx ", Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                // Network and HTTP failures land here and leave the fields at the
                                // defaults set before the request.
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    System.out.println(error);
                                    Toast.makeText(MainActivity.this, "failed to load page", Toast.LENGTH_LONG).show();
                                }
                            });
                            queue.add(stringRequest);
                        }

                        // Returning true consumes the lift over the icon, so the EditText does not
                        // also handle it; every other touch returns false and reaches the field as
                        // usual.
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });

        // Create the NotificationChannel, only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26, and creating one again with the same
            // id and values has no effect, so this can run on every launch.
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel("channel", "channel", NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(mChannel);
        }


        // Typefaces are read from the app's assets "fonts" folder; only bold and regular are
        // applied to the program labels below.
        Typeface medium = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Medium.ttf");

        Typeface bold = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Bold.ttf");

        Typeface regular = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Regular.ttf");

        Typeface thin = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Thin.ttf");


        mTxtProgram.setTypeface(bold);
        mTxtNextTime.setTypeface(bold);
        mTxtNextProgram.setTypeface(bold);
        mTxtNextAuthor.setTypeface(regular);

        mTxtProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the program label opens SplashActivity on top of this screen.
                startActivity(new Intent(MainActivity.this,SplashActivity.class));
            }
        });

        mLayoutProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



        // Subscribes this install to the "ws-reader" push topic; the outcome is only logged.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("ws-reader")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        String msg = "subscribed";
                        if (!task.isSuccessful()) {
                            msg = "subscribe failed";
                        }
                        Log.d(MainActivity.class.toString(), msg);
                    }
                });
        // The instance ID result is only logged here; nothing stores the token.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w(MainActivity.class.toString(), "getInstanceId failed", task.getException());
                            task.getException().toString();
                            System.out.println(task.getException());
                            return;
                        }

                        Log.d(MainActivity.class.toString(), "Instance ID token received");
                    }
                });

        // When the activity is launched from a push notification, its extras carry "title" and
        // "message".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            String body = extras.getString("message");

            if (body != null && body.length() > 0) {
                // Removing "message" from the launch intent means that a later recreation reading
                // the same intent finds no body and does not open BroadcastActivity again.
                getIntent().removeExtra("message");
            }
            // Both extras are needed; a title without a message, or a message without a title, is
            // ignored.
            if (title != null && body != null) {
                Intent broadcast = new Intent(this, BroadcastActivity.class);
                broadcast.putExtra("title", title);
                broadcast.putExtra("message", body);
                startActivity(broadcast);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to the visible lifetime and paired with unregister in onStop;
        // EventBus needs at least one @Subscribe method on the registered object, which onEvent
        // provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the already running instance arrives here rather than through
        // getIntent, so it gets the same forward-to-BroadcastActivity handling as onCreate.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            String body = extras.getString("message");

            if (body != null && body.length() > 0) {
                intent.removeExtra("message");
            }
            if (title != null && body != null) {
                Intent broadcast = new Intent(this, BroadcastActivity.class);
                broadcast.putExtra("title", title);
                broadcast.putExtra("message", body);
                startActivity(broadcast);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Each resume re-selects the description tab and redraws it from the stored
            // description, replacing whatever tab was shown before; any exception from that click
            // is swallowed.
            mBtnDesc.performClick();
        } catch (Exception ex) {
        }


    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the activity and
        // its fetched data stay in place.
        moveTaskToBack(true);
    }

    /**
     * Receives String events posted on the default EventBus while the activity is between onStart
     * and onStop; the body does nothing with them.
     */
    @Subscribe
    public void onEvent(String str) {

    }
}
