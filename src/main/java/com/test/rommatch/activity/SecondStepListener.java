/*
 * When moveAnimator1 ends, it turns the third switch on and queues moveAnimator2 through
 * postStartAnimator with a ThirdStepListener, reaching the activity through ToggleStepListener and
 * SwitchSequenceListener.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SecondStepListener extends AnimatorListenerAdapter {
    final ToggleStepListener outer;

    SecondStepListener(ToggleStepListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        outer.outer.activity.switchThird.setChecked(true);
        outer.outer.activity.postStartAnimator(outer.outer.moveAnimator2, new ThirdStepListener(this));
    }
}
