/*
 * When dragAnimator ends, it turns the second switch on and queues moveAnimator1 with a
 * SecondStepListener, the next link in the chain that SwitchSequenceListener began.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ToggleStepListener extends AnimatorListenerAdapter {
    final SwitchSequenceListener outer;

    ToggleStepListener(SwitchSequenceListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        outer.activity.switchSecond.setChecked(true);
        outer.activity.postStartAnimator(outer.moveAnimator1, new SecondStepListener(this));
    }
}
