/*
 * Maps protobuf blocks from the news service to the app's models, keeping each block's type and
 * title in a TitledBlock with the mapped items. News items and whole news blocks are built as a
 * Gson JsonObject and parsed by the shared Gson, so the model's JSON names decide which values
 * land. Videos, topics, sources and categories are built directly from their proto fields.
 */
package com.norvofen.news.grpc

import com.google.gson.JsonObject
import com.norvofen.library.json.GsonFactory
import com.norvofen.news.model.Block
import com.norvofen.news.model.NewsCategory
import com.norvofen.news.model.NewsItem
import com.norvofen.news.model.NewsSource
import com.norvofen.news.model.Topic
import com.norvofen.news.proto.CategoryBlock
import com.norvofen.news.proto.NewsBlock
import com.norvofen.news.proto.NewsBlockType
import com.norvofen.news.proto.NewsSourceBlock
import com.norvofen.news.proto.TopicBlock
import com.norvofen.news.proto.VideoBlock
import com.norvofen.video.models.VideoItem

/**
 * Turns the news backend's protobuf blocks into the app's news models.
 */
object GrpcNewsMapper {
    /** A converted block: its kind, title and items. */
    class TitledBlock<T>(val type: NewsBlockType, val title: String, val items: List<T>)

    fun convertGrpcToNewsBlock(block: NewsBlock): TitledBlock<NewsItem> =
        TitledBlock(block.type, block.title, block.itemsList.map { news ->
            val json = JsonObject()
            /**
             * Property names must match NewsItem's JSON names, image_url in snake case and
             * lastUpdate in camel case. Otherwise Gson skips the value and leaves that field
             * unset.
             */
            json.addProperty("id", news.id)
            json.addProperty("title", news.title)
            json.addProperty("link", news.link)
            json.addProperty("source", news.source)
            json.addProperty("summary", news.summary)
            json.addProperty("image_url", news.imageUrl)
            json.addProperty("lastUpdate", news.lastUpdate)
            GsonFactory.gson.fromJson(json, NewsItem::class.java)
        })

    /** A news block as the list's block model (its type name, title and news). */
    fun convertNewsBlockDataToBlock(data: TitledBlock<NewsItem>): Block {
        val json = JsonObject()
        // Written as the enum's name string, which Gson by default reads back into an enum field
        // by that name.
        json.addProperty("type", data.type.name)
        json.addProperty("title", data.title)
        // toJsonTree serialises the NewsItem list under newsItemResponses, so Block's field with
        // that JSON name receives the items.
        json.add("newsItemResponses", GsonFactory.gson.toJsonTree(data.items))
        return GsonFactory.gson.fromJson(json, Block::class.java)
    }

    fun convertGrpcToVideoBlock(block: VideoBlock): TitledBlock<VideoItem> =
        TitledBlock(block.type, block.title, block.itemsList.map {
            // Uses named arguments, so any other VideoItem parameters keep their defaults.
            VideoItem(videoId = it.videoId, title = it.title, thumbnail = it.thumbnail, source = it.source)
        })

    fun convertGrpcToTopicBlock(block: TopicBlock): TitledBlock<Topic> =
        TitledBlock(block.type, block.title, block.itemsList.map {
            // Built with the no-arg constructor and filled through setters, not through JSON.
            Topic().apply { id = it.id; name = it.name; logo = it.logo }
        })

    fun convertGrpcToNewsSourceBlock(block: NewsSourceBlock): TitledBlock<NewsSource> =
        TitledBlock(block.type, block.title, block.itemsList.map {
            NewsSource().apply {
                source = it.source
                displayName = it.displayName
                // The proto's names end in Url and the model's in URL, and both icon values are
                // copied as given.
                iconURL = it.iconUrl
                squareIconURL = it.squareIconUrl
                category = it.category
            }
        })

    /**
     * Categories carry no block type or title, so a plain list is returned.
     */
    fun convertGrpcToCategories(block: CategoryBlock): List<NewsCategory> =
        block.itemsList.map { NewsCategory().apply { name = it.name; displayName = it.displayName } }
}
