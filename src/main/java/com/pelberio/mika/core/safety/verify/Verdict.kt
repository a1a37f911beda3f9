/*
 * The three verification outcomes, each with a fixed wire string.
 */
package com.pelberio.mika.core.safety.verify

/** The closed verdict set; [wire] is the verdict's schema string. */
enum class Verdict(val wire: String) {
    Pass("pass"),
    Fail("fail"),
    CannotVerify("cannot_verify");
}
