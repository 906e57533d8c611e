package com.norvofen.news.personalization

import android.content.Context
import com.norvofen.news.personalizationV2.NewsPartnerChooseActivity

/**
 * Manages the user's favourites of a kind (MyFavouriteType): the followed sources (0) are managed
 * on the source choice screen; the tree holds no screen for the other kinds.
 */
object MyNewsViewAllManageActivity {
    @JvmStatic
    fun start(context: Context, type: Int) {
        if (type == 0) {
            NewsPartnerChooseActivity.startActivity(context, "my_news_source")
        }
    }
}
