package com.norvofen.miniapp.pay

/**
 * The pay sheet's button row, telling the screen it belongs to.
 */
class ActionItem(val component: PayComponent, text: String) : PayItem(text, CheckoutType.ACTION)
