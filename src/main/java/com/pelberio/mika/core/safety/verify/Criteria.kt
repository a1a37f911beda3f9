/*
 * Holds the criteria a finished run is checked against. Each brief is tagged with the run's kind
 * and with whether only the goal stands in as the criterion.
 */
package com.pelberio.mika.core.safety.verify

/**
 * A light brief of criteria to verify completion against; [kind] tags what sort of run it is and
 * [fallback] marks a brief that only carries the run's goal.
 */
data class Criteria(val items: List<String>, val kind: String, val fallback: Boolean) {

    /**
     * The only factory here always yields a single-item brief marked as fallback.
     */
    companion object {
        /** No clear deliverable → fall back to "achieve the goal". [irreversible] tags the kind. */
        fun of(goal: String, irreversible: Boolean): Criteria =
            Criteria(listOf(goal), if (irreversible) "irreversible" else "read", true)
    }
}
