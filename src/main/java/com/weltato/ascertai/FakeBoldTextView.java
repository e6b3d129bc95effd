/*
 * Text view that switches on synthetic bold in its paint right after the superclass applies the
 * layout attributes.
 */
package com.weltato.ascertai;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FakeBoldTextView extends AppCompatTextView {
    /**
     * Only this inflation-style constructor exists.
     */
    public FakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextPaint paint = getPaint();
        paint.setFakeBoldText(true);
    }
}
