/*
 * Events about tabs, each carrying the id of the tab concerned.
 */
package com.pelberio.mika.cap.web

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed interface PoolEvent {
    data class NewTab(val tabId: String, val taskId: String, val fromPopup: Boolean) : PoolEvent

    data class ExternalLink(val tabId: String, val link: com.pelberio.mika.core.cap.web.ExternalLink) : PoolEvent

    data class Closed(val tabId: String, val reason: String) : PoolEvent

    data class Crashed(val tabId: String) : PoolEvent

    data class Reloaded(val tabId: String) : PoolEvent
}
