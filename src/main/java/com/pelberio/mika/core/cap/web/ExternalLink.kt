/*
 * A link that leaves the web tabs for somewhere outside them.
 */
package com.pelberio.mika.core.cap.web

/** A link to be opened outside the tabs, by its [url]. */
data class ExternalLink(val url: String)
