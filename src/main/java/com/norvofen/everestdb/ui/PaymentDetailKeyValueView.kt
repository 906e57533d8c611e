/*
 * A FrameLayout that inflates layout_pay_payment_detail_key_value as its children. The three
 * constructors that take attributes route to init, and the one-argument constructor does not.
 */
package com.norvofen.everestdb.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import com.norvofen.everestdb.R

class PaymentDetailKeyValueView : FrameLayout {

    /**
     * Built this way the view stays empty, since no layout is inflated.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    @SuppressLint("Recycle", "CustomViewStyleable")
    private fun init(context: Context, attributeSet: AttributeSet?) {
        // Passing this as the parent attaches the inflated layout under this view.
        inflate(context, R.layout.layout_pay_payment_detail_key_value, this)
    }
}
