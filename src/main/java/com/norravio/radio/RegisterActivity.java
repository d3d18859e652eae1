/*
 * Collects registration details in a form and checks them locally when mBtnKirim is tapped. The
 * fields are checked in a fixed order, and the first one that fails stops the check with a long
 * toast. ButterKnife.bind in onCreate fills the @BindView fields from the inflated layout, so
 * every listener depends on setContentView and bind having run first. A form that passes shows an
 * info dialog, and its OK button dismisses the dialog and closes the activity. mBtnBack closes the
 * activity directly, and no entered data leaves the activity.
 */
package com.norravio.radio;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cyd.awesome.material.AwesomeText;

public class RegisterActivity extends AppCompatActivity{
    @BindView(R.id.txt_app_name)
    TextView mTxtAppName;
    @BindView(R.id.btn_back)
    AwesomeText mBtnBack;

    @BindView(R.id.btn_kirim)
    TextView mBtnKirim;

    @BindView(R.id.txt_nama)
    EditText mtxtNama;

    @BindView(R.id.txt_email)
    EditText mtxtEmail;

    @BindView(R.id.txt_hp)
    EditText mtxt_hp;

    @BindView(R.id.txt_domisili)
    EditText mtxt_domisili;

    @BindView(R.id.txt_password)
    EditText mtxt_password;

    @BindView(R.id.txt_retype_password)
    EditText mtxt_retype_password;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // This must follow setContentView, because binding looks the ids up in the inflated
        // layout; without it every field used below would still be null.
        ButterKnife.bind(this);


        Typeface mFontMedium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface mFontBold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface mFontLight = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        Typeface mFontThin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        mTxtAppName.setTypeface(mFontMedium);


        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBtnKirim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run top to bottom and each one returns early, so only the first
                // failing field is reported. length() counts characters, so a field holding only
                // spaces passes.
                if (mtxtNama.length() == 0) {
                    Toast.makeText(RegisterActivity.this, "Nama tidak boleh kosong", Toast.LENGTH_LONG).show();
                    return;
                }
                if (mtxtEmail.length() == 0) {
                    Toast.makeText(RegisterActivity.this, "Email tidak boleh kosong", Toast.LENGTH_LONG).show();
                    return;
                }

                // The only email format rule is that an '@' appears somewhere: "a@" passes and
                // "ab.com" fails.
                if (mtxtEmail.getText().toString().indexOf("@") < 0) {
                    Toast.makeText(RegisterActivity.this, "Format email salah", Toast.LENGTH_LONG).show();
                    return;
                }


                if (mtxt_hp.length() == 0) {
                    Toast.makeText(RegisterActivity.this, "No HP/ Whatsapp tidak boleh kosong", Toast.LENGTH_LONG).show();
                    return;
                }

                if (mtxt_domisili.length() == 0) {
                    Toast.makeText(RegisterActivity.this, "Domisili tidak boleh kosong", Toast.LENGTH_LONG).show();
                    return;
                }

                // The password and its retype must be non-empty and exactly equal. An empty
                // password falls to the else branch and gets the same toast as a real difference,
                // such as "abc" against "abC".
                if (mtxt_password.length() > 0 && mtxt_password.getText().toString().equals(mtxt_retype_password.getText().toString())) {
                    AlertDialog alertDialog = new AlertDialog.Builder(RegisterActivity.this).create();
                    alertDialog.setTitle("Info");
                    alertDialog.setMessage("Registrasi berhasil, Silahkan check email anda untuk mengaktifkan akun");
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    // finish is called from the dialog button, so the activity
                                    // stays open until the user acknowledges the message.
                                    finish();
                                }
                            });
                    alertDialog.show();
                }
                else
                    Toast.makeText(RegisterActivity.this, "Password tidak sama", Toast.LENGTH_LONG).show();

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
