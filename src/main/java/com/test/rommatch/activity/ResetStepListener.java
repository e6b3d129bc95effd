/*
 * Closes each loop cycle when returnAnimator ends. One second later it puts the switches back to
 * their starting state and hides the finger, and three seconds after that same end it replays
 * enterAnimator and shiftAnimator in the activity's animatorSet. Replaying the set fires
 * SwitchSequenceListener again, which shows the finger and begins the next cycle. It reaches the
 * activity through four outer links: ThirdStepListener, SecondStepListener, ToggleStepListener and
 * SwitchSequenceListener.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class ResetStepListener extends AnimatorListenerAdapter {
    final ThirdStepListener outer;

    ResetStepListener(ThirdStepListener outer) {
        this.outer = outer;
    }

    /**
     * Without the stripping, the second cycle's drag end would run two ToggleStepListeners and
     * start moveAnimator1 twice. The set's own SwitchSequenceListener is left in place, so the
     * replay still starts the chain.
     */
    private void playPair(ObjectAnimator firstAnimator, ObjectAnimator secondAnimator) {
        // the loop adds its step listeners again as it plays, so each step keeps one
        SwitchSequenceListener sequence = outer.outer.outer.outer;
        for (ObjectAnimator step : new ObjectAnimator[]{sequence.dragAnimator, sequence.moveAnimator1,
                sequence.moveAnimator2, sequence.moveAnimator3, sequence.returnAnimator}) {
            step.removeAllListeners();
        }
        outer.outer.outer.outer.activity.animatorSet.play(firstAnimator).with(secondAnimator);
        // Starting the set again calls SwitchSequenceListener.onAnimationStart, which makes the
        // finger visible after resetSwitches hid it.
        outer.outer.outer.outer.activity.animatorSet.start();
    }

    private void resetSwitches() {
        outer.outer.outer.outer.activity.switchFirst.setChecked(true);
        outer.outer.outer.outer.activity.switchSecond.setChecked(false);
        outer.outer.outer.outer.activity.switchThird.setChecked(false);
        outer.outer.outer.outer.activity.switchFourth.setChecked(false);
        outer.outer.outer.outer.activity.guideFinger.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Both delays count from returnAnimator's end, so the switches reset at 1 s and the replay
        // begins at 3 s, leaving the reset state on screen for about 2 s.
        outer.outer.outer.outer.activity.handler.postDelayed(this::resetSwitches, 1000);

        outer.outer.outer.outer.activity.handler.postDelayed(() -> playPair(outer.outer.outer.outer.enterAnimator, outer.outer.outer.outer.shiftAnimator), 3000);
    }
}
