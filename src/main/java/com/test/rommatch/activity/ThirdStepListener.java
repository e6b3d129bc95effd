/*
 * When moveAnimator2 ends, it turns the fourth switch on and queues both moveAnimator3 and
 * returnAnimator with the same 200 ms delay, so the two run together.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ThirdStepListener extends AnimatorListenerAdapter {
    final SecondStepListener outer;

    ThirdStepListener(SecondStepListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        outer.outer.outer.activity.switchFourth.setChecked(true);
        outer.outer.outer.activity.postStartAnimator(outer.outer.outer.moveAnimator3, new FourthStepListener(this));
        // Both last 500 ms, and the ResetStepListener attached to returnAnimator closes the cycle.
        outer.outer.outer.activity.postStartAnimator(outer.outer.outer.returnAnimator, new ResetStepListener(this));
    }
}
