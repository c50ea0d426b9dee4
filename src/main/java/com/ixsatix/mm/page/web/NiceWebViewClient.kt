/*
 * Abstract base for WebViewClients in this package; it adds nothing to WebViewClient itself.
 */
package com.ixsatix.mm.page.web

import android.webkit.WebViewClient

abstract class NiceWebViewClient : WebViewClient()
