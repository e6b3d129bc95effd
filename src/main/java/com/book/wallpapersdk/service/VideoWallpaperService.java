package com.book.wallpapersdk.service;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.book.wallpapersdk.media.WallpaperPlayer;
import com.book.wallpapersdk.media.WallpaperPlayerFactory;

import unnamed.WallpaperHelper;

/**
 * The live wallpaper: plays the same video as the preview on the home screen.
 */
public class VideoWallpaperService extends WallpaperService {

    /** Asks the system to make this service the live wallpaper. */
    public static void applyWallpaper(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, VideoWallpaperService.class));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        private WallpaperPlayer player;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            player = WallpaperPlayerFactory.create(WallpaperPlayerFactory.TYPE_MEDIA_PLAYER, VideoWallpaperService.this);
            player.setDataSource(WallpaperHelper.getVideoPath(VideoWallpaperService.this));
            boolean mute = WallpaperHelper.isMute(VideoWallpaperService.this);
            player.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
            player.setSurface(holder.getSurface());
            player.start();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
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
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
