package com.norvofen.miniapp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvofen.everestdb.EverestDB
import com.norvofen.miniapp.call.CalendarCallBack
import io.grpc.StatusRuntimeException
import kotlinx.coroutines.launch

/**
 * A mini app found (or not) for the detail screen.
 */
data class MiniAppDetail(val miniApp: MiniApp?, val status: Status)

/**
 * The mini app the detail screen opens, given whole or looked up by id or slug, with the page
 * (uri) and calendar callback to open it with.
 */
class MiniAppDetailViewModel : ViewModel() {
    val miniAppDetail = MutableLiveData<MiniAppDetail?>()
    var uri: String = ""
    var calendarCallBack: CalendarCallBack? = null

    fun setMiniAppData(miniApp: MiniApp) {
        miniAppDetail.value = MiniAppDetail(miniApp, Status.OK)
    }

    fun getMiniAppById(id: String) = fetch(id, null)

    fun getMiniAppBySlug(slug: String) = fetch(null, slug)

    private fun fetch(id: String?, slug: String?) {
        viewModelScope.launch {
            val detail = try {
                MiniAppDetail(Utils.convertMiniApp(EverestDB.getInstance().miniAppService.getMiniApp(id, slug)), Status.OK)
            } catch (e: StatusRuntimeException) {
                MiniAppDetail(null, when (e.status.code) {
                    io.grpc.Status.Code.NOT_FOUND -> Status.MiniAppNotFound
                    io.grpc.Status.Code.UNAVAILABLE -> Status.Unavailable
                    else -> Status.ServerError
                })
            }
            miniAppDetail.postValue(detail)
        }
    }
}
