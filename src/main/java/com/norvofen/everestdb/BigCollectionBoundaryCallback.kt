/*
 * Loads pages of a collection from the blocking gRPC stub when the locally paged list is empty or
 * its last item is loaded, and hands each response to handleResponse. Each request runs through
 * helper, keyed by request type. Its outcome is recorded on the callback it receives and shows up
 * in networkState. The network calls run on ioExecutor, off the main thread where these callbacks
 * arrive.
 */
package com.norvofen.everestdb

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.norvofen.everestdb.rpc.EverestDbServiceGrpc
import com.norvofen.everestdb.rpc.EverestObject
import com.norvofen.everestdb.rpc.ListEverestObjectsRequest
import com.norvofen.util.PagingRequestHelper
import com.norvofen.util.createStatusLiveData
import java.util.concurrent.Executor

internal class BigCollectionBoundaryCallback(
    private val collectionPath: String,
    private val everestDBApi: EverestDbServiceGrpc.EverestDbServiceBlockingStub,
    private val handleResponse: (String, List<EverestObject>, String) -> Unit,
    private val ioExecutor: Executor,
    private val networkPageSize: Int
) : PagedList.BoundaryCallback<DocumentSnapshot>() {

    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    @MainThread
    override fun onZeroItemsLoaded() {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            val builder = ListEverestObjectsRequest.newBuilder().apply {
                this.pageSize = networkPageSize
                // Requests are scoped by parent, so collection "orders" becomes "buckets/orders".
                this.parent = "buckets/$collectionPath"
            }
            ioExecutor.execute {
                try {
                    val response =
                        everestDBApi.listEverestObjects(builder.build())
                    // The next page token is passed along with the objects, since later pages
                    // depend on stored items carrying a cursor.
                    handleResponse(collectionPath, response.everestObjectsList, response.nextPageToken)
                    it.recordSuccess()
                } catch (e: Throwable) {
                    it.recordFailure(e)
                }
            }
        }
    }

    /**
     * Left empty, so pages before the first item are never fetched.
     */
    override fun onItemAtFrontLoaded(itemAtFront: DocumentSnapshot) {

    }

    @MainThread
    override fun onItemAtEndLoaded(itemAtEnd: DocumentSnapshot) {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) { callback ->
            // Without a cursor there is no further page to request
            if (itemAtEnd.metadata.cursor.isNullOrBlank()) {
                // Recorded as a success even though no call was made, so this request still
                // completes.
                callback.recordSuccess()
                return@runIfNotRunning
            }
            val builder = ListEverestObjectsRequest.newBuilder().apply {
                this.pageSize = networkPageSize
                // The last item's cursor serves as the token for the following page.
                this.pageToken = itemAtEnd.metadata.cursor
                this.parent = "buckets/$collectionPath"
            }
            ioExecutor.execute {
                try {
                    val response =
                        everestDBApi.listEverestObjects(builder.build())
                    handleResponse(collectionPath, response.everestObjectsList, response.nextPageToken)
                    callback.recordSuccess()
                } catch (e: Throwable) {
                    callback.recordFailure(e)
                }
            }
        }
    }
}
