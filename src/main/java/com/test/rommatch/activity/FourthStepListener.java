/*
 * Keeps a link to the ThirdStepListener that made it; it overrides no adapter callback, so the end
 * of its animator starts nothing further.
 */
package com.test.rommatch.activity;

import android.animation.AnimatorListenerAdapter;

class FourthStepListener extends AnimatorListenerAdapter {
    final ThirdStepListener outer;

    FourthStepListener(ThirdStepListener outer) {
        this.outer = outer;
    }
}
