/*
 * Checks number grounding against evidence built from a fresh screen line and a user fact. A
 * number in a quote is grounded if it matches by value, whatever its formatting, or if it equals a
 * goal value as a string.
 */
package com.pelberio.mika.core.safety.verify

import com.pelberio.mika.core.screen.observation.ObsKind
import com.pelberio.mika.core.screen.observation.Observation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GroundingTest {
    private val evidence = Evidence(
        listOf(Observation(ObsKind.Read, "Subtotal\nTotal 1200.00 EUR")),
        null, EvidenceLedger(), emptyList(), false,
        userFacts = listOf("budget 3.5"),
    )

    @Test
    fun onlyNumbersFromNowhereAreUngrounded() {
        val quote = "Paid 1,200 of a 3.50 budget for 2 seats, order 7781"
        val grounding = Grounding(evidence)
        // 1,200 matches 1200.00 by value, 3.50 matches the user fact 3.5, and 2 is a goal value.
        // Only 7781 traces to nothing.
        assertEquals(listOf("7781"), grounding.ungrounded(quote, setOf("2"), emptyList()))
        val chosen = listOf(Observation(ObsKind.Output, "order 7,781 placed"))
        // The chosen observation adds a line whose 7,781 parses to 7781, so every number is
        // grounded.
        assertEquals(emptyList<String>(), grounding.ungrounded(quote, setOf("2"), chosen))
    }

    @Test
    fun linesCarryTheirNumbersAndSkipBlanks() {
        val lines = Grounding(evidence).lines(emptyList())
        assertEquals(listOf("Subtotal", "Total 1200.00 EUR", "budget 3.5"), lines.map { it.text })
        assertEquals(listOf(Grounding.Num("1200.00", 1200.0)), lines[1].nums)
        // Goal values are compared as raw strings, so even a word grounds itself.
        assertTrue(Grounding.groundedRaw(setOf("two"), lines, "two"))
        // 12 does not equal any number by value, and a substring of 1200 does not count.
        assertFalse(Grounding.groundedRaw(setOf("two"), lines, "12"))
    }
}
