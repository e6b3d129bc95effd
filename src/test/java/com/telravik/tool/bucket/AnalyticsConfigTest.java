/*
 * Checks AnalyticsConfig's builder. The analytics key falls back to the project tag when no key is
 * set. The verbose flag sets the global DebugUtils and Logger switches on every build.
 */
package com.telravik.tool.bucket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telravik.tool.utils.DebugUtils;
import com.telravik.tool.utils.Logger;

import org.junit.Test;

public class AnalyticsConfigTest {

    @Test
    public void analyticsKeyFallsBackToProjectTag() {
        assertEquals("tag", new AnalyticsConfig.Builder().setProjectTag("tag").build().getAnalyticsKey());
        assertEquals("key", new AnalyticsConfig.Builder().setProjectTag("tag").setAnalyticsKey("key").build().getAnalyticsKey());
    }

    @Test
    public void verboseSwitchesDebugAndLogging() {
        new AnalyticsConfig.Builder().setVerbose(true).build();
        assertTrue(DebugUtils.isDebug());
        assertTrue(Logger.isEnabled());
        // A default build turns both switches off again, so each build resets this global state.
        new AnalyticsConfig.Builder().build();
        assertFalse(DebugUtils.isDebug());
        assertFalse(Logger.isEnabled());
    }
}
