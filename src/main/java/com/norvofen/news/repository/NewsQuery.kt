package com.norvofen.news.repository

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.norvofen.library.config.AppConfig

/**
 * This contains the news query object.
 */
data class NewsQuery(
    val source: String? = null,
    val category: String? = null,
    val topicId: String? = null,
    val topicName: String? = null,
    val sort: String? = null,
    val fromTime: Long = 0,
    val toTime: Long = 0,
    val query: String? = null,
    /**
     * Path of the request, relative to the app server base url in AppConfig
     */
    val viewAllUrl: String? = null
) : Parcelable {
    /**
     * Helpers to build a query without naming every field.
     */
    companion object {
        /**
         * Creates a query for a single category
         */
        @JvmStatic
        fun forCategory(category: String): NewsQuery {
            return NewsQuery(category = category)
        }

        @JvmStatic
        fun create(
            topicId: String?,
            topicName: String? = null,
            source: String? = null,
            category: String? = null,
            sort: String? = null,
            fromTime: Long = 0,
            toTime: Long = 0,
            query: String? = null
        ): NewsQuery {
            // viewAllUrl is always null here, so queries made this way never take the viewAllUrl
            // branch of buildUrl.
            return NewsQuery(source, category, topicId, topicName, sort, fromTime, toTime, query)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NewsQuery> = object : Parcelable.Creator<NewsQuery> {
            // Fields must be read in the same order writeToParcel writes them: five strings, two
            // longs, then query and viewAllUrl.
            override fun createFromParcel(`in`: Parcel): NewsQuery {
                return NewsQuery(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<NewsQuery?>? {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * @param nextPageToken Optional paging from nextPageToken that needs to be appended to the query
     *
     * Returns the request url
     */
    fun buildUrl(nextPageToken: String?): String {
        // viewAllUrl takes priority over every other field; it is assumed to already carry a query
        // string, so parameters are joined with "&" and nextPageToken is appended unencoded.
        if (viewAllUrl != null) {
            var url = viewAllUrl.let { AppConfig.appServerBase + it }
            if (nextPageToken != null) {
                url = "$url&nextPageToken=$nextPageToken"
            }
            url += "&v=432"
            url += "&p=a"
            return url
        } else if (isNewsFeedQuery) {
            var url = AppConfig.appServerBase + "news"
            // add source:<val> if we're to add it
            if (source != null) url += "/source:$source"
            // A null source adds the segment even when empty, while category is skipped when null
            // or empty.
            if (!TextUtils.isEmpty(category)) url += "/category:$category"
            val builder = Uri.parse(url)
                .buildUpon()
            if (!TextUtils.isEmpty(nextPageToken)) {
                builder.appendQueryParameter("nextPageToken", nextPageToken)
            }
            builder.appendQueryParameter("v", "432")
            builder.appendQueryParameter("p", "a")
            return builder.toString()
        }
        // much of the parameters are optional, which means we need to add optional parameters if
        // they exist in this object
        val builder = Uri.parse(AppConfig.appServerBase + "news/search").buildUpon()
        if (!TextUtils.isEmpty(topicId)) {
            builder.appendQueryParameter("t", topicId)
        }
        if (!TextUtils.isEmpty(topicName)) {
            builder.appendQueryParameter("tn", topicName)
        }
        if (!TextUtils.isEmpty(source)) {
            builder.appendQueryParameter("s", source)
        }
        if (!TextUtils.isEmpty(category)) {
            builder.appendQueryParameter("c", category)
        }
        if (!TextUtils.isEmpty(sort)) {
            builder.appendQueryParameter("sort", sort)
        }
        if (!TextUtils.isEmpty(query)) {
            builder.appendQueryParameter("q", query)
        }
        // Times of zero or less are treated as unset and omitted.
        if (fromTime > 0) {
            builder.appendQueryParameter("ft", fromTime.toString())
        }
        if (toTime > 0) {
            builder.appendQueryParameter("tt", toTime.toString())
        }
        if (!TextUtils.isEmpty(nextPageToken)) {
            builder.appendQueryParameter("nextPageToken", nextPageToken)
        }
        builder.appendQueryParameter("v", "432")
        builder.appendQueryParameter("p", "a")
        return builder.build().toString()
    }

    /**
     * @return true if this news query is related to generic newsfeed request, else false if it is a specific query
     */
    val isNewsFeedQuery: Boolean
        get() {
            // to qualify for a newsfeed request, none of the search parameters may be set
            if (topicId != null || topicName != null || fromTime != 0L || toTime != 0L || sort != null || query != null || viewAllUrl != null) {
                return false
            }
            // category and source must not both be set
            if (category != null && source != null) return false

            // category must not be comma separated
            if (category != null && category.contains(",")) return false

            // source must not be comma separated
            return !(source != null && source.contains(","))
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here must match createFromParcel; adding a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
        dest.writeString(category)
        dest.writeString(topicId)
        dest.writeString(topicName)
        dest.writeString(sort)
        dest.writeLong(fromTime)
        dest.writeLong(toTime)
        dest.writeString(query)
        dest.writeString(viewAllUrl)
    }
}
