/*
 * Creates a wallpaper player by type code. Only TYPE_MEDIA_PLAYER is recognised, and any other
 * code throws IllegalArgumentException with that code in its message.
 */
package com.book.wallpapersdk.media;

import android.content.Context;

public final class WallpaperPlayerFactory {
    /** The player on Android's own MediaPlayer. */
    public static final int TYPE_MEDIA_PLAYER = 2;

    private WallpaperPlayerFactory() {
    }

    public static WallpaperPlayer create(int type, Context context) {
        if (type == TYPE_MEDIA_PLAYER) {
            return new MediaWallpaperPlayer();
        }
        throw new IllegalArgumentException("unknown player type " + type);
    }
}
