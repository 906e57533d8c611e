package com.norvofen.library.lightspeed.notification.interaction

/** Something told what the user does with a notification; see its sub-interfaces. */
interface OnNotificationInteractionListener
