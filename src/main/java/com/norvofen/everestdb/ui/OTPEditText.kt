/*
 * Draws an EditText as a row of shadowed white boxes with red outlines, with one typed character
 * centred in each box. init scales sizes by screen density, builds the fill, outline and text
 * paints, and installs a click wrapper that moves the cursor to the end. onDraw lays out the boxes
 * from the view width, mNumChars and mCharSize. A click listener set from outside is stored and
 * called from that wrapper rather than replacing it.
 */
package com.norvofen.everestdb.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ActionMode
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.norvofen.everestdb.R

class OTPEditText : AppCompatEditText {
    /**
     * Sets how many boxes are drawn; characters past that count are not drawn.
     */
    private val mMaxLength = 4
    private var mClickListener: OnClickListener? = null
    /**
     * Outline width in dp until init multiplies it by density.
     */
    private var mLineStroke = 2f
    private var mCharSize: Float
    private var mNumChars: Float
    private var mLineSpacing: Float
    private var mLinesPaint: Paint? = null
    private var mStrokePaint: Paint? = null
    private var mTextPaint: Paint? = null

    constructor(context: Context) : super(context) {
        mCharSize = 64f
        mNumChars = 6f
        mLineSpacing = 8f // 8dp by default
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mCharSize = 64f
        mNumChars = 6f
        mLineSpacing = 8f
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mCharSize = 64f
        mNumChars = 6f
        mLineSpacing = 8f
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val density = context.resources.displayMetrics.density
        mLineStroke *= density
        mLinesPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mLinesPaint?.style = Paint.Style.FILL
        mLinesPaint?.color = "#FFFFFF".toColorInt()
        mLinesPaint?.setShadowLayer(12f, 4f, 0f, Color.GRAY)
        // The software layer lets the shadow layer on mLinesPaint render under the box rectangles.
        setLayerType(LAYER_TYPE_SOFTWARE, mLinesPaint)
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        mStrokePaint = Paint()
        mStrokePaint!!.strokeWidth = mLineStroke
        mStrokePaint!!.style = Paint.Style.STROKE
        mStrokePaint!!.color = "#B71D1C".toColorInt()
        mCharSize *= density
        mLineSpacing *= density
        // Box count is forced to mMaxLength (4), overriding the 6 set in every constructor.
        mNumChars = mMaxLength.toFloat()
        // The EditText's own paint object, so the colour set here also applies to the paint used
        // below for text widths.
        mTextPaint = paint
        mTextPaint?.setColor(
            ContextCompat.getColor(
                context,
                R.color.light_theme_primaryTextColor
            )
        )
        // Calls super directly because the override below only stores the listener; this wrapper
        // moves the cursor to the end and then forwards the click.
        super.setOnClickListener { view: View ->
            setSelection(text!!.length)
            if (mClickListener != null) {
                mClickListener!!.onClick(view)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val availableWidth = width - paddingRight - paddingLeft
        // A negative mCharSize splits the width evenly between boxes and gaps. Otherwise the width
        // left after mNumChars boxes is shared by mNumChars - 1 gaps. At density 1, 400px with 4
        // boxes of 64px gives (400 - 256) / 3 = 48px gaps.
        val space: Float = if (mCharSize < 0) {
            availableWidth / (mNumChars * 2 - 1)
        } else {
            (availableWidth - mCharSize * mNumChars) / (mNumChars - 1)
        }
        var startX = paddingLeft
        // Text Width
        val text = text
        val textLength = text?.length ?: 0
        val textWidths = FloatArray(textLength)
        // Per-character widths, used to centre each character horizontally in its box.
        paint.getTextWidths(getText(), 0, textLength, textWidths)
        var i = 0
        while (i < mNumChars) {
            canvas.drawRect(
                startX.toFloat(),
                0f,
                startX + mCharSize,
                height.toFloat(),
                mLinesPaint!!
            )
            // The outline is inset by half the stroke width so the full stroke stays inside the
            // box.
            canvas.drawRect(
                startX + mLineStroke / 2,
                0f + mLineStroke / 2,
                startX + mCharSize - mLineStroke / 2,
                height - mLineStroke / 2,
                mStrokePaint!!
            )
            if (getText()!!.length > i) {
                val middle = startX + mCharSize / 2
                if (mTextPaint != null) {
                    // The baseline is the vertical middle plus textSize divided by densityDpi /
                    // 160.
                    canvas.drawText(text?.toString() ?: "",
                        i,
                        i + 1,
                        middle - textWidths[i] / 2,
                        height / 2 + pixelToDp(context, textSize),
                        mTextPaint!!
                    )
                }
            }
            // Advances by box width plus gap, each truncated to int separately: 64px boxes with
            // 48px gaps start 112px apart.
            startX += (if (this.mCharSize < 0) (space * 1.5).toInt() else this.mCharSize.toInt() + space.toInt())
            i++
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        mClickListener = listener
    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        // Any call throws, so no custom selection action mode can be installed.
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    companion object {
        /**
         * Divides by densityDpi / 160; at 480 dpi, 30px becomes 10.
         */
        fun pixelToDp(context: Context, pixel: Float): Float {
            val logicalDensity = context.resources.displayMetrics.densityDpi.toFloat()
            val scaleFactor = logicalDensity / DisplayMetrics.DENSITY_DEFAULT
            return pixel / scaleFactor
        }
    }
}
