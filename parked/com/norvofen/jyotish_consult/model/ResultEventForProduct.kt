/*
 * Holds a request id, an error message and a list of Product values in one mutable record.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

/**
 * The Keep annotation tells code shrinkers not to remove or rename this class or its members.
 */
@Keep
data class ResultEventForProduct(var requestId:String,var errorMessage:String,var product:List<Product>)
