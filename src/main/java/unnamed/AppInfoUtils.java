package unnamed;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public final class AppInfoUtils {

    private AppInfoUtils() {
    }

    public static String getVersionName() {
        try {
            String name = Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
