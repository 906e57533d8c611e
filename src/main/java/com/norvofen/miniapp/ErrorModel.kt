/*
 * A serializable description of an error screen: message, type, button label, icon, a
 * needsBothAction flag and a cancel label. The constructor is private, so instances are created
 * only through the builder.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep
import com.norvofen.everestdb.R
import java.io.Serializable

@Keep
data class ErrorModel private constructor(
    var errorText:String = "Something went wrong. Please try again",
    var type: ERROR_TYPE = ERROR_TYPE.UNKOWN_ERROR,
    var buttonText: String = "Retry",
    var icon: Int = R.drawable.ic_network_error_24,
    var needsBothAction:Boolean = false,
    var cancelText: String = "Cancel"
): Serializable {

    /**
     * The defaults match the model's own, except that the icon here is
     * ic_baseline_error_outline_24. Because build() passes every field, the model's own defaults
     * never take effect through the builder.
     */
    data class Builder(
        var errorText:String = "Something went wrong. Please try again",
        var type: ERROR_TYPE = ERROR_TYPE.UNKOWN_ERROR,
        var buttonText: String = "Retry",
        var icon: Int = R.drawable.ic_baseline_error_outline_24,
        var needsBothAction:Boolean = false,
        var cancelText: String = "Cancel"
    ) {

        fun errorText(errorText: String) = apply { this.errorText = errorText }
        fun type(type: ERROR_TYPE) = apply { this.type = type }
        fun buttonText(buttonText: String) = apply { this.buttonText = buttonText }
        fun icon(icon: Int) = apply {this.icon = icon}
        fun needsBothAction(needsBothAction:Boolean) = apply{this.needsBothAction = needsBothAction}
        fun cancelText(cancelText:String) = apply{this.cancelText = cancelText}
        /**
         * Copies the builder's current values. Later setter calls on the same builder do not
         * change models that were already built.
         */
        fun build() = ErrorModel(errorText, type, buttonText, icon, needsBothAction, cancelText)
    }

    companion object{
        fun builder() = Builder()
    }
}
