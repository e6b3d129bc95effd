/*
 * Drives the wallpaper preview activity under Robolectric with no video path stored. Both the
 * preview and the wallpaper service therefore resolve the shipped video, copied into the files
 * folder. The first test follows the media player through setup, the surface, a size change and
 * the lifecycle. The second checks the apply and back buttons and that the live wallpaper engine
 * plays the same file. The private players are reached by reflection, so renaming their fields
 * breaks these tests.
 */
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
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceView;
import android.view.View;

import com.book.wallpapersdk.R;
import com.book.wallpapersdk.media.FullTextureView;
import com.book.wallpapersdk.service.VideoWallpaperService;

import java.io.File;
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
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DynamicWallpaperPreviewActivityTest {
    /**
     * The path where the shipped video is expected. The shadow player learns about it before any
     * activity starts.
     */
    private String video;

    @Before
    public void setUp() {
        // no path is stored: the video that ships in assets is copied to the app's files folder and plays
        video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wallpaper.mp4").getPath();
        // Registering 1000 ms of media with no preparation delay lets the shadow player prepare
        // this source at once; an unregistered source would not prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1_000, 0));
    }

    @Test
    public void playsTheShippedVideoAndFollowsTheLifecycle() throws Exception {
        ActivityController<DynamicWallpaperPreviewActivity> controller =
                Robolectric.buildActivity(DynamicWallpaperPreviewActivity.class).setup();
        DynamicWallpaperPreviewActivity activity = controller.get();
        FullTextureView textureView = activity.findViewById(R.id.full_textureview);
        MediaPlayer mediaPlayer = mediaPlayerOf(activity);
        ShadowMediaPlayer shadow = shadowOf(mediaPlayer);
        // A left volume of 0 straight after setup shows the preview starts muted, in line with
        // isMute's default of true.
        assertEquals(0f, shadow.getLeftVolume(), 0f);
        assertTrue("the shipped video was copied", new File(video).length() > 0);

        // Robolectric creates no real surface, so the test passes one to the view's listener
        // itself. That call is what sets the data source and starts playback.
        textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        assertEquals(DataSource.toDataSource(video), shadow.getDataSource());
        assertTrue(mediaPlayer.isPlaying());
        assertEquals("mute is kept across the reset", 0f, shadow.getLeftVolume(), 0f);

        // the player reports the shipped video's size, 144 x 256
        MediaPlayer.OnVideoSizeChangedListener sizeListener =
                ReflectionHelpers.getField(mediaPlayer, "mOnVideoSizeChangedListener");
        // Calling the registered listener directly acts as the player reporting the video's size.
        sizeListener.onVideoSizeChanged(mediaPlayer, 144, 256);
        // Idling the main looper runs whatever the size change queued before the view is measured.
        shadowOf(Looper.getMainLooper()).idle();
        textureView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(300, textureView.getMeasuredWidth());
        // Offered 300 x 300, the view keeps the width and follows the 144:256 ratio for the
        // height: 300 x 256 / 144 = 533.3, cut to 533.
        assertEquals("the video's 9:16 fills the width", 533, textureView.getMeasuredHeight());

        // Pausing the activity pauses the player, and resuming starts it again without a new
        // surface.
        controller.pause();
        assertFalse(mediaPlayer.isPlaying());
        controller.resume();
        assertTrue(mediaPlayer.isPlaying());
        // Destroying the activity releases the player, which the shadow reports as the END state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
    }

    @Test
    public void applyAsksForTheWallpaperAndBackFinishes() {
        // setupActivity runs create, start and resume in one call.
        DynamicWallpaperPreviewActivity activity = Robolectric.setupActivity(DynamicWallpaperPreviewActivity.class);
        activity.findViewById(R.id.btn_apply).performClick();
        // Apply asks the system's live wallpaper chooser for the video service, sets RESULT_OK and
        // finishes the preview.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, asked.getAction());
        assertEquals(new ComponentName(activity, VideoWallpaperService.class),
                asked.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // the system then runs the service's engine, which plays the same video on the home screen
        WallpaperService.Engine engine = Robolectric.setupService(VideoWallpaperService.class).onCreateEngine();
        // A holder from a plain SurfaceView is enough for the engine to start its player.
        engine.onSurfaceCreated(new SurfaceView(activity).getHolder());
        // The engine's player wrapper keeps its MediaPlayer in a field named player, so two
        // reflective reads reach it.
        MediaPlayer homeScreen = ReflectionHelpers.getField(ReflectionHelpers.getField(engine, "player"), "player");
        assertEquals(DataSource.toDataSource(video), shadowOf(homeScreen).getDataSource());
        assertTrue(homeScreen.isPlaying());

        // Back finishes the activity and leaves the result at RESULT_CANCELED, an activity's
        // default result.
        DynamicWallpaperPreviewActivity other = Robolectric.setupActivity(DynamicWallpaperPreviewActivity.class);
        other.findViewById(R.id.btn_back).performClick();
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
    }

    private static MediaPlayer mediaPlayerOf(Activity activity) throws Exception {
        // Reads the activity's wallpaperPlayer, then that object's player field; setAccessible
        // lets both private fields be read.
        Field playerField = DynamicWallpaperPreviewActivity.class.getDeclaredField("wallpaperPlayer");
        playerField.setAccessible(true);
        Object player = playerField.get(activity);
        Field mediaField = player.getClass().getDeclaredField("player");
        mediaField.setAccessible(true);
        return (MediaPlayer) mediaField.get(player);
    }
}
