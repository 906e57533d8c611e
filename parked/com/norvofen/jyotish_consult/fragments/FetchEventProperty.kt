/*
 * Wraps a ProductFragment's event field as a bound mutable property reference, reading and
 * assigning it through the receiver it was built with.
 */
package com.norvofen.jyotish_consult.fragments

import com.norvofen.jyotish_consult.listener.ProductAPI

import kotlin.jvm.internal.MutablePropertyReference0Impl

@Suppress("FunctionName")
class FetchEventProperty(receiver: ProductFragment) : MutablePropertyReference0Impl(
  receiver, ProductFragment::class.java, "event",
  "getEvent()Lcom/norvofen/jyotish_consult/listener/ProductAPI;", 0
) {
  override fun get(): Any? {
    return (receiver as ProductFragment).event
  }

  /**
   * The value must be a non-null ProductAPI: null throws at the !! check, and any other type
   * throws ClassCastException.
   */
  override fun set(value: Any?) {
    (receiver as ProductFragment).event = (value as ProductAPI?)!!
  }
}
