/*
 * Wraps one MediaPlayer for a looping wallpaper video. The setters only record the path and
 * volume, though the volume is also pushed to the player at once. start does the real work: it
 * sets the source, loops, reapplies the volume, prepares synchronously and plays, and it logs any
 * failure instead of throwing. The prepared flag makes isPlaying, pause and resume skip the player
 * before a successful prepare and after reset or release.
 */
package com.book.wallpapersdk.media;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;

/**
 * A {@link WallpaperPlayer} on Android's own {@link MediaPlayer}.
 */
public class MediaWallpaperPlayer implements WallpaperPlayer {
    private static final String TAG = "MediaWallpaperPlayer";

    private final MediaPlayer player = new MediaPlayer();
    private String path;
    /**
     * The volumes are kept so that every start can apply them again after a reset.
     */
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private boolean prepared;

    @Override
    public void setDataSource(String path) {
        this.path = path;
    }

    @Override
    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        player.setVolume(left, right);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setOnVideoSizeChangedListener(VideoSizeListener listener) {
        player.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(width, height));
    }

    @Override
    public void reset() {
        player.reset();
        prepared = false;
    }

    @Override
    public void start() {
        try {
            player.setDataSource(path);
            player.setLooping(true);
            player.setVolume(leftVolume, rightVolume);
            player.prepare();
            prepared = true;
            player.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + path, e);
        }
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    public void pause() {
        if (prepared) {
            player.pause();
        }
    }

    @Override
    public void resume() {
        if (prepared) {
            player.start();
        }
    }

    @Override
    public void release() {
        prepared = false;
        player.release();
    }
}
