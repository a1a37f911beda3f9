/*
 * The live record of what a run acted on. Entries are only ever added, so whoever holds the ledger
 * sees each entry recorded after it was handed over.
 */
package com.pelberio.mika.core.safety.verify

import com.pelberio.mika.core.screen.observation.Observation

/** What the run acted on, as [Observation]s in the order they were recorded. */
class EvidenceLedger {
    private val entries = mutableListOf<Observation>()

    /** The recorded observations, oldest first. */
    val all: List<Observation> get() = entries.toList()

    /** Records [o] as acted on. */
    fun add(o: Observation) {
        entries += o
    }

    fun isEmpty(): Boolean = entries.isEmpty()
}
