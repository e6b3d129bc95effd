// Stand-in for FreeReflection (not served): this host puts no limit on hidden APIs, so there is nothing to unseal.
package me.weishu.reflection;

import android.content.Context;

/**
 * Always returns 0 and ignores the context, unlike FreeReflection, which on newer Android does
 * reflective work to lift hidden-API limits.
 */
public final class Reflection {
    private Reflection() {
    }

    public static int unseal(Context context) {
        return 0;
    }
}
