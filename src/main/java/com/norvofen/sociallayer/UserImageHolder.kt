/*
 * Binds a user-avatar action view. It sets the image from a loading Resource, shows either a
 * sign-in indicator or a count badge depending on whether a user is signed in, and shows a
 * progress bar while loading. setCountText stores the badge text, which bindIcon later shows
 * translated. Missing child views are tolerated because every lookup is nullable.
 */
package com.norvofen.sociallayer

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.R
import com.norvofen.everestdb.Resource
import com.norvofen.everestdb.Status

class UserImageHolder(actionView: View, private val indicatorWhenLoggedOut: Boolean) {
    private var countText: String? = null
    private val userImage: ImageView? = actionView.findViewById(R.id.user_image)
    /**
     * Hidden at construction when not requested, so it stays gone even before the first bind.
     */
    private val indicator: ImageView? = actionView.findViewById<ImageView>(R.id.user_indicator)?.apply {
        if (!indicatorWhenLoggedOut) {
            this.visibility = View.GONE
        }
    }
    private val countView: TextView? = actionView.findViewById(R.id.user_count)
    private val progressBar: ProgressBar? = actionView.findViewById(R.id.user_image_progress)

    fun bindIcon(iconResource: Resource<Drawable>) {
        // With no drawable the whole bind is skipped, which leaves the badge, indicator and
        // progress visibility as they were.
        iconResource.data?.let {
            userImage?.setImageDrawable(it)
            when {
                EverestBackendAuth.getInstance().currentUser == null -> {
                    countView?.visibility = View.GONE
                    if (indicatorWhenLoggedOut) {
                        indicator?.visibility = View.VISIBLE
                    } else {
                        indicator?.visibility = View.GONE
                    }
                }
                else -> {
                    indicator?.visibility = View.GONE
                    countView?.apply {
                        // Signed in: the badge appears only when the stored text is non-empty, and
                        // is shown translated. Otherwise it is removed from layout with GONE.
                        if (countText.isNullOrEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = LanguageTranslationHelper.translate(countText)
                        }
                    }
                }
            }
            if (iconResource.status == Status.LOADING) {
                progressBar?.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the bar's space, so the layout does not shift between loading
                // and loaded.
                progressBar?.visibility = View.INVISIBLE
            }
        }
    }

    fun setCountText(count: String?) {
        countText = count
        countView?.text = count
        if (EverestBackendAuth.getInstance().currentUser != null) {
            // Uses INVISIBLE, unlike bindIcon's GONE, and shows untranslated text until the next
            // bind. When nobody is signed in, visibility is left untouched.
            if (count.isNullOrEmpty()) {
                countView?.visibility = View.INVISIBLE
            } else {
                countView?.visibility = View.VISIBLE
            }
        }
    }
}
