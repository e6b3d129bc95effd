/*
 * Turns an API path into a full url through UrlHelper.getFullUrl.
 */
package com.telravik.tool.network;

public final class RequestFactory {

    private RequestFactory() {
    }

    /** The url of an API path on the app's server. */
    public static String create(String path) {
        return UrlHelper.getFullUrl(path);
    }
}
