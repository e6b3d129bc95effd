/*
 * Fetches the app's module service from the router hub and returns its channel name, or an empty
 * string when no service is registered.
 */
package unnamed;

import android.content.Context;

import com.telravik.tool.router.RouterHub;

public final class ChannelUtils {

    private ChannelUtils() {
    }

    /** The app's distribution channel, as its module service names it. */
    public static String getChannel(Context context) {
        ModuleService service = RouterHub.getInstance().getService();
        return service == null ? "" : service.getChannelName();
    }
}
