/*
 * getPrimaryColor returns a colour resource id, not a colour value, so callers must resolve it,
 * for instance with ContextCompat.getColor, before painting with it.
 */
package com.test.rommatch.util;

import com.test.rommatch.R;

/**
 * The guide's colours: the primary colour marks the words to look for in the tips.
 */
public final class ThemeConfig {
    private static final ThemeConfig INSTANCE = new ThemeConfig();

    private ThemeConfig() {
    }

    public static ThemeConfig getInstance() {
        return INSTANCE;
    }

    /** A colour resource. */
    public int getPrimaryColor() {
        return R.color.rommatch_primary;
    }
}
