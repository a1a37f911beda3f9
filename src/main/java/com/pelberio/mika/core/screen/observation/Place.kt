/*
 * Pairs a typed place kind with the machine name it refers to, and offers one factory per kind so
 * that callers cannot mix the two up.
 */
package com.pelberio.mika.core.screen.observation

import kotlinx.serialization.Serializable

/**
 * Where an [Observation] happened: what kind of place it was and its machine name.
 *
 * @property kind what sort of place — typed so a site host and a package name can't be confused
 * @property name the machine identifier: a host, a package, a url, a path, a label
 */
@Serializable
data class Place(val kind: PlaceKind, val name: String) {
    companion object {
        /**
         * Each factory stores its argument unchanged as the name; for example, app("pkg") gives
         * Place(App, "pkg").
         */
        fun app(pkg: String) = Place(PlaceKind.App, pkg)
        fun site(host: String) = Place(PlaceKind.Site, host)
        fun page(url: String) = Place(PlaceKind.Page, url)
        fun command(label: String) = Place(PlaceKind.Command, label)
        /**
         * A File place is what turns an Output observation's form into File instead of Command.
         */
        fun file(label: String) = Place(PlaceKind.File, label)
    }
}
