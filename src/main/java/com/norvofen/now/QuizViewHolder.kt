/*
 * Binds a Quiz to the quiz feed item. It looks up its four views once at construction. render then
 * fills the title and description, loads a screen-width image or falls back to a divider-colored
 * placeholder, and makes both the whole item and the call-to-action button open the quiz deep
 * link.
 */
package com.norvofen.now

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.util.ColorUtils
import com.norvofen.HamroUtils
import com.norvofen.R
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.quiz.models.Quiz
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

internal class QuizViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val imageView: ImageView
    private val ctaButton: NepaliTranslatableMaterialButton
    private val titleView: TextView
    private val descriptionView: AppCompatTextView

    init {
        imageView = view.findViewById(R.id.image)
        ctaButton = view.findViewById(R.id.cta)
        titleView = view.findViewById(R.id.title)
        descriptionView = view.findViewById(R.id.description)
    }

    fun render(quiz: Quiz) {
        titleView.text = quiz.title
        HamroUtils.setText(descriptionView, quiz.description)
        val screenWidth: Int = UiUitils.getScreenWidth()
        // Requests an image resized to the screen width, with 0 passed as the height argument.
        val generatedUrl: String = ImageURLGenerator.getResizedImageUrl(quiz.image, screenWidth, 0)
        if (generatedUrl.isNotEmpty()) {
            val request: RequestCreator = Picasso.get().load(generatedUrl)
            // Tagging the request with NOW_IMAGE_TAG lets Picasso pause, resume or cancel all Now
            // image loads as a group.
            request.tag("NOW_IMAGE_TAG")
            request.into(imageView)
        } else {
            val color: Int = ColorUtils.getThemeAttrColor(itemView.context, R.attr.dividerColor)
            imageView.setImageDrawable(ColorDrawable(color))
        }
        // The item and the button share one listener. Because render sets it anew on every bind, a
        // recycled holder always opens the quiz it was last bound to.
        val listener = View.OnClickListener { view ->
            val `in` = Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/quiz/" + quiz.key + "?medium=card"))
            view.context.startActivity(`in`)
        }
        itemView.setOnClickListener(listener)
        ctaButton.setOnClickListener(listener)
    }
}
