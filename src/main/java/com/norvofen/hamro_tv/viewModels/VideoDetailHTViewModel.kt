/*
 * Loads the details of one video over gRPC. getVideoDetail turns a video id into a request, map
 * turns each request into a VideoDetailGrpcRepository, and switchMap exposes that repository's
 * refresh state, network state and item. The item mapping starts loading whenever a new repository
 * appears while item is observed. refresh and onDestroy act on whichever repository repositoryLD
 * currently holds, so they do nothing until a request has passed through an observed chain.
 */
package com.norvofen.hamro_tv.viewModels

import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModelProvider
import com.norvofen.everestdb.NetworkState
import com.norvofen.grpc.video.view.client.UserAgent
import com.norvofen.grpc.video.view.client.VideoViewDataRequest
import com.norvofen.hamro_tv.models.VideoDetailDTO
import com.norvofen.hamro_tv.repositories.VideoDetailGrpcRepository

class VideoDetailHTViewModel : GrpcViewModel(), LifecycleObserver {
    private val requestLD: MutableLiveData<VideoViewDataRequest> = MutableLiveData()

    private val repositoryLD: LiveData<VideoDetailGrpcRepository> =
        requestLD.map { request ->
            VideoDetailGrpcRepository(request)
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
     * load runs inside the switchMap, so it runs once per new repository and only while item has
     * an active observer; observing refreshState alone starts no load.
     */
    val item: LiveData<VideoDetailDTO> =
        repositoryLD.switchMap { repository ->
            repository.load()
            repository.item
        }


    /**
     * postValue delivers the request later on the main thread, so right after getVideoDetail
     * returns, repositoryLD still holds the previous repository.
     */
    private fun setRequestLd(videoId: String) {
        requestLD.postValue(
            VideoViewDataRequest.newBuilder()
                .setVideoId(videoId)
                .setUserAgent(
                    UserAgent.newBuilder()
                        .setAppSdk(Build.VERSION.SDK_INT)
                        .setAppPackage("com.norvofen")
                        .setAppVersion("1160")
                )
                .build()
        )
    }

    fun getVideoDetail(videoId: String) {
        setRequestLd(videoId)
    }

    override fun onDestroy() {
        // Only the current repository's channel is shut down here.
        repositoryLD.value?.managedChannel?.shutdown();
    }

    fun refresh() {
        repositoryLD.value?.refresh();
    }

    companion object {
        const val TAG = "VideoDetailHTViewModel"

        fun get(parent: FragmentActivity): VideoDetailHTViewModel {
            return ViewModelProvider(parent).get(VideoDetailHTViewModel::class.java)
        }
    }


}
