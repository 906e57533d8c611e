/*
 * Builds a paged listing of one collection's documents. A local DAO query backs the paged list,
 * and a boundary callback fetches more from the service when that data runs out. A refresh trigger
 * drives repository refreshes. Both the network requests and the local pages use a size of 40.
 */
package com.norvofen.everestdb

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder

open class BigCollectionReference(private val path: String) {

    open val collectionPath: String
        get() = path

    fun listing(): Listing<DocumentSnapshot> {
        val repository = EverestDB.getInstance().everestDBService.bigCollectionRepository
        val collectionPath = collectionPath
        // Bound reference, so fetched objects are written through the repository that also
        // supplies the DAO this listing reads.
        val handleReponseBiFunction = repository::insertResultIntoDb
        val boundaryCallback = BigCollectionBoundaryCallback(
            collectionPath,
            repository.everestDBBlockingApiClient,
            handleReponseBiFunction,
            repository.executor,
            40
        )
        val dataSourceFactory =
            repository.db
                .everestObjectDao()
                .listing(repository.productSKU, collectionPath)
                .map {
                    DocumentSnapshot(it)
                }
        val builder = LivePagedListBuilder(dataSourceFactory, 40)
            .setBoundaryCallback(boundaryCallback)
        val refreshTrigger = MutableLiveData<Unit>()
        // Each new trigger value starts a fresh repository refresh, and refreshState follows the
        // latest one.
        val refreshState = Transformations.switchMap(refreshTrigger) {
            repository.refresh(collectionPath)
        }
        val livePagedList = builder.build()
        return Listing(
            pagedList = livePagedList,
            networkState = boundaryCallback.networkState,
            refreshState = refreshState,
            refresh = {
                refreshTrigger.value = null
            },
            retry = {
                boundaryCallback.helper.retryAllFailed()
            }
        )
    }
}
