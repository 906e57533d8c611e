package com.norvofen.miniapp

/**
 * Outcome of a mini app lookup or list request, which the screens turn into their error views.
 */
enum class Status {
    OK,
    NoData,
    MiniAppNotFound,
    ServerError,
    MethodNotImplemented,
    MissingParameter,
    Unavailable
}
