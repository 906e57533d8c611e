/*
 * A callback that gets the key of a review once its editing completes; because it is Serializable,
 * an implementation can be placed in a Bundle.
 */
package com.norvofen.jyotish_consult.fragments

import java.io.Serializable

interface FeedbackEditCompleted : Serializable {
    fun onCompleted(reviewKey: String)
}
