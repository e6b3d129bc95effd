/*
 * A pull-to-refresh header built on InternalClassics that shows a title for each refresh state, an
 * arrow image, a progress image and a last-updated time line under the title. The constructor
 * reads the ClassicsHeader style attributes for margins, sizes, colours, texts and the time
 * format, falls back to the static default strings and then to string resources, and adds the time
 * view to the centre layout. o0ooOO updates the title and arrow through the refresh states, and
 * oo00oooO shows the finish or failure text. setLastUpdateTime formats the time and, when a
 * SharedPreferences store was opened, saves it under a key tied to the host context's class.
 */
package com.renrilin.wallpaper.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.renrilin.wallpaper.R;
import com.book.step.StringDecoder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ge;
import unnamed.ud;
import unnamed.xd;

public class CusRefreshLayout extends InternalClassics<CusRefreshLayout> implements ud {

    /**
     * Static defaults are shared by every instance; when one is non-null it replaces the string
     * resource for any instance whose style attributes leave that text unset.
     */
    public static String defaultUpdate = null;
    protected String updateFormat = null;

    protected TextView lastUpdateText;
    protected SharedPreferences prefs;
    protected DateFormat dateFormat;
    protected Date lastUpdateTime;
    /**
     * Only a prefix; the constructor appends the host context's class name before the key is used
     * for storage.
     */
    protected String lastUpdateKey = StringDecoder.decode("");
    /**
     * When false, the time view is GONE in every state instead of being shown or kept INVISIBLE.
     */
    protected boolean enableLastTime = true;//允许显示更新时间

    public static String defaultPulling = null;
    public static String defaultLoading = null;
    public static String defaultRefreshing = null;
    public static String defaultRelease = null;
    public static String defaultFinish = null;
    public static String defaultFailed = null;
    public static String defaultSecondary = null;
    /**
     * Each instance text is filled once in the constructor from its style attribute, else from the
     * matching static default, else from the string resource.
     */
    protected String pullingText = null;
    protected String refreshingText = null;
    protected String loadingText = null;
    protected String releaseText = null;
    protected String finishText = null;
    protected String failedText = null;
    protected String secondaryText = null;

    public CusRefreshLayout(Context context) {
        this(context, null);
    }

    public CusRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lastUpdateText = new TextView(context);
        lastUpdateText.setTextColor(Color.parseColor(StringDecoder.decode("")));

        View arrowView = this.oO0OO0O0;
        View progressView = OooOo0O;
        TextView timeText = this.lastUpdateText;
        ViewGroup centerLayout = this.o0OO0O0;
        ge density = new ge();

