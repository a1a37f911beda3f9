@file:JvmName("ObservationKt")

package com.pelberio.mika.core.screen.observation

/** The source label for facts produced by core itself. */
const val CORE_SOURCE = "core"

/** The read-time tag for this observation. */
val Observation.tag: ReadTag get() = ReadTag(id, form)
