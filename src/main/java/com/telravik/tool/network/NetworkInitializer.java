/*
 * Keeps the Application given to init and uses it to attach fresh headers from NetworkUtils to
 * each new RequestBuilder; before init, requests carry no app headers.
 */
package com.telravik.tool.network;

import android.app.Application;

import com.telravik.tool.network.request.RequestBuilder;

public final class NetworkInitializer {
    private static Application application;

    private NetworkInitializer() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** A request to the url, carrying the app's headers once the network is set up. */
    public static RequestBuilder newRequest(String url) {
        return new RequestBuilder(url, application == null ? null : NetworkUtils.getRequestHeaders(application));
    }
}
