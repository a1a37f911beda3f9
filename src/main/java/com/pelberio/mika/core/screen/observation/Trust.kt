/*
 * How far an observation is trusted.
 */
package com.pelberio.mika.core.screen.observation

/** Trust level of an [Observation]; observations are [Trusted] unless said otherwise. */
enum class Trust { Trusted }
