/*
 * Prefixes a path with the server host from the router's module service, and leaves an absolute
 * http or https url unchanged.
 */
package com.telravik.tool.network;

import com.telravik.tool.router.RouterHub;

import unnamed.ModuleService;

public final class UrlHelper {

    private UrlHelper() {
    }

    /** The path on the app's server host; a full url stays as it is. */
    public static String getFullUrl(String path) {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        ModuleService service = RouterHub.getInstance().getService();
        String host = service == null ? "" : service.getServerHost();
        // With host H and path /a the result is H/a. With no service the host is empty and the
        // path comes back alone, and a null path gives the host alone.
        return host + (path == null ? "" : path);
    }
}
