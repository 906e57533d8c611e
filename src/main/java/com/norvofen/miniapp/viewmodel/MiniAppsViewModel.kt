/*
 * Loads featured mini apps for the device's geo-IP location and publishes them, or an error
 * status, through LiveData for the UI to observe. Each load runs in its own viewModelScope
 * coroutine and posts its result with postValue. Pinning and reordering call the mini-app service
 * and then reload from the server rather than the cache, so the shown list reflects the change.
 * Pin progress is reported separately through pinnedRequestStatus.
 */
package com.norvofen.miniapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvofen.account.miniapp.FeaturedMiniAppsList
import com.norvofen.account.miniapp.MiniAppFeaturedContent
import com.norvofen.everestdb.EverestDB
import com.norvofen.locationService.GeoIPLocation
import com.norvofen.miniapp.MiniApp
import com.norvofen.miniapp.Status
import com.norvofen.miniapp.exception.NotLoggedInException

import io.grpc.StatusRuntimeException

import kotlinx.coroutines.launch

class MiniAppsViewModel : ServiceMessagesCounterViewModel() {

    var disLikedMiniApp: String? = null
    /**
     * After a failed pin or unpin, this keeps its previous response and only its status changes.
     */
    var items: MutableLiveData<MiniAppCollection?> = MutableLiveData<MiniAppCollection?>()

    var pinnedAppRequest: Pair<MiniApp?, Boolean> = Pair(null, false)
    var pinnedRequestStatus = MutableLiveData(RequestState.NONE)

    var featuredApps = mutableListOf<MiniAppFeaturedContent>()
    /**
     * Holds the pending priorities that savePriority sends; it is reset to an empty map only after
     * a successful save.
     */
    var priorityByMiniApp: MutableLiveData<HashMap<String, Int>> = MutableLiveData()
    var toastErrorMessage: MutableLiveData<String?> = MutableLiveData()

    /**
     * Location is read once, before launching, and any missing field is sent as an empty string.
     */
    private fun fetchApps(fromCache: Boolean) {
        val location = GeoIPLocation.instance.getDeviceGeoLocation()
        viewModelScope.launch {
            try {
                val response = EverestDB.getInstance().miniAppService.fetchMiniApps(
                    country = location?.countryCode ?: "",
                    city = location?.city ?: "",
                    continent = location?.continentName ?: "",
                    fromCache
                )

                // A null featured list is reported as NoData rather than as an empty OK result.
                response.featuredListList?.let {
                    onSuccessResponse(it)
                } ?: postError(Status.NoData)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                onFailureResponse(e)
            }
        }
    }

    /**
     * Only gRPC UNAVAILABLE and NOT_FOUND get their own statuses; every other gRPC code and any
     * other exception becomes ServerError, so DEADLINE_EXCEEDED, for example, yields ServerError.
     */
    private fun getErrorStatus(e: Exception): Status {
        return when (e) {
            is NoSuchMethodException -> Status.MethodNotImplemented
            is NotLoggedInException -> Status.MissingParameter
            is StatusRuntimeException -> {
                if (e.status.code == io.grpc.Status.UNAVAILABLE.code) {
                    Status.Unavailable
                } else if (e.status.code == io.grpc.Status.NOT_FOUND.code) {
                    Status.MiniAppNotFound
                } else if (e.status.code == io.grpc.Status.UNKNOWN.code) {
                    Status.ServerError
                } else {
                    Status.ServerError
                }
            }

            else -> Status.ServerError

        }
    }

    private fun onFailureResponse(e: Exception) {
        postError(getErrorStatus(e))
    }

    /**
     * fetchApps only launches a coroutine, so the COMPLETED state is posted before the reload has
     * finished.
     */
    private fun onSuccessPinnedAppResponse(isPin: Boolean) {
        fetchApps(false)
        pinnedRequestStatus.postValue(if (isPin) RequestState.COMPLETED_ADDED else RequestState.COMPLETED_REMOVED)
    }


    private fun onSuccessResponse(response: List<FeaturedMiniAppsList>) {
        items.postValue(MiniAppCollection(response.toMutableList(), Status.OK))
    }

    private fun postError(status: Status) {
        items.postValue(MiniAppCollection(null, status))
    }

    /**
     * LOADING is posted before the service call; success ends in COMPLETED_ADDED or
     * COMPLETED_REMOVED depending on isPin, and failure ends in ERROR.
     */
    fun alterMinApp(isPin: Boolean, miniAppId: String) {
        pinnedRequestStatus.postValue(RequestState.LOADING)

        viewModelScope.launch {
            try {
                EverestDB.getInstance().miniAppService.alterPinMiniApp(isPin, miniAppId)
                onSuccessPinnedAppResponse(isPin)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                pinnedRequestStatus.postValue(RequestState.ERROR)

                // Keep the currently shown apps, only report the error status
                items.postValue(
                    MiniAppCollection(
                        items.value?.response,
                        getErrorStatus(e)
                    )
                )
            }
        }

    }

    fun fetchMiniApp() {
        fetchApps(fromCache = true)
    }

    /**
     * The two loads run in separate coroutines with no ordering between them, so whichever
     * finishes last decides what items holds.
     */
    fun fetchMiniAppsFromOnCreate() {
        fetchApps(fromCache = false)
        fetchApps(fromCache = true)
    }

    fun refreshedMiniApps() {
        fetchApps(fromCache = false)
    }

    /**
     * Does nothing when no priorities are pending, and the map is read before launching, so later
     * updates are not part of this save.
     */
    fun savePriority() {
        val hashMap = priorityByMiniApp.value
        if (!hashMap.isNullOrEmpty()) {
            viewModelScope.launch {
                try {
                    EverestDB.getInstance().miniAppService.setPriority(hashMap)
                    // Assigning value directly works because viewModelScope runs on the main
                    // thread; clearing the map stops the same order from being sent again.
                    priorityByMiniApp.value = HashMap()
                    fetchApps(fromCache = false)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    getErrorStatus(e)
                    // On failure only a toast is shown; items is untouched and the pending map is
                    // kept, so the next save retries it.
                    toastErrorMessage.postValue("Reordering mini apps gets failed. Please check your internet connection.")
                }
            }
        }
    }

    /**
     * postValue makes this callable from any thread, but savePriority sees the new map only after
     * the post has been applied on the main thread.
     */
    fun setPriorityByMiniApp(prioryByMiniApp: HashMap<String, Int>) {
        priorityByMiniApp.postValue(prioryByMiniApp)
    }
}
