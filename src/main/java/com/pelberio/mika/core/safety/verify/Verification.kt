/*
 * Carries a verdict with its per-criterion checks. unmet derives the failing criteria from those
 * checks and uses reason as the fallback.
 */
package com.pelberio.mika.core.safety.verify

/**
 * The verifier's output. [checks] carries the per-criterion grounding; [reason] is the
 * fail/cannot_verify reason; [notFound] lists criteria that could not be found in any source.
 */
data class Verification(
    val verdict: Verdict,
    val checks: List<CriterionCheck>,
    val reason: String,
    val groundedBy: String? = null,
    val notFound: List<String> = emptyList(),
) {

    /**
     * Criteria whose check is unmet. Falls back to [reason] on a fail that names no criterion, so a
     * fail never yields an empty list.
     */
    val unmet: List<String>
        get() {
            // Matches the literal status "unmet" exactly, so other spellings or casing never
            // count.
            val crits = checks
                .filter { it.status == "unmet" }
                .map(CriterionCheck::criterion)
            // Example: a Fail whose checks are all "met" returns [reason], while a CannotVerify
            // with nothing unmet returns an empty list.
            return if (crits.isEmpty()) (if (verdict == Verdict.Fail) listOf(reason) else emptyList()) else crits
        }
}
