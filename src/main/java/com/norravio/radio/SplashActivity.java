/*
 * A screen whose only action is its back control: onCreate sets the layout, binds txtBack and
 * makes a tap on it finish the activity.
 */
package com.norravio.radio;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cyd.awesome.material.AwesomeText;

public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    AwesomeText txtBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must follow setContentView, since binding looks the view up in the layout just set.
        ButterKnife.bind(this);

        txtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
