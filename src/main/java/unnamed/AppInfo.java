/*
 * Both lookups pass the package name straight to the utility library's AppUtils and return its
 * answer unchanged, with no caching or error handling of their own.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.AppUtils;

/**
 * Name and icon of an installed app, from the package manager.
 */
public final class AppInfo {

    private AppInfo() {
    }

    public static String getAppName(Context context, String packageName) {
        return AppUtils.getAppName(packageName);
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        return AppUtils.getAppIcon(packageName);
    }
}
