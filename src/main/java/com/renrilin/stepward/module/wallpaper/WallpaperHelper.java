/*
 * isWallpaperSet asks VideoWallpaperService whether its wallpaper is active. requestSetWallpaper
 * starts the preview for a result, which the caller reads in onActivityResult under requestCode.
 * refreshWallpaper sends the refresh broadcast only while the wallpaper is active.
 */
package com.renrilin.stepward.module.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.book.wallpapersdk.activity.DynamicWallpaperPreviewActivity;
import com.book.wallpapersdk.service.VideoWallpaperService;

/**
 * The app's video wallpaper from the launch screen's side: whether it is set, asking for it, refreshing it.
 */
public final class WallpaperHelper {

    private WallpaperHelper() {
    }

    /** Whether the app's video wallpaper is the home screen's wallpaper. */
    public static boolean isWallpaperSet(Context context) {
        return VideoWallpaperService.isActive(context);
    }

    /** Opens the wallpaper preview, which answers RESULT_OK once the user applied it. */
    public static void requestSetWallpaper(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DynamicWallpaperPreviewActivity.class), requestCode);
    }

    /** Has the running wallpaper play its video afresh. */
    public static void refreshWallpaper(Context context) {
        if (isWallpaperSet(context)) {
            // setPackage keeps the broadcast within this app's own components.
            context.sendBroadcast(new Intent(VideoWallpaperService.ACTION_REFRESH).setPackage(context.getPackageName()));
        }
    }
}
