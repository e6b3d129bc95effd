/*
 * Returns this app's version name from AppUtils, with a null answer turned into an empty string.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;

public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    public static String getVersionName() {
        String name = AppUtils.getAppVersionName();
        return name == null ? "" : name;
    }
}
