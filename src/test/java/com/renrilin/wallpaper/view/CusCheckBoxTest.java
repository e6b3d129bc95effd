/*
 * Robolectric tests of two custom views. The first checks that CusCheckBox flips its state on each
 * click, mirrors that state onto its icon child and tells the listener only on real changes. The
 * second checks that FakeBoldTextView's fake-bold paint covers more pixels than a plain
 * AppCompatTextView drawing the same text into a bitmap.
 */
package com.renrilin.wallpaper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import org.robolectric.RuntimeEnvironment;

import com.renrilin.stepward.R;
import com.weltato.ascertai.FakeBoldTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class CusCheckBoxTest {

    @Test
    public void clickTogglesAndTellsTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        CusCheckBox box = new CusCheckBox(context);
        List<Boolean> told = new ArrayList<>();
        // Collects each value the listener gets, in order, so the test can check both the sequence
        // and the count.
        box.setOnCheckedChangeListener((view, checked) -> told.add(checked));

        box.performClick();
        assertTrue(box.isChecked());
        // The checked state shows up on the cb_icon child as its selected state.
        assertTrue(box.findViewById(R.id.cb_icon).isSelected());
        box.performClick();
        assertFalse(box.isChecked());
        assertEquals(List.of(true, false), told);

        // The box is already unchecked after two clicks, so this call changes nothing and the
        // listener count must stay at two.
        box.setChecked(false);
        assertEquals("setting the same state tells nobody", 2, told.size());
    }

    /**
     * Native graphics mode makes Robolectric really rasterize the text, which the pixel count
     * needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fakeBoldTextDrawsBolderThanPlainText() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        FakeBoldTextView bold = new FakeBoldTextView(context, null);
        assertTrue(bold.getPaint().isFakeBoldText());
        // With the same text, size and colour, fake bold thickens the strokes and so paints more
        // pixels.
        assertTrue(ink(bold) > ink(new AppCompatTextView(context)));
    }

    /** How many pixels the view's text covers. */
    private static int ink(TextView view) {
        view.setText("Steps 1234");
        view.setTextSize(24);
        view.setTextColor(Color.BLACK);
        // Both views get the same exact 400 by 100 box, so their counts compare like for like.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 100);
        Bitmap bitmap = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[400 * 100];
        bitmap.getPixels(pixels, 0, 400, 0, 0, 400, 100);
        int covered = 0;
        for (int pixel : pixels) {
            // The bitmap starts fully transparent, so any pixel with alpha above zero was painted
            // by the view, anti-aliased edges included.
            if (Color.alpha(pixel) > 0) {
                covered++;
            }
        }
        return covered;
    }
}
