package com.norvofen.jyotish_consult.util

import com.norvofen.jyotish_consult.store.ConsultantConfig

class ConsultantUtil {

    /**
     * The symbol of the product variant priced in the currency; an unknown code is shown as is.
     */
    fun getSymbolFromCurrencyCode(currencyCode: String): String {
        return ConsultantConfig.getInstance().jyotishSewaProdcutMap.values
            .firstOrNull { it.currecncyCode == currencyCode }?.currencySymbol ?: currencyCode
    }

    companion object {
        private var instance: ConsultantUtil? = null

        @JvmStatic
        fun getInstance(): ConsultantUtil {
            if (instance == null) {
                synchronized(ConsultantUtil::class.java) {
                    if (instance == null) {
                        instance = ConsultantUtil()
                    }
                }
            }
            return instance!!
        }
    }
}
