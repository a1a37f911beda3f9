/*
 * A short walk through the library as a caller would use it: observe, gather evidence, ground a
 * quote and read a verdict. Run it with: mvn -q test-compile exec:java
 */
package com.pelberio.mika.example

import com.pelberio.mika.core.safety.verify.Criteria
import com.pelberio.mika.core.safety.verify.CriterionCheck
import com.pelberio.mika.core.safety.verify.Evidence
import com.pelberio.mika.core.safety.verify.EvidenceLedger
import com.pelberio.mika.core.safety.verify.Grounding
import com.pelberio.mika.core.safety.verify.Verdict
import com.pelberio.mika.core.safety.verify.Verification
import com.pelberio.mika.core.screen.observation.InputHints
import com.pelberio.mika.core.screen.observation.ObsKind
import com.pelberio.mika.core.screen.observation.Observation
import com.pelberio.mika.core.screen.observation.Place
import com.pelberio.mika.core.screen.observation.tag

fun main() {
    // A site read with input hints, so its form is Interface rather than Page.
    val checkout = Observation(
        ObsKind.Read, "Checkout\nTotal 1,250.00 EUR", place = Place.site("shop.example"),
        inputs = InputHints(listOf("card", "pay"), focused = "card"), id = 1,
    )
    val sent = Observation(ObsKind.Output, "order 4471 sent", place = Place.command("pay"), id = 2)
    val saved = Observation(ObsKind.Output, "receipt saved", place = Place.file("receipt.pdf"), id = 3)
    // Per ObservationTest, the forms printed here are Interface, Command and File, in that order.
    for (o in listOf(checkout, sent, saved)) println("observed: ${o.form} at ${o.where}, tag ${o.tag}")

    val ledger = EvidenceLedger()
    // The ledger holds only the two outputs; the checkout read reaches Evidence separately as
    // fresh input.
    ledger.add(sent)
    ledger.add(saved)
    val evidence = Evidence(listOf(checkout), null, ledger, listOf("pay"), false, userFacts = listOf("budget 1300"))
    println("today: ${evidence.today}, nothing read: ${evidence.nothingRead}")
    println("outputs: ${evidence.read(ObsKind.Output)}")
    println("sources: ${evidence.sources(listOf(sent))}")

    val grounding = Grounding(evidence)
    // 1250 matches 1,250.00 on the checkout line, 1300 matches the user fact "budget 1300", and
    // 4471 comes from the chosen sent observation, so an empty list is printed.
    println("ungrounded in 'paid 1250 of 1300, order 4471': ${grounding.ungrounded("paid 1250 of 1300, order 4471", emptySet(), listOf(sent))}")
    // 1290 appears on no source line and is not a goal value, so it is printed as ungrounded.
    println("ungrounded in 'paid 1290': ${grounding.ungrounded("paid 1290", emptySet(), listOf(sent))}")

    val checks = listOf(CriterionCheck("order placed", "met", "order 4471 sent"), CriterionCheck("email sent", "unmet", null))
    // Only the check whose status is exactly "unmet" is listed, so this prints email sent.
    println("unmet: ${Verification(Verdict.Fail, checks, "no email").unmet}")
    // With irreversible set, the criteria's kind is "irreversible".
    println("criteria: ${Criteria.of("buy the lamp", irreversible = true)}")
}
