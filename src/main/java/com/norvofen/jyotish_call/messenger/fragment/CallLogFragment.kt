/*
 * Shows the stored call history as a list and lets the user call back, open a chat or remove an
 * entry. Each time the fragment resumes, or a "call_logs_refresh" local broadcast arrives,
 * showAllCallLogsItems reads every stored log on the IO dispatcher, resolves each peer's name and
 * image from the roster, and replaces all of the adaptor's rows. When the view is created, logs
 * not yet flagged as synced are posted to the server in one request and flagged on success. The
 * adaptor must be built before recyclerView is assigned, because a non-null recyclerView is what
 * lets the loader touch the adaptor.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvotra.ContusflyInitilizer
import com.talvotra.dao.CallLogsDao
import com.talvotra.database.CfDatabaseManager
import com.talvotra.model.CallLogs
import com.talvotra.network.model.calllog.CallLogDataItem
import com.talvotra.network.model.calllog.CallLogsPostRequest
import com.talvotra.utils.PopupMenuHelper
import com.talvotra.database.RosterDatabaseManager
import com.talvotra.di.components.DaggerSdkComponent
import com.google.android.play.core.splitcompat.SplitCompat
import com.norvofen.everestdb.CollectionReference
import com.norvofen.everestdb.EverestDB
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity
import com.norvofen.jyotish_call.messenger.call.utils.CallPermissionUtils
import com.norvofen.jyotish_call.messenger.call.utils.CallUtils
import com.norvofen.jyotish_call.messenger.rowComponent.CallLogInfo
import com.norvofen.jyotish_call.messenger.rowComponent.CallLogListener
import com.norvofen.jyotish_call.messenger.rowComponent.CallType
import com.norvofen.jyotish_call.messenger.rowComponent.ChatCallListItemRowComponent
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallLogFragment : ChatBaseFragment() {
    companion object {
        private const val defaultCode = 0
    }

    /**
     * Stays null until onViewCreated finds it; showAllCallLogsItems reads null as "no view yet"
     * and then builds no rows.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Created in onViewCreated before recyclerView is assigned, so code that first checks
     * recyclerView for null can use it without an uninitialized-property error.
     */
    private lateinit var adaptor: EasyMultiRowAdaptor
    /**
     * Empty-state view, made visible only when a load finds no call logs.
     */
    private var noCallLogsView: View? = null
    /**
     * The menu opened by the last row click, kept so the next click can dismiss it before showing
     * its own.
     */
    private var popupMenu: PopupMenu? = null
    /** A call logged or updated while the list is shown ("call_logs_refresh", from CallLogUtils and the call service) reloads it. */
    private val callLogsRefreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = showAllCallLogsItems()
    }
    override fun getFragmentTrackingName() = "CallLogFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lets this fragment's context and its host activity reach code and resources of installed
        // on-demand split modules. This runs on attach, so it comes before the layout is inflated
        // in onCreateView.
        SplitCompat.install(requireContext())
        SplitCompat.installActivity(requireActivity())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.chat_fragment_calllist, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so entries added while the fragment was hidden appear.
        // The receiver is registered here and removed in onPause, so refresh broadcasts are
        // handled only while the fragment is resumed.
        showAllCallLogsItems()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(callLogsRefreshReceiver, IntentFilter("call_logs_refresh"))

        // Each time the call list is shown, the "missedCall" document under the local/chat path is
        // removed, on the IO dispatcher rather than the main thread.
        baseViewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val everestDB = EverestDB.getInstance()
                val chatPath = EverestDB.resolvePath("local/chat")
                CollectionReference(chatPath).document("missedCall").delete()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(callLogsRefreshReceiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
        )
        adaptor = EasyMultiRowAdaptor(activity)

        recyclerView = view.findViewById(R.id.recycler_view)
        noCallLogsView = view.findViewById(R.id.no_call_logs)
        recyclerView?.layoutManager = layoutManager
        // This load suspends on its database read, so the GONE assignment at the end of this
        // method runs first. The coroutine then sets the final empty-state visibility once the
        // rows are built.
        showAllCallLogsItems()

        val isSpeakerOn = CallUtils.isSpeakerOn
        // Sync is attempted only when CallUtils.isSpeakerOn is false; otherwise the unsynced logs
        // wait for a later view creation.
        if (isSpeakerOn || isSpeakerOn) {
            // do nothing
        } else {
            baseViewModel.viewModelScope.launch {
                // Selects only logs whose IsSynced flag is false, newest call first.
                val callLogsList =
                        ContusflyInitilizer.daoSession.queryBuilder(CallLogs::class.java).where(
                                CallLogsDao.Properties.IsSynced.eq(false)
                        ).orderDesc(CallLogsDao.Properties.CallTime).list()
                if (callLogsList.isNotEmpty()) {
                    val request = CallLogsPostRequest()
                    request.callLogs = ArrayList()
                    // Each log becomes one CallLogDataItem. Times are widened to Long, and the
                    // numeric call state is sent as its decimal string, e.g. state 1 becomes "1".
                    for (callLog in callLogsList) {
                        val req = CallLogDataItem()
                        req.callId = callLog.callId
                        req.setCallState("${callLog.callState}")
                        req.callTime = callLog.callTime.toLong()
                        req.callerDevice = callLog.callerDevice
                        req.endTime = callLog.endTime.toLong()
                        req.toUser = callLog.toUser
                        req.fromUser = callLog.fromUser
                        req.callType = callLog.callType
                        req.startTime = callLog.startTime.toLong()
                        request.callLogs.add(req)
                    }

                    // All pending logs go in one request, and only a successful response marks
                    // them synced, written back in a single transaction. A thrown error or an
                    // unsuccessful response leaves the flags false, so the same logs are selected
                    // and resent the next time the view is created.
                    try {
                        val apiCalls = (ContusflyInitilizer.sdkComponent as DaggerSdkComponent).apiCalls
                        val call = apiCalls.syncCallLogs(request)
                        val response = call.await()
                        if (response.isSuccessful) {
                            for (callLogs in callLogsList) {
                                callLogs.setSynced(true)
                            }
                            ContusflyInitilizer.daoSession.callLogsDao
                                    .updateInTx(callLogsList)
                        }

                    } catch (tr: Throwable) {
                        // failed syncs are ignored silently
                    }
                }
            }
        }
        noCallLogsView?.visibility = View.GONE
    }

    private fun showAllCallLogsItems() {
        try {
            baseViewModel.viewModelScope.launch {
                // Maps every stored log to a CallLogInfo on the main side after the IO read, then
                // turns the list into row components.
                val callLogInfoList = arrayListOf<CallLogInfo>()
                val callLogsList = withContext(Dispatchers.IO) {
                    CfDatabaseManager.CALL_LOGS.allCallLogs
                }
                for (callLog in callLogsList) {
                    // The row shows the other party: the toUser when callState is 1, otherwise the
                    // fromUser. E.g. a log with fromUser A, toUser B and state 1 is listed as B.
                    var jid = callLog.fromUser
                    if (callLog.callState == 1) {
                        jid = callLog.toUser
                    }
                    // The name falls back to the number taken from the jid. A roster entry with a
                    // vCard replaces it with the display name and also supplies the image, which
                    // otherwise stays an empty string.
                    var name = ChatingUtils.getInstance().getNumberFromJid(jid)
                    val roster = RosterDatabaseManager.getRosterByJid(jid)
                    var userimage = ""
                    if (null != roster) {
                        val vCard = roster.vcard
                        if (null != vCard) {
                            name = ChatingUtils.getInstance().getDisplayName(
                                    vCard.nickName, vCard.serverUserName, roster.jid
                            )
                            if (vCard.image != null) {
                                userimage = vCard.image!!
                            }
                        }
                    }
                    val calendar = Calendar.getInstance()
                    // callTime is read as epoch milliseconds. The label is the formatted full
                    // date, a space, then the localized hour and minute.
                    calendar.timeInMillis = callLog.callTime.toLong()
                    val dateStr = ChatingUtils.getInstance().formatFullDate(calendar)
                    // Calendar.HOUR_OF_DAY is the 24-hour field (0–23), so a call at 13:05 shows
                    // as "13:05" and one at 12:30 as "12:30".
                    val hour = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))
                    val minute = String.format("%02d", calendar.get(Calendar.MINUTE))
                    val time = LanguageUtility.getLocalizedNumber(hour) + ":" + LanguageUtility.getLocalizedNumber(
                            minute
                    )
                    val callStatus = callLog.callState
                    val callType = callLog.callType
                    val callDate = "$dateStr $time"
                    callLogInfoList.add(
                            CallLogInfo(
                                    jid,
                                    userimage,
                                    name,
                                    callDate,
                                    callStatus,
                                    CallType.valueOf(callType.uppercase()),
                                    callLog.callId
                            )
                    )
                }

                // A null recyclerView means the view isn't created yet; the mapped list is then
                // dropped and the adaptor is not touched.
                if (recyclerView != null) {
                    val rows = ArrayList<RowComponent>()
                    for (callLogInfo in callLogInfoList) {
                        // Each row gets its own listener that closes over that row's callLogInfo,
                        // so every action uses the peer of the tapped row.
                        val callLogRow = ChatCallListItemRowComponent(object : CallLogListener {
                            override fun onCallTypeSelected(callType: CallType) {
                                val currentActivity = requireActivity()
                                val activityName = currentActivity.javaClass.simpleName
                                // The host is matched by its simple class name, and only
                                // ChatHomeActivity gets callPeerId set. This happens before any of
                                // the actions below start.
                                val isChatHomeActivity = activityName == "ChatHomeActivity"
                                if (isChatHomeActivity) {
                                    val chatHomeActivity = currentActivity as ChatHomeActivity
                                    chatHomeActivity.callPeerId = callLogInfo.jid
                                }
                                when (callType) {
                                    CallType.MESSAGE -> {
                                        ChatingUtils.getInstance().openChatActivity(
                                                Peer(
                                                        callLogInfo.jid,
                                                        callLogInfo.name,
                                                        callLogInfo.userImage
                                                ),
                                                requireContext(),
                                                requireActivity()
                                        )
                                    }

                                    // Audio and video calls go through CallPermissionUtils, built
                                    // with the same peer data used to open a chat.
                                    CallType.AUDIO -> {
                                        CallPermissionUtils(
                                                currentActivity,
                                                Peer(
                                                        callLogInfo.jid,
                                                        callLogInfo.name,
                                                        callLogInfo.userImage
                                                )
                                        ).startAudioCall()
                                    }

                                    CallType.VIDEO -> {
                                        CallPermissionUtils(
                                                currentActivity,
                                                Peer(
                                                        callLogInfo.jid,
                                                        callLogInfo.name,
                                                        callLogInfo.userImage
                                                )
                                        ).startVideoCall()
                                    }

                                    else -> {
                                        //do nothing
                                    }
                                }
                            }

                            override fun onCallLogClick(position: Int, rowItemView: View) {
                                // The call id is captured before the menu is built; the delete
                                // action later removes the stored log with this id.
                                val sendServerMessageId = callLogInfo.callId
                                // Closes any menu still open from an earlier click, so only one is
                                // on screen.
                                popupMenu?.dismiss()
                                popupMenu = PopupMenu(
                                        ContextThemeWrapper(
                                                requireContext(), com.norvofen.R.style.MessagepopUpMenu
                                        ), rowItemView
                                )
                                popupMenu?.setOnMenuItemClickListener { item ->
                                    when (item.itemId) {
                                        R.id.delete_for_me -> {
                                            // The row is looked up by the position passed to this
                                            // click and removed from the adaptor first, so it
                                            // disappears at once. The stored log is then deleted
                                            // on the IO dispatcher.
                                            val callLogItem = adaptor.getItemAt(position) as ChatCallListItemRowComponent
                                            adaptor.remove(callLogItem)
                                            baseViewModel.viewModelScope.launch {
                                                withContext(Dispatchers.IO) {
                                                    val callLogsDatabase = CfDatabaseManager.CALL_LOGS
                                                    callLogsDatabase.findAndDeleteByMsgIDs(arrayListOf(sendServerMessageId))
                                                }
                                            }

                                            // Returning true marks the click as handled; any other
                                            // item returns false.
                                            true
                                        }
                                        else -> false
                                    }
                                }
                                // Reuses the message menu: the delete-for-me item is retitled for
                                // call logs and delete-for-everyone is hidden.
                                popupMenu?.inflate(R.menu.messanger_messange_menu)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    popupMenu?.let { PopupMenuHelper.configure(it) }
                                }
                                val mediaDeleteFromChat =
                                        popupMenu?.menu?.findItem(R.id.delete_for_me)
                                mediaDeleteFromChat?.setTitle(
                                        LanguageUtility.getLocalizedString(requireContext(), com.norvofen.R.string.message_call_log_remove)
                                )
                                val deletePopMenu = popupMenu?.menu?.findItem(R.id.delete_for_everyone)
                                deletePopMenu?.isVisible = false
                                popupMenu?.show()
                            }
                        })
                        // The row's identifier is the call id, and its data is set after
                        // construction, before the row is added.
                        callLogRow.identifier = callLogInfo.callId
                        callLogRow.callLogInfo = callLogInfo
                        rows.add(callLogRow)
                    }

                    // The empty-state view follows the mapped list: shown when no logs were found,
                    // hidden otherwise.
                    if (callLogInfoList.isEmpty()) {
                        noCallLogsView?.visibility = View.VISIBLE
                    } else {
                        noCallLogsView?.visibility = View.GONE
                    }
                    // The whole row list is replaced and the adaptor re-attached on every load,
                    // followed by a full data-set change notice rather than per-item updates.
                    adaptor.setItems(rows)
                    recyclerView?.adapter = adaptor
                    adaptor.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
