package com.norvofen.hamrolivekit.live_stream.api

/**
 * Request body for the calls that say everything in their URL; it is sent as {}.
 */
class Empty
