/*
 * Checks how an observation's form, where and tag follow from its kind, place and inputs, and how
 * wire spellings are read.
 */
package com.pelberio.mika.core.screen.observation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ObservationTest {
    @Test
    fun formWhereAndTagFollowKindAndPlace() {
        val page = Observation(ObsKind.Read, "Total 12", place = Place.site("shop.example"), id = 4)
        assertEquals(ObsForm.Page, page.form)
        assertEquals("shop.example", page.where)
        assertEquals(ReadTag(4, ObsForm.Page), page.tag)
        // Input hints turn a read into the Interface form, even when it comes from a site.
        assertEquals(ObsForm.Interface, page.copy(inputs = InputHints(emptyList())).form)
        val out = Observation(ObsKind.Output, "done", place = Place.file("notes.txt"))
        assertEquals(ObsForm.File, out.form)
        // Outside a file place, an Output observation takes the Command form, whether it comes
        // from a page or from no place at all.
        assertEquals(ObsForm.Command, out.copy(place = Place.page("https://shop.example/a")).form)
        assertEquals(ObsForm.Command, out.copy(place = null).form)
        // An Attachment observation takes the Image form, even when its text is empty.
        assertEquals(ObsForm.Image, Observation(ObsKind.Attachment, "").form)
        assertNull(out.copy(place = null).where)
    }

    @Test
    fun ofWireReadsStoredSpellingsOnly() {
        assertEquals(ObsKind.UserSaid, ObsKind.ofWire("user_said"))
        assertNull(ObsKind.ofWire(null))
        // Only the stored snake_case spelling is accepted; the enum constant's own name gives
        // null.
        assertNull(ObsKind.ofWire("UserSaid"))
    }
}
