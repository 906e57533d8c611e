package com.norvofen.miniapp

/**
 * Requests from the page's web client that the browser screen carries out.
 */
enum class InteractionRequest {
    OPEN_NESTED_WEB_VIEW
}
