package com.talvotra.database

import com.talvotra.ContusflyInitilizer
import com.talvotra.model.MediaDetail

/**
 * Handles the MessageDetail table related database transactions.
 *
 */
internal class MessageDetailDatabaseManager {

    val tag = "MessageDetailDatabaseManager"

    companion object {

        /**
         * Update MediaDetail to database.
         *
         * @param mediaDetail The media detail to be updated in database
         */
        @JvmStatic
        fun updateMediaDetail(mediaDetail: MediaDetail) {
            ContusflyInitilizer.daoSession.mediaDetailDao.update(mediaDetail)
        }
    }
}
