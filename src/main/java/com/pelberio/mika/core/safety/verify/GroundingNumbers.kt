/*
 * A function object bound to one Grounding instance, so that instance's num can be passed where
 * regex matches are mapped.
 */
package com.pelberio.mika.core.safety.verify

/** Maps a number match to a [Grounding.Num] through [Grounding.num]. */
internal class GroundingNumbers(private val grounding: Grounding) : (MatchResult) -> Grounding.Num {
    override fun invoke(m: MatchResult): Grounding.Num {
        return grounding.num(m)
    }
}
