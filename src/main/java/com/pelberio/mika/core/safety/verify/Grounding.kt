/*
 * Traces the numbers a quote states back to the evidence. Each non-blank line of the evidence's
 * sources is read for numbers, and a number counts as grounded when it is a goal value or equals in
 * value a number on one of those lines, however either is written (1,200 = 1200 = 1200.00).
 */
package com.pelberio.mika.core.safety.verify

import com.pelberio.mika.core.screen.observation.Observation

/** Number grounding over one [Evidence]. */
class Grounding(private val evidence: Evidence) {

    /** A number as [raw]ly written, with its numeric [value]. */
    data class Num(val raw: String, val value: Double)

    /** One non-blank source line and the numbers on it. */
    data class Line(val text: String, val nums: List<Num>)

    /** Reads a match of the number pattern into a [Num]. */
    fun num(m: MatchResult): Num = Num(m.value, valueOf(m.value)!!)

    /** The non-blank lines of the evidence's sources for [chosen], with their numbers. */
    fun lines(chosen: List<Observation>): List<Line> =
        evidence.sources(chosen)
            .flatMap(String::lines)
            .filter(String::isNotBlank)
            .map { Line(it, NUMBER.findAll(it).map(GroundingNumbers(this)).toList()) }

    /** The numbers written in [quote], as written and in order, that trace to no goal value or line. */
    fun ungrounded(quote: String, goalValues: Set<String>, chosen: List<Observation>): List<String> {
        val grounded = GroundingDerivedNums(goalValues, lines(chosen))
        return NUMBER.findAll(quote).map { it.value }.filterNot(grounded).toList()
    }

    companion object {
        /** Digits with optional thousands commas and optional decimals: 7, 1,200, 3.50. */
        private val NUMBER = Regex("""\d+(?:,\d{3})*(?:\.\d+)?""")

        private fun valueOf(raw: String): Double? = raw.replace(",", "").toDoubleOrNull()

        /** True when [raw] is a goal value, or a number equal in value to one on a line of [ls]. */
        fun groundedRaw(goalValues: Set<String>, ls: List<Line>, raw: String): Boolean {
            if (raw in goalValues) return true
            val value = valueOf(raw) ?: return false
            return ls.any { line -> line.nums.any { it.value == value } }
        }
    }
}
