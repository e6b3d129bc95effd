/*
 * The wallpaper service plays through this interface. It configures the source, volume, surface
 * and size listener, then calls start. pause and resume follow visibility, and release ends the
 * player.
 */
package com.book.wallpapersdk.media;

import android.view.Surface;

/**
 * Plays the wallpaper video onto a surface, looping.
 */
public interface WallpaperPlayer {

    void setDataSource(String path);

    void setVolume(float left, float right);

    void setSurface(Surface surface);

    void setOnVideoSizeChangedListener(VideoSizeListener listener);

    /** Back to the idle state, keeping the data source and volume for the next start. */
    void reset();

    /** Prepares the data source and starts playing. */
    void start();

    boolean isPlaying();

    void pause();

    void resume();

    void release();

    /**
     * Receives the video's pixel size when the player learns or changes it.
     */
    interface VideoSizeListener {
        void onVideoSizeChanged(int width, int height);
    }
}
