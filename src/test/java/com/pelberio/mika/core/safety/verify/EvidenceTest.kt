/*
 * Checks what Evidence derives from its inputs: today's date from the clock and zone, fresh screen
 * text, reads from a ledger that keeps growing, and when nothing was read. It also checks which
 * texts sources returns, and in what order.
 */
package com.pelberio.mika.core.safety.verify

import com.pelberio.mika.core.screen.observation.ObsKind
import com.pelberio.mika.core.screen.observation.Observation
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EvidenceTest {
    private val berlin = ZoneId.of("Europe/Berlin")
    /**
     * This instant is midnight in Berlin, which is UTC+1 here, so the Berlin calendar day turns
     * over at exactly this millisecond.
     */
    private val midnight = Instant.parse("2026-12-15T23:00:00Z").toEpochMilli()

    private fun evidence(
        fresh: List<Observation> = emptyList(),
        ledger: EvidenceLedger = EvidenceLedger(),
        appOpened: Boolean = false,
        userFacts: List<String> = emptyList(),
        nowMs: Long = midnight,
    ) = Evidence(fresh, null, ledger, emptyList(), false, appOpened, userFacts = userFacts, nowMs = nowMs, zone = berlin)

    @Test
    fun evidenceReadsClockScreenAndLiveLedger() {
        // One millisecond before midnight still falls on the previous local day.
        assertEquals(LocalDate.of(2026, 12, 15), evidence(nowMs = midnight - 1).today)
        assertEquals(LocalDate.of(2026, 12, 16), evidence(nowMs = midnight).today)

        val ledger = EvidenceLedger()
        val e = evidence(listOf(Observation(ObsKind.Read, "Cart"), Observation(ObsKind.Read, "3 items")), ledger)
        assertEquals("Cart\n3 items", e.freshText)
        // These entries are added after e was built, yet read still sees them, because Evidence
        // holds the ledger itself.
        ledger.add(Observation(ObsKind.Output, "sent"))
        ledger.add(Observation(ObsKind.Fact, "paid"))
        // read returns only entries of the kinds asked for, so the Fact entry is left out.
        assertEquals(listOf("sent"), e.read(ObsKind.Output, ObsKind.Reply))
        // Asking for no kinds gives an empty list, not every entry.
        assertEquals(emptyList<String>(), e.read())
    }

    @Test
    fun nothingReadOnlyWhenEverySourceIsEmpty() {
        // A fresh read that is only whitespace counts as nothing read.
        assertTrue(evidence(fresh = listOf(Observation(ObsKind.Read, " "))).nothingRead)
        assertFalse(evidence(appOpened = true).nothingRead)
        assertFalse(evidence(userFacts = listOf("lives in Lyon")).nothingRead)
        val ledger = EvidenceLedger().apply { add(Observation(ObsKind.Output, "ok")) }
        assertFalse(evidence(ledger = ledger).nothingRead)
    }

    @Test
    fun sourcesKeepOrderAndDropBlanks() {
        val e = evidence(fresh = listOf(Observation(ObsKind.Read, "")), userFacts = listOf("age 41", ""))
        assertEquals(emptyList<String>(), evidence().sources(emptyList()))
        // Chosen text comes before user facts. Blank texts from every source are dropped,
        // including the blank fresh read, the blank fact and the blank chosen observation.
        assertEquals(listOf("chosen", "age 41"), e.sources(listOf(Observation(ObsKind.Read, "chosen"), Observation(ObsKind.Read, " "))))
    }
}
