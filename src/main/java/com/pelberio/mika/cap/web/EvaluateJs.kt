/*
 * Runs JavaScript in a page's WebView and suspends until the result arrives.
 */
package com.pelberio.mika.cap.web

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun PageScript.evaluateJs(js: String): String =
    suspendCancellableCoroutine { continuation -> tab.view.evaluateJavascript(js, EvaluateCallback(continuation)) }
