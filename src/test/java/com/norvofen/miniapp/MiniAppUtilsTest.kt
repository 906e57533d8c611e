/*
 * Checks the text that getSenFont returns. Each metric-affecting span on the text is applied to a
 * fresh TextPaint, and the resulting typeface must equal the app's bold font loaded from R.font.
 */
package com.norvofen.miniapp

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.content.res.ResourcesCompat
import com.norvofen.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MiniAppUtilsTest {

    @Test
    fun senFontSetsTheTextInGilroyBold() {
        val context = RuntimeEnvironment.getApplication()
        val text = MiniAppUtils.getSenFont(context, "Namaste")
        val paint = TextPaint()
        text.getSpans(0, text.length, MetricAffectingSpan::class.java).forEach { it.updateDrawState(paint) }
        assertEquals(ResourcesCompat.getFont(context, R.font.gilroy_bold), paint.typeface)
    }
}
