/*
 * Declares an empty singleton object with no members in this package.
 */
package com.norvofen.subscription

object SubscriptionConstant
