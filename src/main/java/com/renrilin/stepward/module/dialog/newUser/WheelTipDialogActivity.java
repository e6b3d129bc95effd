/*
 * Shows a full-screen tip page, reached through an ARouter path, that the Back key cannot close.
 * The action button passes the injected eventSource to PageLauncher inside a JSON payload, records
 * a tracking event and closes the page. The close button only records an event and closes.
 */
package com.renrilin.stepward.module.dialog.newUser;

import android.view.KeyEvent;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.book.step.StringDecoder;
import com.xm.ark.adcore.core.PageLauncher;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventTracker;

@Route(path = "/main/Dialog/WheelTipDialogActivity")
public class WheelTipDialogActivity extends BaseActivity {
    @Autowired
    String eventSource;

    /**
     * Builds an outer object holding one fixed pair plus a nested object whose single value is
     * detail, then passes its text to PageLauncher. If building throws, the trace is printed and
     * nothing is launched. A null detail leaves the inner object empty, since JSONObject.put with
     * a null value removes the key.
     */
    private void reportEvent(String detail) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));

            JSONObject variable = new JSONObject();
            variable.put(StringDecoder.decode(""), detail);

            jsonObject.put(StringDecoder.decode(""), variable);

            PageLauncher.launch(getApplicationContext(), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_wheel_tip_btn).setOnClickListener(v -> {
            reportEvent(eventSource);
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""));
            finish();
        });
        findViewById(R.id.iv_wheel_tip_close).setOnClickListener(v -> {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""));
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wheel_tip_dialog;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back here, and the empty onBackPressed below ignores it too, so
        // only the two buttons close the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }
}
