/*
 * Pins how long a site challenge lasts, counted from challengedAtMs.
 */
package com.pelberio.mika.cap.web

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SiteEntryTest {
    @Test
    fun challengeCountsForSevenDays() {
        val entry = SiteEntry("bank.example", 0, false, challengedAtMs = 1_000, challenge = "captcha")
        // 604,800,000 ms is seven days. One millisecond short of that still counts as challenged;
        // the exact boundary does not.
        assertTrue(entry.challenged(1_000 + 604_799_999))
        assertFalse(entry.challenged(1_000 + 604_800_000))
        assertFalse(entry.copy(challengedAtMs = null).challenged(1_000))
    }
}
