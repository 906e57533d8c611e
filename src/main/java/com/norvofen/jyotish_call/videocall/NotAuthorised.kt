package com.norvofen.jyotish_call.videocall

/**
 * Posted on the event bus when the user closes the outcome of a call the server did not allow.
 */
class NotAuthorised
