/*
 * Checks that evaluateJs suspends until the WebView answers. Robolectric's WebView shadow records
 * the script and its callback, so the test can inspect the call and then answer it by hand.
 */
package com.pelberio.mika.cap.web

import android.webkit.WebView
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageScriptTest {
    @Test
    fun evaluateJsSuspendsUntilThePageAnswers() = runBlocking {
        val view = WebView(RuntimeEnvironment.getApplication())
        // UNDISPATCHED runs the async body straight away, up to its first suspension, so the
        // script has already reached the WebView before the next assertion.
        val answer = async(start = CoroutineStart.UNDISPATCHED) { PageScript(Tab(view)).evaluateJs("document.title") }
        assertEquals("document.title", shadowOf(view).lastEvaluatedJavascript)
        assertFalse(answer.isCompleted)
        // The page answers with a JSON-encoded string, and evaluateJs returns it unchanged, quotes
        // included.
        shadowOf(view).lastEvaluatedJavascriptCallback.onReceiveValue("\"Inbox\"")
        assertEquals("\"Inbox\"", answer.await())
    }
}
