/*
 * One web tab, holding the WebView its page runs in.
 */
package com.pelberio.mika.cap.web

import android.webkit.WebView

/** A web tab; [view] is the WebView that shows its page. */
class Tab(val view: WebView)
