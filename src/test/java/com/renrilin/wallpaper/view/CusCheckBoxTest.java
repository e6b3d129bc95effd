package com.renrilin.wallpaper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.renrilin.stepward.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CusCheckBoxTest {

    @Test
    public void clickTogglesAndTellsTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        CusCheckBox box = new CusCheckBox(context);
        List<Boolean> told = new ArrayList<>();
        box.setOnCheckedChangeListener((view, checked) -> told.add(checked));

        box.performClick();
        assertTrue(box.isChecked());
        assertTrue(box.findViewById(R.id.cb_icon).isSelected());
        box.performClick();
        assertFalse(box.isChecked());
        assertEquals(List.of(true, false), told);

        box.setChecked(false);
        assertEquals("setting the same state tells nobody", 2, told.size());
    }
}
