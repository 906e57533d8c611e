package com.norvofen.jyotish_call.videocall

import com.norvofen.jyotish_consult.store.ProductUtilsType

/**
 * Posted on the event bus when the user asks to call the product's consultants again.
 */
class RefreshEvent(val productType: ProductUtilsType)
