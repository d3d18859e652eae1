/*
 * Shows a sign-in form whose submit button stores islogedin as true in the private preferences
 * file "wsgen_pref" and then closes the screen. The preferences handle is opened in onCreate and
 * kept in sharedPref for the submit listener. mBtnRegister starts RegisterActivity on top of this
 * screen. mBtnBack closes the screen without writing anything.
 */
package com.norravio.radio;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cyd.awesome.material.AwesomeText;

public class SigninActivity extends AppCompatActivity {
    @BindView(R.id.txt_app_name)
    TextView mTxtAppName;
    @BindView(R.id.btn_back)
    AwesomeText mBtnBack;

    @BindView(R.id.btn_kirim)
    TextView mBtnKirim;

    @BindView(R.id.txt_email)
    EditText mtxtEmail;

    @BindView(R.id.txt_password)
    EditText mtxtPassword;

    @BindView(R.id.btn_register)
    TextView mBtnRegister;
    SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);

        // The handle is opened before binding so it is ready for the submit listener, and
        // MODE_PRIVATE keeps the file to this app.
        sharedPref = getSharedPreferences("wsgen_pref", MODE_PRIVATE);

        ButterKnife.bind(this);


        Typeface mFontMedium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface mFontBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface mFontLight = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        Typeface mFontThin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        mTxtAppName.setTypeface(mFontMedium);

        mBtnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so going back from registration returns to
                // sign-in.
                Intent mainIntent = new Intent(SigninActivity.this,RegisterActivity.class);
                startActivity(mainIntent);
            }
        });

        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBtnKirim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so finish does not wait for the write.
                sharedPref.edit().putBoolean("islogedin",true).apply();
                finish();
            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }




}
