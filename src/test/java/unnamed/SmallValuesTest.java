/*
 * Checks two small value types. AspectRatio matches only when width and height both match, in
 * order, and defaults to 1 by 1. ToggleState reports enabled exactly when it is not blocked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telravik.tool.utils.ToggleState;

import org.junit.Test;

public class SmallValuesTest {

    @Test
    public void aspectRatioMatchesOnlyBothSides() {
        AspectRatio ratio = new AspectRatio(16f, 9f);
        assertTrue(ratio.isSize(16f, 9f));
        assertFalse(ratio.isSize(9f, 16f));
        assertEquals("1.0x1.0", new AspectRatio().toString());
    }

    @Test
    public void toggleStateIsEnabledUnlessBlocked() {
        ToggleState.setBlocked(true);
        assertFalse(ToggleState.isEnabled());
        ToggleState.setBlocked(false);
        assertTrue(ToggleState.isEnabled());
    }
}
