/*
 * Loads a playlist over gRPC through a chain of LiveData. getStreamingList sets a request, map
 * turns it into a PlaylistGrpcRepository, and switchMap exposes that repository's refresh state,
 * network state and item. The map closes the channel of the repository being replaced before
 * building the new one. getStreamingList uses setValue, so it must run on the main thread, and
 * when the chain is observed the new repository exists as soon as the call returns. The companion
 * get methods return an activity-scoped or fragment-scoped instance, and @JvmStatic lets Java call
 * them as static methods.
 */
package com.norvofen.hamro_tv.viewModels

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModelProvider
import com.norvofen.everestdb.NetworkState
import com.norvofen.grpc.video.view.client.PlayListViewDataRequest
import com.norvofen.grpc.video.view.client.UserAgent
import com.norvofen.hamro_tv.models.PlaylistDTO
import com.norvofen.hamro_tv.repositories.PlaylistGrpcRepository

class VideoListHTViewModel : GrpcViewModel() {
    private val requestLD: MutableLiveData<PlayListViewDataRequest> = MutableLiveData()

    /**
     * The lambda reads repositoryLD itself; this works because map invokes it only later, after
     * the property has been initialized.
     */
    private val repositoryLD: LiveData<PlaylistGrpcRepository> =
        requestLD.map { request ->
            // The value still holds the repository this request replaces.
            repositoryLD.value?.managedChannel?.shutdown()
            PlaylistGrpcRepository(request)
        }

    val refreshState: LiveData<NetworkState> =
        repositoryLD.switchMap { repository ->
            repository.refreshState
        }

    val networkState: LiveData<NetworkState> =
        repositoryLD.switchMap { repository ->
            repository.networkState
        }

    /**
     * load runs once per new repository and only while item is observed.
     */
    val item: LiveData<PlaylistDTO> =
        repositoryLD.switchMap { repository ->
            repository.load()
            repository.item
        }

    fun getStreamingList(playListId: String) {
        // No duplicate check is made: calling again with the same id still builds a new repository
        // and closes the old one's channel.
        requestLD.value= PlayListViewDataRequest.newBuilder()
            .setPlayListId(playListId)
            .setUserAgent(
                UserAgent.newBuilder()
                    .setAppSdk(Build.VERSION.SDK_INT)
                    .setAppPackage("com.norvofen")
                    .setAppVersion("1160")
            )
            .build()
    }

    /**
     * Shuts down the latest repository's channel; repositories replaced by earlier requests
     * had theirs shut down when they were replaced.
     */
    override fun onDestroy() {
        repositoryLD.value?.managedChannel?.shutdown();
    }

    fun refresh() {
        // Only the current repository is refreshed; before the first mapped request this does
        // nothing.
        repositoryLD.value?.refresh();
    }

    companion object {
        @JvmStatic
        fun get(parent: FragmentActivity): VideoListHTViewModel {
            return ViewModelProvider(parent).get(VideoListHTViewModel::class.java)
        }


        /**
         * The fragment-scoped instance is separate from the one get(activity) returns, so the two
         * do not share state.
         */
        @JvmStatic
        fun get(parent: Fragment): VideoListHTViewModel {
            return ViewModelProvider(parent).get(VideoListHTViewModel::class.java)
        }
    }
}
