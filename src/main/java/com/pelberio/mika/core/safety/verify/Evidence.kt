/*
 * Bundles everything a completion check may ground on: the fresh screen observations and optional
 * image, the evidence ledger, action phrases, takeovers, earlier user facts, and the clock and
 * zone. The derived views are computed on each access rather than stored. today comes from nowMs
 * and zone, freshText joins the observations, and nothingRead combines freshText with the ledger,
 * flags and facts.
 */
package com.pelberio.mika.core.safety.verify

import com.pelberio.mika.core.screen.observation.ObsKind
import com.pelberio.mika.core.screen.observation.Observation
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Everything offered to verification: the fresh screen read, the live [EvidenceLedger], the run's
 * actions and the known earlier facts, plus the clock and zone the check runs on.
 */
class Evidence(
    fresh: List<Observation>,
    freshImage: ByteArray?,
    ledger: EvidenceLedger,
    actions: List<String>,
    `protected`: Boolean,
    appOpened: Boolean = true,
    takeovers: List<String> = emptyList(),
    userFacts: List<String> = emptyList(),
    nowMs: Long = System.currentTimeMillis(),
    zone: ZoneId = ZoneId.systemDefault(),
) {
    /** Fresh screen observations from the resume read. */
    val fresh: List<Observation> = fresh

    /** Optional image of the screen, extra to the structured [fresh] text. */
    val freshImage: ByteArray? = freshImage

    /** Live evidence of what was acted on. */
    val ledger: EvidenceLedger = ledger

    /** The run's action phrases, in order. */
    val actions: List<String> = actions

    /** Screen was protected this time — nothing readable now. */
    val `protected`: Boolean = `protected`

    /** Known earlier facts. */
    val userFacts: List<String> = userFacts

    /** The verification clock in epoch ms. */
    val nowMs: Long = nowMs

    /** The user's timezone, used with [nowMs] to derive [today]. */
    val zone: ZoneId = zone

    /** Whether the working app had come to the foreground this run. */
    val appOpened: Boolean = appOpened

    /** Takeover entries recorded during the run. */
    val takeovers: List<String> = takeovers

    /** Today's date on [zone]'s clock, derived from [nowMs]. */
    val today: LocalDate
        get() = Instant.ofEpochMilli(nowMs).atZone(zone).toLocalDate()

    /** True when there is genuinely NOTHING to ground on. */
    val nothingRead: Boolean
        get() = !appOpened && !`protected` && freshText.isBlank() && ledger.isEmpty() && userFacts.isEmpty()

    /** The fresh read flattened to plain text, one observation per line. */
    val freshText: String
        get() = fresh.joinToString("\n", transform = Observation::text)

    /** Ledger entries whose kind is in [kinds], as text. */
    fun read(vararg kinds: ObsKind): List<String> {
        // Reads ledger.all on every call, so the result reflects the ledger at call time; calling
        // with no kinds returns an empty list.
        return ledger.all
            .filter { kinds.contains(it.kind) }
            .map { it.text }
    }

    /**
     * Every non-blank string a grounded value can trace to: the fresh screen text, the chosen
     * observations' text, and the known earlier facts.
     */
    fun sources(chosen: List<Observation>): List<String> {
        // Fresh text comes first, then each chosen observation, then user facts, and blank entries
        // are dropped. With a blank fresh read and no facts, sources(emptyList()) is empty.
        return (listOf(freshText) + chosen.map { it.text } + userFacts)
            .filter(String::isNotBlank)
    }
}
