/*
 * A bar of wallpaper action buttons (favorite, download, set as wallpaper, and an extra button)
 * that passes each tap to a WallpaperActions call and reports the click to
 * SensorsDataAutoTrackHelper. Every constructor calls initViews, which builds the view tree and
 * keeps references to the icons and labels. Download first checks a runtime permission through
 * PermissionX and downloads only when that permission is held or then granted. The public
 * setFavorite and setFavoriteView methods move onto the UI thread before they change the favorite
 * icon, so callers on worker threads can use them.
 */
package com.renrilin.wallpaper.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.databinding.WidgetControlViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.book.step.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.util.List;

import unnamed.WallpaperActions;

public class ControlView extends ConstraintLayout {


    private ImageView giftIcon;
    private ImageView downloadIcon;
    private ImageView setWallpaperIcon;
    private TextView favoriteText;

    private TextView downloadText;
    private TextView setWallpaperText;
    private WidgetControlViewBinding binding;

    public ControlView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void initViews() {
        View root = inflate(getContext(), R.layout.widget_control_view, this);
        // The button layout is inflated with no parent and then added to the container, so the
        // container's default layout params apply instead of the layout_ attributes on that file's
        // root.
        View actions = inflate(getContext(), R.layout.layout_setting_buttons, null);
        binding = WidgetControlViewBinding.bind(root);
        binding.buttonContainer.addView(actions);
        binding.extraLayout.setVisibility(View.GONE);
        giftIcon = actions.findViewById(R.id.iv_favorite);
        downloadIcon = actions.findViewById(R.id.iv_download);
        setWallpaperIcon = actions.findViewById(R.id.iv_set_wallpaper);
        favoriteText = actions.findViewById(R.id.tv_favorite);
        downloadText = actions.findViewById(R.id.tv_download);
        setWallpaperText = actions.findViewById(R.id.tv_set_wallpaper);
        binding.extraButton.setOnClickListener(v -> {
            WallpaperActions.onExtraButtonClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        giftIcon.setOnClickListener(v -> {
            WallpaperActions.favorite();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        downloadIcon.setOnClickListener(this::onDownloadClick);
        setWallpaperIcon.setOnClickListener(v -> {
            WallpaperActions.setWallpaper(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }



    @SensorsDataInstrumented
    private void onDownloadClick(View view) {
        // With no context there is nothing to check the permission against, but the click is still
        // reported before the method returns.
        if (getContext() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        final boolean granted = com.permissionx.guolindev.PermissionX.isGranted(getContext(), StringDecoder.decode(""));
        if (granted) {
            WallpaperActions.download();
        } else {
            // When the permission is missing, the request result arrives later through
            // onPermissionResult, which downloads on grant or shows a toast on denial; the cast
            // requires the context to be a FragmentActivity.
            com.permissionx.guolindev.PermissionX.init((FragmentActivity) getContext())
                    .permissions(StringDecoder.decode(""))
                    .request((granted1, grantedList, deniedList) -> onPermissionResult(granted1, grantedList, deniedList));
        }
        // Reported on both branches, whether the download started or a permission request is still
        // pending.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateFavoriteIcon(boolean isNewWallpaper) {
        giftIcon.setSelected(isNewWallpaper);
    }

    private void onPermissionResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        if (granted) {
            WallpaperActions.download();
        } else {
            ToastUtils.showSingleToast(getContext(), StringDecoder.decode(""));
        }
    }

    /**
     * Only a true value plays the Lottie animation, and the listener hides the animation view
     * again when the animation ends; with false, or when the container holds no lottie_view, only
     * the icon state changes.
     */
    private void playFavoriteAnimation(boolean isNewWallpaper) {
        if (isNewWallpaper) {
            final LottieAnimationView lottieView = binding.buttonContainer.findViewById(R.id.lottie_view);
            if (lottieView != null) {
                lottieView.setVisibility(VISIBLE);
                lottieView.o00OOO0O(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        lottieView.setVisibility(GONE);
                    }
                });
                lottieView.oO0000oO();
            }
        }
        // Runs in every case, so the icon's selected state always ends equal to the argument, the
        // same as in updateFavoriteIcon.
        giftIcon.setSelected(isNewWallpaper);
    }

    /**
     * Hides the favorite and download icons together with their labels, while the set-wallpaper
     * button stays visible.
     */
    public void hideActionButtons() {
        giftIcon.setVisibility(GONE);
        favoriteText.setVisibility(GONE);
        downloadIcon.setVisibility(GONE);
        downloadText.setVisibility(GONE);
    }

    /**
     * Posted to the UI thread because it touches views; a true value also plays the favorite
     * animation, which setFavoriteView never does.
     */
    public void setFavorite(boolean isSuccess) {
        ThreadUtils.runInUIThread(() -> playFavoriteAnimation(isSuccess));
    }

    public void setFavoriteView(boolean newWallpaper) {
        ThreadUtils.runInUIThread(() -> updateFavoriteIcon(newWallpaper));
    }

    public void setUserGuide(boolean result) {
    }

    public void resetUserGuide() {
    }
}
