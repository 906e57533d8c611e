/*
 * A MaterialCardView whose background drawable is picked by a service type: header, body or
 * footer. With attributes, the type comes from the MiniAppServiceCard service_type attribute, or 2
 * when that is absent. The context-only constructor keeps the field default of 1. renderCardType
 * maps the type through the CardType values to one of three drawables. A type matching none of
 * them leaves the background as it was. initCardType builds a shape model with rounded top corners
 * for the header, rounded bottom corners for the footer and square corners for the body.
 */
package com.norvofen.miniapp

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.MaterialShapeDrawable
import com.norvofen.R
import com.norvofen.library.lightspeed.Utils

class MiniAppServiceCardView : MaterialCardView {
    /**
     * Radius in dp, passed to Utils.dpToPixel to get the corner size.
     */
    private val roundedSize = 30

    constructor(context: Context?) : super(context) {

        init(context)
    }

    /**
     * Secondary constructors run after this initializer, so the attribute constructors can
     * overwrite the value before rendering.
     */
    private var miniAppType : Int = 1


    private fun drawBorder() {
        val paint = Paint()

        paint.apply {
            strokeWidth = 2f
            style=Paint.Style.STROKE
        }

    }
    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context , attrs:AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MiniAppServiceCard, 0, 0)
        // The finally block recycles the TypedArray even when reading the attribute throws.
        try {
           miniAppType = typedArray.getInt(R.styleable.MiniAppServiceCard_service_type, 2)
        } finally {
            typedArray.recycle()
        }
        // Must run after the type is read, since the drawable chosen depends on it.
        renderCardType(context)
    }

    private fun initCardType(context: Context?) {
        setCardBackgroundColor(Color.parseColor("#FBECDD"))

        elevation = 0F
        //set corner sizes
        val shapeAppearanceModelBuilder =
            shapeAppearanceModel.toBuilder()
        // A null context makes this throw rather than return a null size.
        val cornerSize =
            (if (context == null) null else Utils.dpToPixel(context, roundedSize))!!
        // A type matching no CardType value leaves the builder unchanged, so the shape keeps its
        // current corners.
        when (miniAppType) {
            CardType.HEADER.type -> {
                // Only the top corners are set for the header; the bottom corners keep whatever
                // the existing model had.
                shapeAppearanceModelBuilder.setTopLeftCorner(0, cornerSize)
                shapeAppearanceModelBuilder.setTopRightCorner(0, cornerSize)
            }

            CardType.BODY.type -> {
                shapeAppearanceModelBuilder.setTopLeftCorner(0, 0F)
                shapeAppearanceModelBuilder.setTopRightCorner(0, 0F)
                shapeAppearanceModelBuilder.setBottomLeftCorner(0, 0F)
                shapeAppearanceModelBuilder.setBottomRightCorner(0, 0F)
            }

            CardType.FOOTER.type -> {
                shapeAppearanceModelBuilder.setTopLeftCorner(0, 0F)
                shapeAppearanceModelBuilder.setTopRightCorner(0, 0F)
                shapeAppearanceModelBuilder.setBottomLeftCorner(0, cornerSize)
                shapeAppearanceModelBuilder.setBottomRightCorner(0, cornerSize)
            }
        }
        // The new shape takes effect only once it is assigned back to the card.
        shapeAppearanceModel = shapeAppearanceModelBuilder.build()

        //set it's outline
        val sumiddleCardBg = MaterialShapeDrawable(shapeAppearanceModel)
        val bounds = sumiddleCardBg.bounds
        val oline = Outline()
        sumiddleCardBg.getOutline(oline)
    }



    private fun renderCardType(context: Context?) {
        // The context-only constructor accepts a nullable context; with null, no background is
        // set.
        if(context == null) return
        when(miniAppType) {
            CardType.HEADER.type -> {
                background = ContextCompat.getDrawable(context, R.drawable.mini_app_message_type_header)
            }
            CardType.BODY.type ->  {
                background = ContextCompat.getDrawable(context, R.drawable.mini_app_message_type_body)
            }
            CardType.FOOTER.type ->  {
                background = ContextCompat.getDrawable(context, R.drawable.mini_app_message_type_footer)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context , attrs)

    }

    private fun init(context: Context?) {
        renderCardType(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        // The same attribute-reading path as the two-argument constructor, with defStyleAttr
        // passed only to the superclass.
        init(context , attrs)
    }
}
