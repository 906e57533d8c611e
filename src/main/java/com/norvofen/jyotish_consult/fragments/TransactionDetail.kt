/*
 * Pairs a transaction status string with its reference id string.
 */
package com.norvofen.jyotish_consult.fragments

import androidx.annotation.Keep

@Keep
data class TransactionDetail(var status: String, var referenceId: String)
