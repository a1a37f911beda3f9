package com.pelberio.mika.core.screen.observation

/** Named fields or controls in a surface, when the source can identify them. */
data class InputHints(val names: List<String>, val focused: String? = null)
