/*
 * The kinds of place an observation can come from, one per factory of Place.
 */
package com.pelberio.mika.core.screen.observation

import kotlinx.serialization.Serializable

/** What sort of [Place] a name refers to, so a site host and a package name can't be confused. */
@Serializable
enum class PlaceKind { App, Site, Page, Command, File }
