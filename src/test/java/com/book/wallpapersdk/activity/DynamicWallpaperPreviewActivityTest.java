package com.book.wallpapersdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.View;

import com.book.wallpapersdk.R;
import com.book.wallpapersdk.media.FullTextureView;
import com.book.wallpapersdk.service.VideoWallpaperService;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DynamicWallpaperPreviewActivityTest {
    private static final String VIDEO = "/data/wallpaper/video.mp4";

    @Before
    public void setUp() {
        RuntimeEnvironment.getApplication().getSharedPreferences("video_wallpaper", 0).edit()
                .putString("video_path", VIDEO).putBoolean("mute", true).commit();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    @Test
    public void playsTheWallpaperVideoAndFollowsTheLifecycle() throws Exception {
        ActivityController<DynamicWallpaperPreviewActivity> controller =
                Robolectric.buildActivity(DynamicWallpaperPreviewActivity.class).setup();
        DynamicWallpaperPreviewActivity activity = controller.get();
        FullTextureView textureView = activity.findViewById(R.id.full_textureview);
        MediaPlayer mediaPlayer = mediaPlayerOf(activity);
        ShadowMediaPlayer shadow = shadowOf(mediaPlayer);
        assertEquals(0f, shadow.getLeftVolume(), 0f);

        textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        assertEquals(DataSource.toDataSource(VIDEO), shadow.getDataSource());
        assertTrue(mediaPlayer.isPlaying());
        assertEquals("mute is kept across the reset", 0f, shadow.getLeftVolume(), 0f);

        textureView.setVideoSize(200, 100);
        textureView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals("the video's 2:1 fills the height", 600, textureView.getMeasuredWidth());
        assertEquals(300, textureView.getMeasuredHeight());

        controller.pause();
        assertFalse(mediaPlayer.isPlaying());
        controller.resume();
        assertTrue(mediaPlayer.isPlaying());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
    }

    @Test
    public void applyAsksForTheWallpaperAndBackFinishes() {
        DynamicWallpaperPreviewActivity activity = Robolectric.setupActivity(DynamicWallpaperPreviewActivity.class);
        activity.findViewById(R.id.btn_apply).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, asked.getAction());
        assertEquals(new ComponentName(activity, VideoWallpaperService.class),
                asked.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        DynamicWallpaperPreviewActivity other = Robolectric.setupActivity(DynamicWallpaperPreviewActivity.class);
        other.findViewById(R.id.btn_back).performClick();
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
    }

    private static MediaPlayer mediaPlayerOf(Activity activity) throws Exception {
        Field playerField = DynamicWallpaperPreviewActivity.class.getDeclaredField("wallpaperPlayer");
        playerField.setAccessible(true);
        Object player = playerField.get(activity);
        Field mediaField = player.getClass().getDeclaredField("player");
        mediaField.setAccessible(true);
        return (MediaPlayer) mediaField.get(player);
    }
}
