/*
 * Fixes the set of observation kinds and pairs each with the spelling it is stored under, so a
 * stored value can be turned back into its kind.
 */
package com.pelberio.mika.core.screen.observation

/**
 * Kind of a [Observation].
 *
 * [Observation.kind] is always one of these and never a [String], so a missing or wrong kind cannot compile.
 * [wire] is the stored spelling.
 */
enum class ObsKind(val wire: String) {
    Read("read"),
    Output("output"),
    Reply("reply"),
    UserSaid("user_said"),
    Attachment("attachment"),
    Fact("fact");

    companion object {
        /**
         * Built once from entries and keyed by spelling, so ofWire also returns null for a null
         * argument, and "user_said" gives UserSaid.
         */
        private val byWire = entries.associateBy { it.wire }
        /** The kind for a stored [wire] value, or null if unknown. */
        fun ofWire(w: String?) = w?.let { byWire[it] }
    }
}
