/*
 * Forwards straight to LaunchActivity and closes itself, so this screen only relays the launch.
 */
package com.renrilin.stepward.module.lauch;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepward.R;
import com.book.step.StringDecoder;

public class AliasMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(-1, -1);
        setContentView(R.layout.activity_alias_main);
        String action = getIntent().getAction();
        // Only an action matching the decoded value passes the original intent, with its extras,
        // through; any other action starts LaunchActivity with an empty intent.
        Intent intent = StringDecoder.decode("").equals(action) ? getIntent() : new Intent();
        intent.setClass(this, LaunchActivity.class);
        startActivity(intent);
        // Finishing removes this relay from the back stack.
        finish();
    }
}
