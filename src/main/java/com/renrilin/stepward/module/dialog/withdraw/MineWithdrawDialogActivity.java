/*
 * Dialog-style activity reached through an ARouter route. It opens and closes without transition
 * animation and ignores the back key. Its close icon just finishes; its button opens another route
 * with an int extra and then finishes. Both clicks are reported to Sensors analytics after the
 * action runs.
 */
package com.renrilin.stepward.module.dialog.withdraw;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepward.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.book.step.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Route(path = "/main/Dialog/MineWithdrawDialogActivity")
public class MineWithdrawDialogActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Disable back press for this dialog
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero animation resources suppress the enter transition, and finish does the same for
        // exit, so the activity appears like an in-place dialog.
        overridePendingTransition(0, 0);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_mine_withdraw_dialog);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);

        ((TextView) findViewById(R.id.tv_btn)).setText(StringDecoder.decode(""));
        ((TextView) findViewById(R.id.tv_content)).setText(StringDecoder.decode(""));
        ((TextView) findViewById(R.id.tv_title)).setText(StringDecoder.decode(""));

        findViewById(R.id.tv_btn).setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK here, together with the empty onBackPressed, means the user can leave
        // only through the two buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClicked(View view) {
        // Navigates to a decoded route with the value 3 under a decoded key, then closes this
        // dialog.
        ARouter.getInstance().build(StringDecoder.decode(""))
                .withInt(StringDecoder.decode(""), 3)
                .navigation();
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
