/*
 * Plays a wallpaper video full screen as a preview and lets the user apply it or go back. onCreate
 * reads the video path and mute flag from WallpaperHelper. setupPlayer then creates the media
 * player and finds the texture view, and initView wires the click and surface listeners. Playback
 * starts only once the texture's surface is available. The player is paused and resumed with the
 * activity and released when the activity is destroyed.
 */
package com.book.wallpapersdk.activity;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.book.wallpapersdk.R;
import com.book.wallpapersdk.media.FullTextureView;
import com.book.wallpapersdk.media.WallpaperPlayer;
import com.book.wallpapersdk.media.WallpaperPlayerFactory;
import com.book.wallpapersdk.service.VideoWallpaperService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StatusBarUtils;
import unnamed.WallpaperHelper;

public class DynamicWallpaperPreviewActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = DynamicWallpaperPreviewActivity.class.getSimpleName();

    private String wallpaperPath;
    private boolean mute;
    private TextView applyButton;
    private ImageView backButton;
    private FullTextureView textureView;
    private WallpaperPlayer wallpaperPlayer;
    /**
     * Static, so it is shared by every instance; when set, the apply click hands the work to it,
     * and the activity neither applies the wallpaper nor finishes.
     */
    private static WallpaperHelper.ApplyCallback applyCallback;

    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Each new texture gets a fresh Surface, and the player is reset before being attached
            // and started; if the player is null, nothing plays.
            if (wallpaperPlayer != null) {
                wallpaperPlayer.reset();
                wallpaperPlayer.setSurface(new Surface(surface));
                wallpaperPlayer.start();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    private void initView() {
        applyButton = findViewById(R.id.btn_apply);
        backButton = findViewById(R.id.btn_back);

        textureView.setSurfaceTextureListener(surfaceListener);
        applyButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void setupPlayer() {
        textureView = findViewById(R.id.full_textureview);
        wallpaperPlayer = WallpaperPlayerFactory.create(WallpaperPlayerFactory.TYPE_MEDIA_PLAYER, this);
        wallpaperPlayer.setDataSource(wallpaperPath);
        // When muted, both channels are set to 0; otherwise both are set to full volume 1.
        wallpaperPlayer.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
        wallpaperPlayer.setOnVideoSizeChangedListener(new WallpaperPlayer.VideoSizeListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                // Posted to the view's queue so the resize runs on the UI thread, even if the
                // player reports sizes from another thread.
                textureView.post(new Runnable() {
                    @Override
                    public void run() {
                        textureView.setVideoSize(width, height);
                    }
                });
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.btn_apply) {
            if (applyCallback != null) {
                applyCallback.onApply(this);
            } else {
                VideoWallpaperService.applyWallpaper(this);
                setResult(RESULT_OK);
                finish();
            }
        } else if (v.getId() == R.id.btn_back) {
            finish();
        }
        // Click tracking runs after both branches, even after finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dynamic_wallpaper_preview);
        StatusBarUtils.setImmersive(this, true);

        wallpaperPath = WallpaperHelper.getVideoPath(this);
        mute = WallpaperHelper.isMute(this);

        // setupPlayer must run first: it assigns textureView, which initView dereferences when
        // attaching the surface listener.
        setupPlayer();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wallpaperPlayer != null) {
            wallpaperPlayer.release();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a playing player, and onResume resumes only one that is not playing, keeping
        // playback tied to the activity being in the foreground.
        if (wallpaperPlayer != null && wallpaperPlayer.isPlaying()) {
            wallpaperPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wallpaperPlayer != null && !wallpaperPlayer.isPlaying()) {
            wallpaperPlayer.resume();
        }
    }
}
