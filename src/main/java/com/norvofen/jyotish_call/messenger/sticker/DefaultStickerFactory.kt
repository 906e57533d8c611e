/*
 * Exposes the sticker packages stored in one database collection as a LiveData list sorted by
 * priority. The list updates whenever the collection's live source emits. A single shared instance
 * is created lazily through the companion object.
 */
package com.norvofen.jyotish_call.messenger.sticker

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.norvofen.everestdb.CollectionReference
import com.norvofen.everestdb.EverestDB
import com.norvofen.jyotish_call.messenger.viewmodel.StickerPackage

class DefaultStickerFactory {
    val stickerCollection: CollectionReference
    val stickers: LiveData<List<StickerPackage>>

    init {
        // The returned instance is not kept; the call runs before resolvePath and the collection
        // reference are built.
        EverestDB.getInstance()
        stickerCollection =
            CollectionReference(EverestDB.resolvePath("app/keyboard/stickers"))
        stickers = stickerCollection.asLiveCollection(
                StickerPackage::class.java
            ).map { resource ->
            val stickerPack =
                resource.data
            // A null data payload becomes an empty list. Otherwise packages are sorted by
            // ascending priority, so priorities 3, 1, 2 come out as 1, 2, 3.
            stickerPack?.sortedBy { t -> t.priority } ?: listOf()
        }
    }

    fun warmup() {
        // Loads the collection once; the result itself is ignored
        stickerCollection.get().addOnSuccessListener { }
    }

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so the constructor runs at most once even if
         * two threads make the first call together.
         */
        val instance = lazy { DefaultStickerFactory() }

        fun getInstance(): DefaultStickerFactory = instance.value
    }
}
