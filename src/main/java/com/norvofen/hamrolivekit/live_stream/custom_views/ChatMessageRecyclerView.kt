package com.norvofen.hamrolivekit.live_stream.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class ChatMessageRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : RecyclerView(context, attrs) {

    companion object {
        const val TAG = "ChatMessageRecyclerView "
    }

    private val paint: Paint = Paint()
    private val gradient: LinearGradient

    init {
        paint.color = Color.BLACK
        paint.style = Paint.Style.FILL
        // Fades from fully transparent at the top to opaque black at the bottom; CLAMP keeps the
        // end colours past either end. It spans one pixel here and is stretched to the height when
        // drawn, as the view has no height yet.
        gradient = LinearGradient(
            0f, 0f, 0f, 1f,
            intArrayOf(Color.argb(0, 0, 0, 0),  Color.BLACK),
            floatArrayOf(0.0f, 1.0f),

            Shader.TileMode.CLAMP
        )
    }


     override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The paint's opaque black colour leaves the gradient's own alpha as it is.
        gradient.setLocalMatrix(Matrix().apply { setScale(1f, height.toFloat()) })
        paint.shader = gradient
        // Children are drawn after onDraw, so this fade sits under the items.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
