/*
 * Declares a serializable callback that receives a review's text and rating.
 */
package com.norvofen.jyotish_consult.fragments

import java.io.Serializable

interface SubmitReviewCallback: Serializable {
    fun onSubmit(review: String, rating: Float)
}
