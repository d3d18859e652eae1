/*
 * Displays a pushed notice: onCreate sets the layout once and fills its two text views from the
 * starting intent's title and message extras.
 */
package com.norravio.radio;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a push message: the "title" and "message" extras that MainActivity hands on.
 */
public class BroadcastActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast);

        TextView title = findViewById(R.id.txt_title);
        TextView message = findViewById(R.id.txt_message);
        // An absent extra gives null, which TextView shows as empty text.
        title.setText(getIntent().getStringExtra("title"));
        message.setText(getIntent().getStringExtra("message"));
    }
}
