// Stand-in for ARouter's postcard: a route path with its extras, navigated by the stand-in router.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Unlike ARouter's Postcard, this one carries only a path and a Bundle of extras, with no group,
 * flags, transition or interceptor bypass.
 */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return ARouter.getInstance().navigate(context, this, -1);
    }

    public Object navigation(Activity activity, int requestCode) {
        return ARouter.getInstance().navigate(activity, this, requestCode);
    }
}
