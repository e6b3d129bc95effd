/*
 * Converts dp to whole pixels through utilcode's SizeUtils.
 */
package com.test.rommatch.util;

import com.blankj.utilcode.util.SizeUtils;

public final class Dimens {

    private Dimens() {
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
