/*
 * Bridges a WebView JavaScript callback to a suspended coroutine by resuming its continuation with
 * the script's result string.
 */
package com.pelberio.mika.cap.web

import android.webkit.ValueCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Each instance wraps one continuation, so it serves a single evaluation.
 */
internal class EvaluateCallback(private val continuation: CancellableContinuation<String>) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // The WebView result is handed on unchanged, including null.
        @Suppress("UNCHECKED_CAST")
        (continuation as CancellableContinuation<String?>).resume(value)
    }
}
