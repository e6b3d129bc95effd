/*
 * The step type is settled first, so a stored choice always exists. The step manager then asks the
 * sensor for one fresh count.
 */
package unnamed;

import android.content.Context;

/** What starts once the user is known at launch: step counting. */
public final class StartupInitializer {

    private StartupInitializer() {
    }

    public static void init(Context context) {
        StepStateHelper.init(context);
        StepDataManager.getInstance(context).refresh();
    }
}
