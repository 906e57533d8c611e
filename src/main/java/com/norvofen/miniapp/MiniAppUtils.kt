/*
 * Gathers helpers that the mini-app screens use for service messages: styling text with bundled
 * fonts, sizing media, formatting times, and launching deep links, images and videos. The methods
 * work independently and keep no state between calls, apart from the fixed store path that
 * loadServiceMessages reads. Video playback relies on extractVideoId to turn a YouTube URL into
 * the id that the player screen receives. calculateNoOfColumns turns the screen width into a grid
 * column count.
 */
package com.norvofen.miniapp

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.format.DateUtils
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.norvofen.R
import com.norvofen.library.activities.FullImageViewActivity
import com.norvofen.activities.ParseDeepLinkActivity
import com.norvofen.everestdb.EverestDB
import com.norvofen.hamrotube.VideoPlayActivity
import com.norvofen.library.util.Utility
import com.norvofen.miniapp.activity.ServiceMessageVideoPlayer
import com.norvofen.miniapp.models.ServiceMessage
import com.norvofen.miniapp.models.ServiceMessageMedium
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object MiniAppUtils {

    /**
     * Store path under which the service message records are loaded; only loadServiceMessages
     * reads it.
     */
    val serviceMessagePath = "users/~/miniapp/servicemessages"

    /**
     * Walks the view tree depth first, recursing into every ViewGroup and giving each TextView
     * leaf the regular font. Any exception ends the whole walk silently, so views after the
     * failing one keep their old typeface.
     */
    fun setFontFamily(context: Context, v: View) {
        try {
            if (v is ViewGroup) {
                for (i in 0 until v.childCount) setFontFamily(context, v.getChildAt(i))
            } else if (v is TextView) {
                val typeface =
                    ResourcesCompat.getFont(context, R.font.gilory_regular)
                v.typeface = typeface
            } else if (v is Button) {
                val typeface =
                    ResourcesCompat.getFont(context, R.font.gilory_regular)
                v.typeface = typeface
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A null item always yields 100. Otherwise SMALL gives 100, MEDIUM 140 and BIG 200, so the
     * size only matters when media is present.
     */
    fun getHeight(item: ServiceMessageMedium?, size: ServiceMessage.MediaSize): Int {
        var height = 100
        if (item != null) {
            when (size) {
                ServiceMessage.MediaSize.SMALL -> height = 100
                ServiceMessage.MediaSize.MEDIUM -> height = 140
                ServiceMessage.MediaSize.BIG -> height = 200
            }
        }
        return height
    }

    /**
     * Returns the whole text styled in the bold font as a single span.
     */
    fun getSenFont(context: Context, text: String): SpannableString {
        val spannableString = SpannableString(text)
        val boldSen = ResourcesCompat.getFont(
            context,
            R.font.gilroy_bold
        )

        // Setting the typeface in both the measure and the draw state keeps the measured width in
        // line with the drawn glyphs. The exclusive flags leave text later inserted at either edge
        // unstyled.
        spannableString.setSpan(
            object : MetricAffectingSpan() {
                override fun updateDrawState(paint: TextPaint) { paint.typeface = boldSen }
                override fun updateMeasureState(paint: TextPaint) { paint.typeface = boldSen }
            },
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString

    }

    /**
     * Builds a DAO for the service message path on a main-thread scope and starts its load in a
     * new coroutine, so this call returns before loading finishes.
     */
    fun loadServiceMessages() {
        val miniDao = EverestDB.getInstance().dao(
            CoroutineScope(Dispatchers.Main),
            serviceMessagePath, ServiceMessage::class.java
        )

        CoroutineScope(Dispatchers.Main).launch {
            miniDao.load(false)
        }

    }

    /**
     * Formats the time relative to now with minute resolution, for example "5 minutes ago".
     */
    fun getTime(time: Long): String {
        val cal = Calendar.getInstance()
        cal.time = Date(time)
        var strTime =
            DateUtils.getRelativeTimeSpanString(
                time,
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS
            )

        fun filterNumbers(text: String): String {
            val filteredString = StringBuilder()
            for (char in text) if (char.isDigit()) filteredString.append(char)
            return filteredString.toString()
        }
        // Only the digits are kept, so "0 minutes ago" reduces to "0" and is replaced by "just
        // now". "5 minutes ago" reduces to "5" and is returned unchanged.
        val duration = filterNumbers(strTime.toString())
            if (duration == "0") {
                strTime = "just now"
            }

        return strTime.toString()

    }


    /**
     * Links containing the mini-app prefix start at once, with no resolve check. Other links open
     * only when ParseDeepLinkActivity supports them and some activity can handle them. A null link
     * does nothing.
     */
    fun openDeeplink(deeplink: String?, activity: FragmentActivity) {
        if (deeplink != null && deeplink.contains("norvofen://app/miniapp/")) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(deeplink)
                )
            )
        } else if (deeplink != null && ParseDeepLinkActivity.isSupportedDeepLink(deeplink)) {
            val deepLinkIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(deeplink)
            }
            // Verify that the intent will resolve to an activity
            if (deepLinkIntent.resolveActivity(activity.packageManager) != null) activity.startActivity(
                deepLinkIntent
            )
        }
    }

    /**
     * Without a start view, a null or empty URL is ignored. With a start view, the screen opens as
     * a shared-element transition named "image" whatever the URL is.
     */
    fun openImage(imageUrl: String?, activity: Activity, startPosition: View? = null) {
        if (startPosition == null) {
            if (!imageUrl.isNullOrEmpty()) {
                val intent = Intent(activity, FullImageViewActivity::class.java)
                intent.putExtra("url", imageUrl)
                activity.startActivity(intent)
            }
        } else {
            val intent = Intent(activity, FullImageViewActivity::class.java)
            intent.putExtra("url", imageUrl)
            val options = ActivityOptions.makeSceneTransitionAnimation(
                activity,
                startPosition,
                "image"
            )
            activity.startActivity(intent, options.toBundle())
        }
    }

    fun playVideo(
        item: ServiceMessageMedium,
        type: ServiceMessageMedium.MediumType,
        activity: FragmentActivity
    ) {

        // YouTube items go to VideoPlayActivity with only the id. Every other type passes the full
        // URL to ServiceMessageVideoPlayer.
        if (type == ServiceMessageMedium.MediumType.YOUTUBE) {
            val videoId = extractVideoId(item.url)
            val intent = Intent(activity.baseContext, VideoPlayActivity::class.java)
            intent.putExtra("videoId", videoId)
            activity.startActivity(intent)
        } else {
            val intent =
                Intent(activity.baseContext, ServiceMessageVideoPlayer::class.java)
            intent.putExtra(ServiceMessageVideoPlayer.URL, item.url)
            activity.startActivity(intent)
        }
    }

    /**
     * The lookbehind matches after any of the listed URL markers, plain or percent-encoded, and
     * takes characters up to the first '#', '&', '?' or newline. If no marker is found, the result
     * is an empty string.
     */
    fun extractVideoId(url: String): String {
        val pattern = Pattern.compile(
            "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
        )
        val matcher = pattern.matcher(url)
        return if (matcher.find()) {
            matcher.group()
        } else {
            ""
        }
    }

    /**
     * The padding is removed from the width in pixels, the result is converted to dp by dividing
     * by density, then divided by the column width and truncated. Example: 1080 px at density 3
     * with no padding is 360 dp, which gives 3 columns of 120 dp.
     */
    fun calculateNoOfColumns(context: Context, columnWidthDp: Float, padding: Int = 0): Int {
        val displayMetrics = context.resources.displayMetrics
         var screenWidthDp =
              (displayMetrics.widthPixels - Utility.dpToPixels(context, padding)).toFloat()
        screenWidthDp /= displayMetrics.density
        return (screenWidthDp / columnWidthDp).toInt()
    }
}
