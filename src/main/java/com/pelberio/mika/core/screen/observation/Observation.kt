/*
 * Holds one observation: its kind and text plus where it came from, how far it is trusted, and
 * when and in which step it was seen. The form shown to the model is never stored. It is derived
 * each time from the kind, refined by whether input hints are present or whether the place is a
 * file.
 */
package com.pelberio.mika.core.screen.observation

/**
 * Something mika observes about the world outside her text.
 *
 * Each carries its [source] and [place], so the origin of an observation can be named.
 *
 * @property kind   what it is (read / output / reply / user_said / attachment / fact)
 * @property text   the displayable content (user text, reply, observed body)
 * @property where  machine place identifier (app package / site host)
 * @property title  the displayed label (activity title / page title)
 * @property media  small image ids attached to the observation
 */
data class Observation(
    val kind: ObsKind,
    val text: String,
    val source: String? = null,
    val place: Place? = null,
    val title: String? = null,
    val media: List<Int> = emptyList(),
    val trust: Trust = Trust.Trusted,
    /** Authored readables only; null for the common case. */
    val authored: String? = null,
    /** Options listed by a read surface. */
    val inputs: InputHints? = null,
    /** Step number. */
    val step: Int = 0,
    val atMs: Long = 0,
    val id: Int = 0,
) {
    /** The place named: the app, site, or page, whatever its kind. Never invents one. */
    val where: String? get() = place?.name
    /** The form the model recognises this as. */
    val form: ObsForm get() = when (kind) {
        // Any non-null InputHints makes a read an Interface, even one with an empty names list; a
        // read without hints is a Page.
        ObsKind.Read -> if (inputs != null) ObsForm.Interface else ObsForm.Page
        // Only an output whose place has the File kind becomes File; a null place or any other
        // place kind falls back to Command.
        ObsKind.Output -> if (place?.kind == PlaceKind.File) ObsForm.File else ObsForm.Command
        ObsKind.Reply -> ObsForm.Reply
        ObsKind.UserSaid -> ObsForm.UserSaid
        // An attachment is always Image, whatever its media list holds or whether it is empty.
        ObsKind.Attachment -> ObsForm.Image
        ObsKind.Fact -> ObsForm.Fact
    }
}
