/*
 * Checks the scanner tips dialog under Robolectric. The dialog is shown over a bare
 * AppCompatActivity, and its title, content and confirm texts are read back by view id. Clicking
 * the close icon must dismiss it.
 */
package com.image.scanner.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.image.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanVipTipsDialogTest {

    /**
     * The cast is unchecked, so an id missing from the dialog's layout fails with a
     * NullPointerException on getText rather than with an assertion message.
     */
    private static String text(ScanVipTipsDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsItsTitleAndContentAndCloses() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        ScanVipTipsDialog dialog = new ScanVipTipsDialog(activity, "测距量高", "tips");
        dialog.show();
        assertEquals("测距量高", text(dialog, R.id.tv_dialog_title));
        assertEquals("tips", text(dialog, R.id.tv_dialog_content));
        assertEquals("去测量", text(dialog, R.id.tv_dialog_confirm));

        // The dialog's open state is checked right after the click with no looper idle, so closing
        // must happen synchronously in the click handler.
        dialog.findViewById(R.id.iv_dialog_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
