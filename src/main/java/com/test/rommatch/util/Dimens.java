package com.test.rommatch.util;

import android.content.res.Resources;

public final class Dimens {

    private Dimens() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
