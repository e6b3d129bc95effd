/*
 * finish is the one exit, and the finished flag makes finishCallback run at most once however
 * start and markReady are mixed. start posts finish after DURATION_MILLIS, and markReady posts it
 * at once only if start has not run.
 */
package com.renrilin.stepward.module.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renrilin.stepward.R;

/**
 * The launch screen's view: the app's name while the app gets ready. Started, it plays for a moment and
 * then calls back; not started, it calls back through its queue once it is marked ready.
 */
public class StartupView extends FrameLayout {
    static final long DURATION_MILLIS = 1500;
    private final Runnable finish = this::finish;
    private Runnable finishCallback;
    private boolean started;
    private boolean finished;
    private String adPosition;

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView name = new TextView(context);
        name.setText(R.string.app_name);
        name.setTextSize(28);
        name.setTextColor(0xFF2E7D32);
        addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setFinishCallback(Runnable callback) {
        finishCallback = callback;
    }

    /** The ad position whose splash ad shows over this view. */
    public void setAdPosition(String position) {
        adPosition = position;
    }

    public void start() {
        started = true;
        // For example, start at time 0 runs finish at 1500 ms; on a view not yet attached, the
        // post is held until attach.
        postDelayed(finish, DURATION_MILLIS);
    }

    public void markReady() {
        if (!started) {
            // After markReady, a later start still posts its own delayed finish, which then does
            // nothing because finished is already set.
            post(finish);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void finish() {
        if (!finished) {
            finished = true;
            if (finishCallback != null) {
                finishCallback.run();
            }
        }
    }
}
