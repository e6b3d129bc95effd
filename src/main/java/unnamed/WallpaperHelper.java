/*
 * Both settings are read from one private preferences file. getVideoPath copies the shipped asset
 * into the files folder on first use and returns null only when that copy fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.ResourceUtils;

import java.io.File;

/**
 * Where the wallpaper video lies and whether it plays muted, kept in the wallpaper's preferences; with no
 * path stored, the video that ships with the app plays.
 */
public final class WallpaperHelper {
    public static final String PREFS = "video_wallpaper";
    static final String KEY_VIDEO_PATH = "video_path";
    static final String KEY_MUTE = "mute";
    static final String SHIPPED_VIDEO = "wallpaper.mp4";

    private WallpaperHelper() {
    }

    /** The stored path, or else the copy of the video that ships with the app, in the app's files folder. */
    public static String getVideoPath(Context context) {
        String stored = prefs(context).getString(KEY_VIDEO_PATH, null);
        if (stored != null) {
            return stored;
        }
        File shipped = new File(context.getFilesDir(), SHIPPED_VIDEO);
        // exists() short-circuits the copy, so the asset is copied only while the file is absent.
        // A failed copy makes the method return null, which callers must handle.
        return shipped.exists() || ResourceUtils.copyFileFromAssets(SHIPPED_VIDEO, shipped.getPath())
                ? shipped.getPath() : null;
    }

    public static boolean isMute(Context context) {
        // With no stored choice, the video plays muted.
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
