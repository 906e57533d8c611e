/*
 * Draws a card with a fixed light-grey background whose corner rounding follows a type: header
 * rounds the top corners, footer the bottom ones, both all four, and body none. The attribute
 * constructors read the type from pay_card_type, with 2 as the default. The single-argument
 * constructor keeps the field's initial value. setCardType changes the type later and re-renders.
 * Each render rebuilds the shape from the current model using a 10 dp radius converted to pixels.
 */
package com.norvofen.miniapp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.norvofen.everestdb.R

class PayAddressCard : MaterialCardView {
    /**
     * Only the single-argument constructor keeps this value; the attribute constructors overwrite
     * it.
     */
    private var type = 1
    /**
     * Radius in dp; renderCard converts it with dpToPx.
     */
    private val roundedSize = 10

    constructor(context: Context?) : super(context) {
        init(context)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {
        // Recycling sits in finally so the typed array is released even if getInt throws.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PayAddressCard, 0, 0
        )
        type = try {
            typedArray.getInt(R.styleable.PayAddressCard_pay_card_type, 2)
        } finally {
            typedArray.recycle()
        }

        renderCard(context)
    }

    /**
     * Starts from the existing shape model, so a type matching none of the four cases leaves the
     * corners unchanged. A null context makes size null, and the !! then throws.
     */
    private fun renderCard(context: Context?) {
        setCardBackgroundColor(Color.parseColor("#EFEFEF"))
        val shapeAppearanceModelBuilder = shapeAppearanceModel.toBuilder()
        val size = context?.dpToPx(roundedSize)
        val cornerSize = size!!

        if (type == PayAddressCardType.HEADER.type) {
            shapeAppearanceModelBuilder.setTopLeftCorner(
                CornerFamily.ROUNDED,
                cornerSize
            ).setTopRightCorner(
                CornerFamily.ROUNDED,
                cornerSize
            ).setBottomLeftCorner(
                CornerFamily.ROUNDED,
                0f
            ).setBottomRightCorner(
                CornerFamily.ROUNDED,
                0f
            )
        } else if (type == PayAddressCardType.BODY.type) {
            shapeAppearanceModelBuilder.setTopLeftCorner(
                CornerFamily.ROUNDED,
                0f
            ).setTopRightCorner(
                CornerFamily.ROUNDED,
                0f
            ).setBottomLeftCorner(
                CornerFamily.ROUNDED,
                0f
            ).setBottomRightCorner(
                CornerFamily.ROUNDED,
                0f
            )
        } else if (type == PayAddressCardType.FOOTER.type) {
            shapeAppearanceModelBuilder.setTopLeftCorner(
                CornerFamily.ROUNDED,
                0f
            ).setTopRightCorner(
                CornerFamily.ROUNDED,
                0f
            ).setBottomLeftCorner(
                CornerFamily.ROUNDED,
                cornerSize
            ).setBottomRightCorner(
                CornerFamily.ROUNDED,
                cornerSize
            )
        } else if (type == PayAddressCardType.BOTH.type) {
            shapeAppearanceModelBuilder.setTopLeftCorner(
                CornerFamily.ROUNDED,
                cornerSize
            )
                .setTopRightCorner(
                    CornerFamily.ROUNDED,
                    cornerSize
                )
                .setBottomLeftCorner(
                    CornerFamily.ROUNDED,
                    cornerSize
                )
                .setBottomRightCorner(
                    CornerFamily.ROUNDED,
                    cornerSize
                )
        }
        // Assigning the rebuilt model is what applies the new corners to the card.
        shapeAppearanceModel = shapeAppearanceModelBuilder.build()
    }

    /**
     * Scales by densityDpi over 160, the default density; e.g. at 480 dpi, 10 dp gives 10 × 480 /
     * 160 = 30 px.
     */
    fun Context.dpToPx(dp: Number): Float {
        return dp.toFloat() *
                (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Stores the enum's int and reshapes at once, so the view needs no recreation.
     */
    fun setCardType(type: PayAddressCardType) {
        this.type = type.type
        renderCard(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * Used by the single-argument constructor; it skips reading attributes and renders with the
     * current type.
     */
    private fun init(context: Context?) {
        renderCard(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }
}
