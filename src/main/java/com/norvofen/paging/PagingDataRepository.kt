package com.norvofen.paging

/**
 * Where a PagingDataSource gets its pages. The load calls run on the source's executor and throw
 * when a page cannot be had; the cache calls answer null when nothing is kept.
 */
interface PagingDataRepository<T> {
    fun loadFromCache(): PagedList<T>?

    fun loadInitial(): PagedList<T>

    fun loadAfter(cursor: String): PagedList<T>

    fun loadAfterFromCache(cursor: String): PagedList<T>? = null
}
