/*
 * Checks AppVerUpdater's update decision against a served update JSON. parse turns the text with
 * version_code_current and version_code_min into an Update, or null for empty or non-JSON text;
 * isNewer and isForced compare that Update with the installed version code.
 */
package com.elbetec.merchant.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The update check's decision on the served update JSON (job 58). */
public class AppVerUpdaterTest {

    private static Update served(String current, String min) {
        return AppVerUpdater.parse("{\"version_code_current\":\"" + current + "\",\"version_code_min\":\"" + min + "\"}");
    }

    @Test
    public void aHigherVersionIsOfferedAndForcedOnlyBelowTheMinimum() {
        assertTrue(AppVerUpdater.isNewer(served("141", "100"), 140));
        assertFalse(AppVerUpdater.isForced(served("141", "100"), 140));
        // With 140 installed and a minimum of 141, the install falls below the minimum, so the
        // update is forced.
        assertTrue(AppVerUpdater.isForced(served("150", "141"), 140));
        // An equal current code is not newer.
        assertFalse(AppVerUpdater.isNewer(served("140", "100"), 140));
    }

    @Test
    public void anEmptyOrBrokenFileHasNoUpdate() {
        assertNull(AppVerUpdater.parse(""));
        assertNull(AppVerUpdater.parse("not json"));
    }
}
