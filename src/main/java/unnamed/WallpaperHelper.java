package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the wallpaper video lies and whether it plays muted, kept in the wallpaper's preferences.
 */
public final class WallpaperHelper {
    public static final String PREFS = "video_wallpaper";
    static final String KEY_VIDEO_PATH = "video_path";
    static final String KEY_MUTE = "mute";

    private WallpaperHelper() {
    }

    public static String getVideoPath(Context context) {
        return prefs(context).getString(KEY_VIDEO_PATH, null);
    }

    public static boolean isMute(Context context) {
        return prefs(context).getBoolean(KEY_MUTE, true);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Takes over the preview's apply button. */
    public interface ApplyCallback {
        void onApply(Activity activity);
    }
}
