/*
 * Forwards the io library's boolean writes to SpHelper, so both libraries share one stored value
 * per key.
 */
package com.rn.io.utils;

import com.telravik.tool.utils.SpHelper;

/** The io library's store: the same key-value store as the tool library's. */
public final class SpUtils {

    private SpUtils() {
    }

    public static void putBoolean(String key, boolean value) {
        SpHelper.putBoolean(key, value);
    }
}
