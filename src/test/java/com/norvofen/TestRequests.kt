package com.norvofen

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/** A web view's request for the page at url, as the web view hands it to its client. */
fun webRequest(url: String): WebResourceRequest = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}

/** What Google sign-in hands back: the account (as it keeps it, in JSON) with its id token. */
fun googleSignInResult(id: String, idToken: String): Intent {
    val account = GoogleSignInAccount.zaa("{\"id\":\"" + id + "\",\"tokenId\":\"" + idToken +
            "\",\"expirationTime\":\"0\",\"obfuscatedIdentifier\":\"" + id + "\",\"grantedScopes\":[]}")
    return Intent().putExtra("googleSignInAccount", account)
}
