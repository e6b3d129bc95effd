/*
 * Listens to the activity's animatorSet and hands the finger animation to the step chain each time
 * the set ends. It holds the activity and all seven animators, and the step listeners reach them
 * through their outer links. On start it shows the finger. On end it turns the first switch off
 * and queues dragAnimator with a ToggleStepListener, which queues the next step in turn. Cancel
 * and repeat are ignored, and cancelAnimations removes this listener before cancelling.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.book.step.StringDecoder;

class SwitchSequenceListener implements Animator.AnimatorListener {
    final PermissionHwGuideActivity activity;
    final ObjectAnimator dragAnimator, moveAnimator1, moveAnimator2, moveAnimator3, returnAnimator, enterAnimator, shiftAnimator;

    SwitchSequenceListener(PermissionHwGuideActivity activity, ObjectAnimator dragAnimator, ObjectAnimator moveAnimator1, ObjectAnimator moveAnimator2, ObjectAnimator moveAnimator3, ObjectAnimator returnAnimator, ObjectAnimator enterAnimator, ObjectAnimator shiftAnimator) {
        this.activity = activity;
        this.dragAnimator = dragAnimator;
        this.moveAnimator1 = moveAnimator1;
        this.moveAnimator2 = moveAnimator2;
        this.moveAnimator3 = moveAnimator3;
        this.returnAnimator = returnAnimator;
        this.enterAnimator = enterAnimator;
        this.shiftAnimator = shiftAnimator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Shown at every start of the set, since ResetStepListener hides the finger before each
        // replay.
        activity.guideFinger.setVisibility(View.VISIBLE);
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        // The first switch goes off as the finger finishes entering; the later steps turn the
        // other switches on.
        activity.switchFirst.setChecked(false);
        activity.postStartAnimator(dragAnimator, new ToggleStepListener(this));
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
