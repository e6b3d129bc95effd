// Stand-in for ARouter (served, but its init scans dex files and cannot start on this host).
// Routes are the @Route paths of the manifest's activities; a path starts the matching activity with the
// postcard's extras. An unknown or empty path navigates nowhere and returns null. Services are found
// through java.util.ServiceLoader; navigation(Class) returns null when nothing provides one.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;
    private static boolean debuggable;
    private final Map<String, Class<?>> routes = new HashMap<>();

    private ARouter() {
    }

    /**
     * Returns the router even before init has run, whereas ARouter throws until init is called.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static synchronized void init(Application app) {
        application = app;
        INSTANCE.routes.clear();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return;
            }
            for (ActivityInfo activity : info.activities) {
                try {
                    Route route = Class.forName(activity.name).getAnnotation(Route.class);
                    if (route != null) {
                        INSTANCE.routes.put(route.path(), Class.forName(activity.name));
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    Log.w(TAG, "no class for " + activity.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "no package info", e);
        }
    }

    /**
     * openLog, openDebug and printStackTrace all set the same single flag here, while ARouter
     * keeps separate switches for logging, debug mode and stack traces.
     */
    public static void openLog() {
        debuggable = true;
    }

    public static void openDebug() {
        debuggable = true;
    }

    public static void printStackTrace() {
        debuggable = true;
    }

    /**
     * Accepts an empty path, for which ARouter throws.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Postcard build(Uri uri) {
        return new Postcard(uri == null ? null : uri.getPath());
    }

    /** Runs the target's generated {@code <class>$$ARouter$$Autowired}. */
    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            if (debuggable) {
                Log.d(TAG, "nothing to inject into " + target.getClass().getName());
            }
        }
    }

    public <T> T navigation(Class<? extends T> service) {
        Iterator<? extends T> providers = ServiceLoader.load(service, service.getClassLoader()).iterator();
        if (!providers.hasNext()) {
            return null;
        }
        T provider = providers.next();
        if (provider instanceof IProvider && application != null) {
            ((IProvider) provider).init(application);
        }
        return provider;
    }

    /** Starts the activity the postcard's path names; null in every case, as for activities in ARouter. */
    public Object navigate(Context context, Postcard postcard, int requestCode) {
        Class<?> target = postcard.getPath() == null ? null : routes.get(postcard.getPath());
        Context from = context != null ? context : application;
        if (target == null || from == null || !Activity.class.isAssignableFrom(target)) {
            if (debuggable) {
                Log.d(TAG, "no route for '" + postcard.getPath() + "'");
            }
            return null;
        }
        Intent intent = new Intent(from, target).putExtras(postcard.getExtras());
        if (from instanceof Activity && requestCode >= 0) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
        }
        return null;
    }
}
