package com.pelberio.mika.core.screen.observation

/**
 * Current-screen view bundle exposed to the model.
 *
 * @property observations structured observations shown to the model
 * @property image captured screen image, or null when unavailable
 * @property protected true when the capture was protected
 */
class Look(
    val observations: List<Observation>,
    val image: ByteArray? = null,
    val protected: Boolean = false,
)
