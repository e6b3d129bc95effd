/*
 * Base screen whose onCreate runs in a fixed order: router injection, the optional full-screen
 * flag, the layout, the optional immersive status bar and window fitting, then initView, and last
 * EventBus registration. onNewIntent swaps in the new intent and injects again so the route fields
 * follow it. onDestroy unregisters from EventBus.
 */
package com.renrilin.stepward.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import unnamed.StatusBarUtils;

/**
 * A screen with a layout: takes its route extras (a new intent's too), sets its layout, sets up its views,
 * and receives the events it subscribes to while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected boolean useImmersiveBar() {
        return false;
    }

    protected boolean shouldFitSystemWindows() {
        return false;
    }

    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initView, so initView can already read the route fields.
        ARouter.getInstance().inject(this);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutId());
        if (useImmersiveBar()) {
            StatusBarUtils.setImmersive(this, true);
        }
        if (shouldFitSystemWindows()) {
            // The layout's root is the first child of the content frame. Fitting it makes it pad
            // itself for the system bars.
            View content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            if (content != null) {
                content.setFitsSystemWindows(true);
            }
        }
        initView();
        try {
            // EventBus throws EventBusException for a class with no @Subscribe method. Catching it
            // lets such screens open normally.
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // this screen subscribes to no event
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before injection, because injection reads the extras of getIntent.
        setIntent(intent);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
