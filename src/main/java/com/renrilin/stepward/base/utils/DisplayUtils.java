/*
 * Converts density-independent pixels to whole pixels for the current screen density through
 * utilcode's SizeUtils.
 */
package com.renrilin.stepward.base.utils;

import com.blankj.utilcode.util.SizeUtils;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
