/*
 * Adapts Grounding.groundedRaw into a String predicate with the goal values and lines bound,
 * usable wherever (String) -> Boolean is expected.
 */
package com.pelberio.mika.core.safety.verify

/** Checks a raw value against the goal values and the source lines via [Grounding]'s raw grounding. */
internal class GroundingDerivedNums(
    private val goalValues: Set<String>,
    private val ls: List<Grounding.Line>,
) : (String) -> Boolean {

    override fun invoke(raw: String): Boolean {
        return Grounding.groundedRaw(goalValues, ls, raw)
    }
}
