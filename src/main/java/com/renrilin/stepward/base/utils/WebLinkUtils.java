/*
 * openLink returns at once for a null or empty URL. Otherwise it starts a view intent for the URL
 * and drops ActivityNotFoundException when no installed app can handle it.
 */
package com.renrilin.stepward.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class WebLinkUtils {

    private WebLinkUtils() {
    }

    /** Opens the link in the browser; a link that cannot be opened is dropped. */
    public static void openLink(Activity activity, String url, boolean fromLaunch) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no browser
        }
    }
}
