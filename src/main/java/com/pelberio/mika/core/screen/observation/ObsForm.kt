package com.pelberio.mika.core.screen.observation

import kotlinx.serialization.Serializable

/** Observation form used when prompting the model. */
@Serializable
enum class ObsForm { Interface, Page, Command, File, Image, Reply, UserSaid, Fact }
