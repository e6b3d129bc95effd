/*
 * Resolves the colour against the application held by the utility library, which SdkBootstrap.init
 * registers, so callers need no context of their own.
 */
package unnamed;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public final class ColorHelper {

    private ColorHelper() {
    }

    /** The colour value of a colour resource. */
    public static int resolveColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }
}
