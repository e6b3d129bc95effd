/*
 * Toggles the activity's window between edge-to-edge content and the default system UI.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.telravik.tool.utils.StatusBarHelper;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Lays the content under a transparent status bar, or takes it back out. */
    public static void setImmersive(Activity activity, boolean immersive) {
        if (immersive) {
            StatusBarHelper.fullScreenContent(activity, Color.TRANSPARENT);
        } else {
            // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every system UI flag on the decor
            // view, not just those the immersive call set.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
