/*
 * Records visit and login state for a host, plus an optional timed challenge.
 */
package com.pelberio.mika.cap.web

/**
 * challenged is false while challengedAtMs is null. With challengedAtMs at 0, now at 604,799,999
 * gives true, and now at 604,800,000 gives false.
 */
data class SiteEntry(
    val host: String,
    val lastVisitMs: Long,
    val loggedInByUser: Boolean,
    val challengedAtMs: Long? = null,
    val challenge: String? = null,
) {
    // A challenge counts for seven days.
    fun challenged(now: Long): Boolean = challengedAtMs != null && now - challengedAtMs < 604_800_000L
}
