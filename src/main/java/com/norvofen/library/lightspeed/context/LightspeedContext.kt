package com.norvofen.library.lightspeed.context

/** The device context sent with lightspeed requests; ContextBuilder fills none of its keys. */
class LightspeedContext
