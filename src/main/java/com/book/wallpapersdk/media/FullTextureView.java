/*
 * Sizes a TextureView to a video's aspect ratio. setVideoSize records the video's dimensions and
 * asks for a new layout only when they change. onMeasure then enlarges one side, so the view
 * covers all the space it is given while keeping that ratio.
 */
package com.book.wallpapersdk.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A TextureView that keeps the video's aspect ratio and fills its parent, cropping what lies outside.
 */
public class FullTextureView extends TextureView {
    private int videoWidth;
    private int videoHeight;

    public FullTextureView(Context context) {
        this(context, null);
    }

    public FullTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int width, int height) {
        if (videoWidth != width || videoHeight != height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        // With no video size yet, or no space offered, the view keeps the default measured size.
        if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            // The products are compared as longs so that large sizes cannot overflow int. Example:
            // a 1080x1920 view and a 1920x1080 video give 1920*1920 > 1080*1080. So width becomes
            // 1920*1920/1080 = 3413 and the sides are cropped.
            if ((long) videoWidth * height > (long) width * videoHeight) {
                width = (int) ((long) height * videoWidth / videoHeight);
            } else {
                height = (int) ((long) width * videoHeight / videoWidth);
            }
        }
        setMeasuredDimension(width, height);
    }
}
