/*
 * A load-more footer built on ClassicsFooter that always reports the Scale spinner style and
 * replaces the footer's state handling with its own text and arrow updates. On each state change
 * it picks a label from inherited text fields and turns or hides the inherited arrow view, unless
 * ooOOooO0 is set, in which case it changes nothing.
 */
package com.renrilin.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.book.step.StringDecoder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import unnamed.xd;

public class CusLoadMoreLayout extends ClassicsFooter {
    public CusLoadMoreLayout(Context context) {
        this(context, null);
    }

    public CusLoadMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusLoadMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        OooO0OO = StringDecoder.decode("");
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }


    @Override
    public void o0ooOO(@NonNull xd refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = oO0OO0O0;
        // All of the state branches below are skipped while ooOOooO0 is true.
        if(!ooOOooO0) {
            switch (newState) {
                case ReleaseToLoad:
                    o0ooOO.setText(oO0OOO0);
                    // The arrow sits at 0 degrees for ReleaseToLoad and at 180 for PullUpToLoad
                    // and None, so it flips when the state crosses between pulling and release.
                    arrowView.animate().rotation(0);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(View.GONE);
                    o0ooOO.setText(O0OO);
                    break;
                case PullUpToLoad:
                    o0ooOO.setText(ooOoo00O);
                    arrowView.animate().rotation(180);
                    break;
                case LoadFinish:
                    OooOo0O.setVisibility(View.GONE);
                    break;
                case Refreshing:
                    o0ooOO.setText(oooOoo0);
                    arrowView.setVisibility(View.GONE);
                    break;
                case None:
                    // None makes the arrow visible again after Loading, LoadReleased or Refreshing
                    // hid it.
                    arrowView.setVisibility(View.VISIBLE);
                    o0ooOO.setText(ooOoo00O);
                    arrowView.animate().rotation(180);
                default:
                    break;
            }
        }
    }
    @Override
    public int oo00oooO(@NonNull xd layout, boolean success) {
        OooO0OO = StringDecoder.decode("");
        return 0;
    }
}
