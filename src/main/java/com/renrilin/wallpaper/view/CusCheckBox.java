/*
 * A clickable LinearLayout that works as a checkbox: it inflates its own icon and text children,
 * flips its checked flag on each click, copies that flag into the icon's selected state, and tells
 * an optional listener about real changes only. A click goes through toggle and then setChecked,
 * which is the one place where state, icon and listener are updated together.
 */
package com.renrilin.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renrilin.wallpaper.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CusCheckBox extends LinearLayout implements Checkable {

    /**
     * Starts false while the icon starts unselected, so the two agree until the first real change.
     */
    private boolean checked;
    private ImageView iconView;
    private TextView contentText;
    private OnCheckedChangeListener onCheckedChangeListener;

    public CusCheckBox(Context context) {
        this(context, null);
    }

    public CusCheckBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the parent attaches the layout's views as children of this
        // layout, so the lookups below can find them.
        inflate(context, R.layout.view_custom_checkbox, this);
        iconView = findViewById(R.id.cb_icon);
        contentText = findViewById(R.id.cb_content);
        setOnClickListener(this::onCheckClick);
    }

    @SensorsDataInstrumented
    private void onCheckClick(View v) {
        toggle();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again does nothing, so the listener fires only when the state
        // actually flips; for example, calling setChecked(true) twice notifies once.
        if (this.checked != checked) {
            this.checked = checked;
            iconView.setSelected(checked);
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, this.checked);
            }
        }
    }

    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public interface OnCheckedChangeListener {
        /**
         * on check changed
         *
         * @param buttonView checked widget
         * @param isChecked  whether is checked
         */
        void onCheckedChanged(CusCheckBox buttonView, boolean isChecked);
    }
}
