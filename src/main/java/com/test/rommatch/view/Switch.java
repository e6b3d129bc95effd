/*
 * The switch draws itself from checked and four colours. setChecked and setColors only store
 * values and call invalidate, and onDraw paints the track and the thumb inside the padding.
 */
package com.test.rommatch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A drawn switch for the guide: a rounded track with a round thumb, left when off and right when on.
 */
public class Switch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private int checkedTrackColor = 0xFF2E7D32;
    private int uncheckedTrackColor = 0xFFBDBDBD;
    private int checkedThumbColor = Color.WHITE;
    private int uncheckedThumbColor = Color.WHITE;

    public Switch(Context context) {
        this(context, null);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Redraws only when the state actually changes.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    public void setColors(int checkedTrack, int uncheckedTrack, int checkedThumb, int uncheckedThumb) {
        checkedTrackColor = checkedTrack;
        uncheckedTrackColor = uncheckedTrack;
        checkedThumbColor = checkedThumb;
        uncheckedThumbColor = uncheckedThumb;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or when the padding takes up the whole size, nothing is drawn.
        if (width <= 0 || height <= 0) {
            return;
        }
        // A corner radius of half the height gives round ends. Example: 100×40 with no padding
        // gives radius 20 and a thumb of radius 16, centred at x 20 when off and x 80 when on.
        float radius = height / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(checked ? checkedTrackColor : uncheckedTrackColor);
        canvas.drawRoundRect(track, radius, radius, paint);
        float thumbX = checked ? track.right - radius : track.left + radius;
        paint.setColor(checked ? checkedThumbColor : uncheckedThumbColor);
        // Drawing the thumb at 0.8 of the radius leaves a ring of track colour around it.
        canvas.drawCircle(thumbX, track.centerY(), radius * 0.8f, paint);
    }
}
