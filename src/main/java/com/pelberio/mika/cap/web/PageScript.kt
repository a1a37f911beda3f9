/*
 * Scripting access to the page of one tab.
 */
package com.pelberio.mika.cap.web

/** Runs scripts in the page of [tab], through [evaluateJs]. */
class PageScript(val tab: Tab)
