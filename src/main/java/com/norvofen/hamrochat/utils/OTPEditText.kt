/*
 * Draws an edit text as a row of fixed-width boxes, one per character of a six-character code, in
 * place of the usual background. init converts the dp sizes to pixels, builds a fill paint and a
 * stroke paint, and reuses the view's own text paint. onDraw then spreads the boxes across the
 * padded width and centres each entered character in its box. An outside click listener is called
 * only after the cursor has moved to the end of the text.
 */
package com.norvofen.hamrochat.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ActionMode
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.norvofen.R
import com.norvofen.library.ui.UiUitils

class OTPEditText : AppCompatEditText {
    /**
     * Box width, in dp until init scales it; a negative value makes onDraw derive the spacing from
     * the width alone.
     */
    private var mCharSize = 35f
    private var mNumChars = 6f
    private var mLineSpacing = 8f // 8dp by default, convert to pixels
    private val mMaxLength = 6


    private var mClickListener: OnClickListener? = null
    private var mLineStroke = 1f // 1dp by default
    private var mLinesPaint: Paint? = null
    private var mStrokePaint: Paint? = null
    private var mTextPaint: Paint? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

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

    /**
     * Every constructor calls this, because the sizes above only become pixels here.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val density = context.resources.displayMetrics.density
        mLineStroke *= density
        mLinesPaint = Paint()
        mLinesPaint!!.style = Paint.Style.FILL
        mLinesPaint!!.color = Color.parseColor("#EFEFEF")
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        mStrokePaint = Paint()
        mStrokePaint!!.strokeWidth = mLineStroke
        mStrokePaint!!.style = Paint.Style.STROKE
        mStrokePaint!!.color = Color.parseColor("#BFBEBE")
        mCharSize *= density
        mLineSpacing *= density // convert to pixels
        mNumChars = mMaxLength.toFloat()
        mTextPaint = paint
        mTextPaint?.color = ContextCompat.getColor(context, R.color.light_theme_primaryTextColor)
        // Registered on the superclass because the override below only stores listeners, so this
        // wrapper stays attached.
        super.setOnClickListener {
                setSelection(text!!.length)
                mClickListener?.onClick(it)
        }
    }

    override fun onDraw(canvas: Canvas) {
        var available = width - paddingRight - paddingLeft
        // With six 35px boxes and 300px available, the gap is (300 − 210) / 5 = 18px.
        val digitSpacing: Float = if (mCharSize < 0) {
            available / (mNumChars * 2 - 1)
        } else {
            (available - mCharSize * mNumChars) / (mNumChars - 1)
        }
        var startX = paddingLeft
        val bottom: Int = height
        // Text Width
        val widths = FloatArray(text?.length ?: 0)
        // Per-character widths are used to centre each glyph horizontally.
        paint.getTextWidths(text, 0, text?.length ?: 0, widths)
        for (i in 0 until mNumChars.toInt()) {
            canvas.drawRect(startX.toFloat(), 0f, startX + mCharSize, bottom.toFloat(), mLinesPaint!!)
            // The border is inset by half the stroke width so it lies fully inside the filled box.
            canvas.drawRect(
                startX + mLineStroke / 2,
                0 + mLineStroke / 2,
                startX + mCharSize - mLineStroke / 2,
                bottom - mLineStroke / 2,
                mStrokePaint!!
            )
            // Only boxes that already hold a character get text; the rest stay empty.
            if (text!!.length > i) {
                val middle = startX + mCharSize / 2
                if (mTextPaint != null) {
                    val text = text?.toString() ?: ""
                    val middleX = middle - (widths[i] / 2)
                    // Text Height
                    val middleY = bottom/2 + UiUitils.pixelToDp(context,textSize)
                    canvas.drawText(text, i, i + 1, middleX, middleY.toFloat(), mTextPaint!!)
                }
            }
            startX += if (mCharSize < 0) {
                (digitSpacing * 1.5).toInt()
            } else {
                // Integer parts are added, so 35 + 18.6 advances 53px and fractions are dropped
                // each step.
                mCharSize.toInt() + digitSpacing.toInt()
            }
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is only stored here; the wrapper from init calls it after moving the
        // cursor.
        mClickListener = l
    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        // Any call throws, so no custom selection action mode can be installed.
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

}
