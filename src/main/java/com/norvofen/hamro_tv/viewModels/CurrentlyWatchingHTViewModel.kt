/*
 * Polls a gRPC repository for the currently-watching details of one stream.
 * updateCurrentlyWatching waits a delay, then posts an ActiveVideoId that is mapped to a fresh
 * repository whose states and item are exposed through switchMap. A fixed-rate timer then calls
 * refresh, skipping ticks while the registered lifecycle is paused or the device is offline. The
 * timer field is shared with Timer threads under this instance's lock; onDestroy cancels it and
 * shuts the current repository's channel.
 */
package com.norvofen.hamro_tv.viewModels

import android.os.Build

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.norvofen.MyApplication
import com.norvofen.everestdb.NetworkState
import com.norvofen.grpc.video.view.client.ActiveVideoId
import com.norvofen.grpc.video.view.client.UserAgent
import com.norvofen.hamro_tv.models.VideoDetailDTO
import com.norvofen.hamro_tv.repositories.CurrentlyWatchingGrpcRepository
import com.norvofen.library.util.Utility

import java.util.Timer
import java.util.TimerTask

class CurrentlyWatchingHTViewModel : GrpcViewModel(), LifecycleObserver {

    companion object {
        const val TAG = "CurrentlyWatchingHTViewModel"
        const val UPDATE_DELAY_MS: Long = 10 * 1000
        const val UPDATE_PERIOD_MS: Long = 45 * 1000

        /**
         * Operator get lets callers write CurrentlyWatchingHTViewModel[activity] to obtain the
         * activity-scoped instance.
         */
        operator fun get(parent: FragmentActivity): CurrentlyWatchingHTViewModel {
            return ViewModelProvider(parent).get(CurrentlyWatchingHTViewModel::class.java)
        }
    }

    private val requestLD = MutableLiveData<ActiveVideoId>()
    private val repositoryLD = requestLD.map {
        CurrentlyWatchingGrpcRepository(it)
    }

    val refreshState: LiveData<NetworkState> = repositoryLD.switchMap {
        it.refreshState
    }
    val networkState: LiveData<NetworkState> = repositoryLD.switchMap {
        it.networkState
    }
    /**
     * load() is called when the switchMap receives a new repository, which LiveData does only
     * while item has an active observer.
     */
    val item: LiveData<VideoDetailDTO> = repositoryLD.switchMap {
        it.load()
        it.item
    }
    private var pauseSchedule: Boolean = false
    private var timer: Timer? = null
    private lateinit var timerTask: TimerTask

    private var lifecycle: Lifecycle? = null

    private fun periodicRequest(periodMs: Long = UPDATE_PERIOD_MS) {
        timer?.cancel()
        timerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread; ticks while paused or offline are skipped, not queued.
                if (!pauseSchedule && Utility.isNetworkConnected(MyApplication.getAppContext())) {
                    refresh()
                }
            }
        }
        timer = Timer()
        // With the defaults the first refresh comes 45 s after the request is posted, i.e. 55 s
        // after updateCurrentlyWatching, then every 45 s.
        timer?.scheduleAtFixedRate(timerTask, periodMs, periodMs)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        lifecycle?.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        pauseSchedule = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        pauseSchedule = false
    }

    @Synchronized
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        repositoryLD.value?.managedChannel?.shutdown()
    }

    fun refresh() {
        // Does nothing until a request has been mapped to a repository, since the value is null
        // before that.
        repositoryLD.value?.refresh()
    }

    /**
     * Pause and resume flags only follow a lifecycle registered here; the observer removes itself
     * on ON_DESTROY.
     */
    fun registerLifeCycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    // Posts the request after delayMs, then keeps refreshing every periodMs
    @Synchronized
    fun updateCurrentlyWatching(streamId: String, userId: String, delayMs: Long = UPDATE_DELAY_MS, periodMs: Long = UPDATE_PERIOD_MS) {
        timer?.cancel()
        val delayTimer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                val requestId =
                    ActiveVideoId
                        .newBuilder()
                        .setStreamId(streamId)
                        .setUserId(userId)
                        .setUserAgent(
                            UserAgent.newBuilder()
                                .setAppSdk(Build.VERSION.SDK_INT)
                                .setAppPackage("com.norvofen")
                                .setAppVersion("1160")
                        )
                        .build()
                synchronized(this@CurrentlyWatchingHTViewModel) {
                    // If another call or onDestroy replaced or cleared the timer while this task
                    // was building its request, this stale task drops out instead of posting.
                    if (timer !== delayTimer) return
                    requestLD.postValue(requestId)
                    periodicRequest(periodMs)
                }
            }
        }
        timer = delayTimer
        timer?.schedule(timerTask, delayMs)
    }
}
