/*
 * Tags an observation at read time by its id and the form shown to the model.
 */
package com.pelberio.mika.core.screen.observation

/** The read-time tag of an [Observation]: its [id] and its [form]. */
data class ReadTag(val id: Int, val form: ObsForm)
