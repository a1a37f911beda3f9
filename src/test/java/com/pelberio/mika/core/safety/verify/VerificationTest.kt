/*
 * Checks how Criteria.of picks a kind and which criteria Verification reports as unmet.
 */
package com.pelberio.mika.core.safety.verify

import org.junit.Assert.assertEquals
import org.junit.Test

class VerificationTest {
    @Test
    fun criteriaAndUnmetFollowTheVerdict() {
        // The irreversible flag picks the kind: "irreversible" when true, "read" when false.
        assertEquals(Criteria(listOf("send it"), "irreversible", true), Criteria.of("send it", true))
        assertEquals("read", Criteria.of("find it", false).kind)

        val checks = listOf(CriterionCheck("price", "met", "12"), CriterionCheck("date", "unmet", null))
        assertEquals(listOf("date"), Verification(Verdict.Fail, checks, "wrong date").unmet)
        val allMet = listOf(CriterionCheck("price", "met", "12"), CriterionCheck("date", "Unmet", null))
        // The status is matched case-sensitively, so "Unmet" doesn't count. With no check marked
        // unmet, the reason itself becomes the single unmet item.
        assertEquals(listOf("no receipt"), Verification(Verdict.Fail, allMet, "no receipt").unmet)
        // A CannotVerify verdict reports nothing unmet.
        assertEquals(emptyList<String>(), Verification(Verdict.CannotVerify, allMet, "screen protected").unmet)
    }
}
