/*
 * Draws the live stream's chat list into a bitmap and checks the alpha of its top and bottom rows.
 * NATIVE graphics mode is needed so that draw really fills in pixels.
 */
package com.norvofen.hamrolivekit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.norvofen.hamrolivekit.live_stream.custom_views.ChatMessageRecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The live stream's chat list draws under its messages a shade that fades from clear at the top to
 * black at the bottom.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatMessageRecyclerViewTest {

    @Test
    fun shadeIsClearAtTheTopAndBlackAtTheBottom() {
        // The list is built with empty attributes and no adapter, so only its shade is drawn.
        val list = ChatMessageRecyclerView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 200)
        val bitmap = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888)
        list.draw(Canvas(bitmap))
        // Alpha runs from 0 to 255. The top centre pixel must be under 16 (almost clear), and the
        // bottom row, y 199 of a height of 200, must be over 240 (almost opaque).
        assertTrue(Color.alpha(bitmap.getPixel(50, 0)) < 16)
        assertTrue(Color.alpha(bitmap.getPixel(50, 199)) > 240)
    }
}
