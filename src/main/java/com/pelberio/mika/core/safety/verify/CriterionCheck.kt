package com.pelberio.mika.core.safety.verify

/**
 * One checked criterion: how the [criterion] was judged, with the evidence quoted. [status] is the
 * model's raw word and [quote] the verbatim grounding fact, if any.
 */
data class CriterionCheck(val criterion: String, val status: String, val quote: String?)