        // These casts require the arrow and progress views to sit in a RelativeLayout in the
        // inherited layout.
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        LinearLayout.LayoutParams lpTime = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.ClassicsHeader);
        // When an attribute is absent, its margin falls back to the value that density.ooOO0Oo0
        // returns for 0 or 20.
        lpTime.topMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextTimeMarginTop, density.ooOO0Oo0(0));
        lpArrow.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlDrawableMarginRight, density.ooOO0Oo0(20));
        lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlDrawableMarginRight, density.ooOO0Oo0(20));

        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableArrowSize,lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableArrowSize,lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize,lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize,lpProgress.height);

        // srlDrawableSize is read last and applies to both images, so when it is set it overrides
        // the separate arrow and progress sizes above; each read keeps the previous width or
        // height when its attribute is missing.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize,lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize,lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize,lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize,lpProgress.height);

        o0OoOOo = ta.getInt(R.styleable.ClassicsHeader_srlFinishDuration, o0OoOOo);
        enableLastTime = ta.getBoolean(R.styleable.ClassicsHeader_srlEnableLastTime, enableLastTime);
        // The attribute is used as an index into SpinnerStyle.values(), with the current style's
        // ordinal as the default, so an absent attribute leaves the style unchanged.
        o000oOoo = SpinnerStyle.values()[ta.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, o000oOoo.ordinal())];

        oO0OO0O0.setImageResource(R.drawable.icon_refresh_progress);
        OooOo0O.setImageResource(R.drawable.icon_refresh_progress);
        // When the attribute is set, the size from the style is applied in raw pixels; otherwise
        // setTextSize(16) uses the platform's default scaled-pixel unit.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTitle)) {
            o0ooOO.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTitle, ge.oooo0OOO(16)));
        } else {
            o0ooOO.setTextSize(16);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTime)) {
            this.lastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTime, ge.oooo0OOO(12)));
        } else {
            this.lastUpdateText.setTextSize(12);
        }

        // Colours are applied only when they are given; the accent goes through the override below
        // so the time text follows it as well.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlPrimaryColor)) {
            super.o0OOOO(ta.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlAccentColor)) {
            oOOoOo00(ta.getColor(R.styleable.ClassicsHeader_srlAccentColor, 0));
        }

        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsHeader_srlTextPulling);
        } else {
            pullingText = defaultPulling != null ? defaultPulling : context.getString(R.string.srl_header_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsHeader_srlTextLoading);
        } else {
            loadingText = defaultLoading != null ? defaultLoading : context.getString(R.string.srl_header_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsHeader_srlTextRelease);
        } else {
            releaseText = defaultRelease != null ? defaultRelease : context.getString(R.string.srl_header_release);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsHeader_srlTextFinish);
        } else {
            finishText = defaultFinish != null ? defaultFinish : context.getString(R.string.srl_header_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsHeader_srlTextFailed);
        } else {
            failedText = defaultFailed != null ? defaultFailed : context.getString(R.string.srl_header_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSecondary)) {
            secondaryText = ta.getString(R.styleable.ClassicsHeader_srlTextSecondary);
        } else {
            secondaryText = defaultSecondary != null ? defaultSecondary : context.getString(R.string.srl_header_secondary);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsHeader_srlTextRefreshing);
        } else {
            refreshingText = defaultRefreshing != null ? defaultRefreshing : context.getString(R.string.srl_header_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextUpdate)) {
            updateFormat = ta.getString(R.styleable.ClassicsHeader_srlTextUpdate);
        } else {
            updateFormat = defaultUpdate != null ? defaultUpdate : context.getString(R.string.srl_header_update);
        }
        // The formatter is built from whichever update format won, so setLastUpdateTime can use
        // it; the TypedArray is recycled only after every read is done.
        dateFormat = new SimpleDateFormat(updateFormat,Locale.getDefault());
        ta.recycle();

        lastUpdateText.setId(4);
        lastUpdateText.setVisibility(enableLastTime ? VISIBLE : GONE);
        centerLayout.addView(lastUpdateText, lpTime);
        // In a layout editor preview the title shows the refreshing text, while at run time it
        // starts with the pulling text.
        if (isInEditMode()) {
            o0ooOO.setText(refreshingText);
        } else {
            o0ooOO.setText(pullingText);
        }

        o0ooOO.setTextColor(Color.parseColor(StringDecoder.decode("")));
        // If the host activity already holds fragments, the time is set to now and the constructor
        // returns before prefs is opened, so prefs stays null and this instance never saves its
        // time. Any failure while querying the fragment manager is printed, and the stored-time
        // path below runs instead.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                if (manager != null) {
                    List<Fragment> list = manager.getFragments();
                    if (list != null && list.size()>0 ) {
                        setLastUpdateTime(new Date());
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Appending the context's class name gives each host class its own stored refresh time;
        // when nothing is stored yet, the current time is used and then saved at once by
        // setLastUpdateTime.
        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        prefs = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        setLastUpdateTime(new Date(prefs.getLong(lastUpdateKey, System.currentTimeMillis())));
    }

    /**
     * 设置下拉刷新重心颜色
     */
    @Override
    public CusRefreshLayout oOOoOo00(@ColorInt int accentColor) {
        // Keeps the accent's RGB and forces the alpha to 0xcc; for example, 0xFF3366FF becomes
        // 0xCC3366FF, about 80 percent opaque, before the colour is handed to the superclass and
        // its result returned.
        lastUpdateText.setTextColor(0xcc000000 | (accentColor & 0x00ffffff));
        return super.oOOoOo00(accentColor);
    }

    @Override
    public void o0ooOO(@NonNull xd refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = this.oO0OO0O0;
        View timeView = this.lastUpdateText;

        switch (newState) {
            // None falls through into PullDownToRefresh, so after restoring the time view it also
            // resets the title, shows the arrow and turns it to 0 degrees.
            case None:
                timeView.setVisibility(enableLastTime ? VISIBLE : GONE);
            case PullDownToRefresh:
                o0ooOO.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
                arrowView.animate().rotation(0f);
                break;
            case Refreshing:
            case RefreshReleased:
                o0ooOO.setText(refreshingText);
                arrowView.setVisibility(View.GONE);
                break;
            case ReleaseToRefresh:
                o0ooOO.setText(releaseText);
                arrowView.animate().rotation(180);
                break;
            case ReleaseToTwoLevel:
                o0ooOO.setText(secondaryText);
                arrowView.animate().rotation(0);
                break;
            // While loading, the time view becomes INVISIBLE and keeps its space, unless the time
            // display is disabled; states not listed leave the views as they are.
            case Loading:
                arrowView.setVisibility(View.GONE);
                timeView.setVisibility(enableLastTime ? INVISIBLE : GONE);
                o0ooOO.setText(loadingText);
                break;
        }
    }

    /**
     * The field and text are always updated, but the time is written to prefs only when prefs was
     * opened and the view is not in edit mode, and apply saves it asynchronously.
     */
    public CusRefreshLayout setLastUpdateTime(Date time) {
        lastUpdateTime = time;
        lastUpdateText.setText(dateFormat.format(time));
        if (prefs != null && !isInEditMode()) {
            prefs.edit().putLong(lastUpdateKey, time.getTime()).apply();
        }
        return this;
    }

    @Override
    public int oo00oooO(@NonNull xd refreshLayout, boolean success) {
        if (success) {
            o0ooOO.setText(finishText);
            // The time moves forward only on success and only when a time was set before; the
            // constructor sets one on both of its paths.
            if(lastUpdateTime != null) {
                setLastUpdateTime(new Date());
            }
        } else {
            o0ooOO.setText(failedText);
        }
        // The title text is set first, and the superclass result is then returned unchanged.
        return super.oo00oooO(refreshLayout, success);
    }
}
