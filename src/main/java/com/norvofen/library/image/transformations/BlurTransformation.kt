/*
 * Scales the source down by the sampling factor, then blurs the small copy with one horizontal and
 * one vertical box pass over a shared pixel array. It returns a new mutable ARGB_8888 bitmap. The
 * source is recycled on both paths: directly when scaling made a new bitmap, or as the scaled one
 * when it did not.
 */
package com.norvofen.library.image.transformations

import android.content.Context
import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * Blurs a Picasso image: shrunk by [sampling], then box-blurred over [radius] pixels each way.
 */
class BlurTransformation(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val radius: Int,
    private val sampling: Int
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // Sampling must be at least 1, because zero throws ArithmeticException. With sampling 4, a
        // 1000x600 source gives 250x150, and a 3-pixel side gives 1 instead of 0.
        val width = maxOf(1, source.width / sampling)
        val height = maxOf(1, source.height / sampling)
        val scaled = Bitmap.createScaledBitmap(source, width, height, true)
        if (scaled != source) source.recycle()
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        // In the row pass, pixel (x, y) sits at y*width + x, so step 1 walks along a row and
        // lineStep width moves to the next row. The column pass below swaps the two.
        boxBlur(pixels, width, height, 1, width)
        boxBlur(pixels, height, width, width, 1)
        // copy gives a mutable bitmap, which setPixels needs.
        val blurred = scaled.copy(Bitmap.Config.ARGB_8888, true)
        blurred.setPixels(pixels, 0, width, 0, 0, width, height)
        scaled.recycle()
        return blurred
    }

    /** Averages each pixel with its neighbours along one direction (step) of each line (lineStep). */
    private fun boxBlur(pixels: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        // Averages read from this copy of the line, so values already blurred in this pass don't
        // feed into later ones.
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[l * lineStep + i * step]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                // The window is clipped at both ends, so n shrinks there: with radius 2 at i = 0,
                // only indices 0..2 are averaged and n = 3.
                for (j in maxOf(0, i - radius)..minOf(length - 1, i + radius)) {
                    val p = line[j]
                    // ushr keeps alpha unsigned. Each channel is summed separately and later
                    // divided with truncation.
                    a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff; n++
                }
                pixels[l * lineStep + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    override fun key(): String = "blur(radius=$radius, sampling=$sampling)"
}
