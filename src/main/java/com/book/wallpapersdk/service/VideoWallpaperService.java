/*
 * Runs a live wallpaper that loops the video at WallpaperHelper's path on its surface.
 * applyWallpaper opens the system's live-wallpaper chooser for this service. Each engine that is
 * not a preview records itself as active in WallpaperHelper's preferences, and isActive reads that
 * value. An engine builds a fresh player each time its surface is created and releases it when the
 * surface goes, pausing and resuming in between as visibility changes. A refresh broadcast replays
 * the destroy-then-create surface path, so a changed video or mute setting takes effect.
 */
package com.book.wallpapersdk.service;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.wallpaper.WallpaperService;
import android.os.Build;
import android.view.SurfaceHolder;

import com.book.wallpapersdk.media.WallpaperPlayer;
import com.book.wallpapersdk.media.WallpaperPlayerFactory;

import unnamed.WallpaperHelper;

/**
 * The live wallpaper: plays the same video as the preview on the home screen.
 */
public class VideoWallpaperService extends WallpaperService {
    /** Broadcast that makes the running wallpaper play its video afresh. */
    public static final String ACTION_REFRESH = "com.book.wallpapersdk.REFRESH";
    /**
     * This key sits in WallpaperHelper.PREFS and is shared by isActive and setActive.
     */
    static final String KEY_ACTIVE = "active";

    /** Asks the system to make this service the live wallpaper. */
    public static void applyWallpaper(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, VideoWallpaperService.class));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Whether this service is the home screen's wallpaper now (its engine runs, not as a preview). */
    public static boolean isActive(Context context) {
        return context.getSharedPreferences(WallpaperHelper.PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ACTIVE, false);
    }

    private void setActive(boolean active) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        getSharedPreferences(WallpaperHelper.PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ACTIVE, active).apply();
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        private WallpaperPlayer player;
        private SurfaceHolder surface;
        private final BroadcastReceiver refresh = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // surface is null until the first onSurfaceCreated, so an early broadcast is
                // ignored.
                if (surface != null) {
                    // The old player is released before a new one rereads the current path and
                    // mute setting.
                    onSurfaceDestroyed(surface);
                    onSurfaceCreated(surface);
                }
            }
        };

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            // The chooser's preview engine must not mark the wallpaper active, or isActive would
            // report true while the user is only previewing.
            if (!isPreview()) {
                setActive(true);
            }
            IntentFilter filter = new IntentFilter(ACTION_REFRESH);
            // From Android 13, a receiver registered at runtime must state whether it is exported.
            // Marking it not exported limits it to this app's own broadcasts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(refresh, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(refresh, filter);
            }
        }

        @Override
        public void onDestroy() {
            // Mirrors onCreate, so only the home-screen engine clears the flag.
            if (!isPreview()) {
                setActive(false);
            }
            unregisterReceiver(refresh);
            super.onDestroy();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            surface = holder;
            // A new player is built for each surface, because onSurfaceDestroyed released the
            // previous one.
            player = WallpaperPlayerFactory.create(WallpaperPlayerFactory.TYPE_MEDIA_PLAYER, VideoWallpaperService.this);
            player.setDataSource(WallpaperHelper.getVideoPath(VideoWallpaperService.this));
            boolean mute = WallpaperHelper.isMute(VideoWallpaperService.this);
            // Mute silences both channels; otherwise both play at full volume.
            player.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
            player.setSurface(holder.getSurface());
            player.start();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Before the first surface, or after one is destroyed, visibility changes are ignored.
            if (player == null) {
                return;
            }
            if (visible) {
                player.resume();
            } else {
                player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // The null check also covers the refresh path, which calls this callback directly.
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
