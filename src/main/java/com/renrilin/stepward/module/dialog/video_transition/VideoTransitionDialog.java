/*
 * Shows a non-cancelable loading dialog that closes itself. onCreate builds the view and creates
 * the timer, starts a Lottie animation after 300 ms, and posts the start of the text cycling.
 * onStart schedules dismissal after 5 seconds. dismiss stops the timer and drops the pending
 * auto-dismiss, so both live only between creation and dismissal.
 */
package com.renrilin.stepward.module.dialog.video_transition;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.stepward.R;
import com.airbnb.lottie.LottieAnimationView;
import com.book.step.StringDecoder;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.HandlerHelper;

public class VideoTransitionDialog extends Dialog {

    private int loadingStep = 1;
    private StringBuilder textBuilder = new StringBuilder();
    private Timer timer;
    /**
     * Checks isShowing so the delayed auto-dismiss does nothing when the dialog was already closed
     * another way.
     */
    private Runnable dismissRunnable = () -> {
        if (isShowing()) {
            dismiss();
        }
    };

    public VideoTransitionDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        setCancelable(false);
    }

    private void startLoadingAnimation(TextView loadingText) {
        // The timer is null once dismiss has run, so a start posted before dismissal schedules
        // nothing instead of using a cancelled timer.
        if (timer != null) {
            // Cycles the loading text through three states every 500 ms
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the timer's background thread, so the text change is
                    // posted to the view's UI thread.
                    loadingText.post(() -> {
                        // Four ticks form one cycle. Steps 1, 2 and 3 each set a text; step 4
                        // wraps to 0, leaves the text unchanged and increments back to 1.
                        loadingStep = loadingStep % 4;
                        if (loadingStep == 1) {
                            loadingText.setText(StringDecoder.decode(""));
                        } else if (loadingStep == 2) {
                            loadingText.setText(StringDecoder.decode(""));
                        } else if (loadingStep == 3) {
                            loadingText.setText(StringDecoder.decode(""));
                        }
                        loadingStep++;
                    });
                }
            }, 0, 500);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = null;
        HandlerHelper.removeCallbacks(this.dismissRunnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_transition, null));
        timer = new Timer();

        LottieAnimationView lottieView = findViewById(R.id.lottie_view);
        lottieView.postDelayed(() -> {
            lottieView.setAnimation(StringDecoder.decode(""));
            lottieView.playAnimation();
        }, 300);

        TextView loadingText = findViewById(R.id.loading_text);
        loadingText.post(() -> startLoadingAnimation(loadingText));
    }

    @Override
    protected void onStart() {
        super.onStart();
        HandlerHelper.postDelayed(dismissRunnable, 5000);
    }
}
