/*
 * Shows the user's roster contacts as rows in a RecyclerView and rebuilds them after a
 * pull-to-refresh sync or a nickname search. Each load runs on the base view model's coroutine
 * scope, with the database read done inside ThreadUtils.io. The rows are then handed to
 * setAdapterItems. Sync results arrive on the Otto bus, and the fragment is registered there only
 * between onResume and onPause. Each row carries a ContactRowListener that reads and sets this
 * fragment's actionInProgress flag, which onResume resets.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talvotra.ContusflyInitilizer
import com.talvotra.dao.RosterDao
import com.talvotra.dao.VcardDao
import com.talvotra.database.RosterDatabaseManager
import com.talvotra.model.Roster
import com.talvotra.model.Vcard
import com.talvotra.utils.SharedPreferenceManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.splitcompat.SplitCompat
import com.norvofen.hamrochat.store.RegistrationStore
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.call.utils.ThreadUtils
import com.norvofen.jyotish_call.messenger.rowComponent.ContactItemRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ContactListItem
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.library.BusProvider
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.squareup.otto.Subscribe
import de.greenrobot.dao.query.QueryBuilder
import de.greenrobot.dao.query.WhereCondition
import kotlinx.coroutines.launch
import java.util.Locale

class ContactsFragment : ChatBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var recyclerView: RecyclerView? = null
    private lateinit var adaptor: EasyMultiRowAdaptor
    /**
     * Shared with ContactRowListener: set there when an invite or chat starts, and cleared only in
     * onResume.
     */
    var actionInProgress = false
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Read once in onViewCreated and copied into every built item as ownerVOIPSupported, so a
     * change needs a view recreation to show.
     */
    private var isCallAllowed = true
    private var noContactsView: View? = null

    override fun getFragmentTrackingName(): String {
        return "ContactsFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onRefresh() {
        // The spinner stays on until the bus response arrives, unless the permission call returns
        // false, in which case it is hidden at once.
        swipeRefreshLayout?.isRefreshing = true
        // sync contacts with server and load the contacts in the activity
        val granted: Boolean = ChatingUtils.getInstance().requestContactsPermission(
            requireContext(), requireActivity() as AppCompatActivity
        )
        if (!granted) {
            swipeRefreshLayout?.isRefreshing = false
        }

    }

    /**
     * Delivered by the Otto bus only while registered, which is from onResume to onPause. A
     * response that arrives while paused is never seen here.
     */
    @Subscribe
    fun getResponseOfContactSync(response: RegistrationStore.ChatCommonResponse) {
        // on refresh syncContacts when response from server is handled here
        swipeRefreshLayout?.isRefreshing = false
        // On error the list is left as it was, and only the snackbar reports it.
        if (response.error) {
            Snackbar.make(
                this.requireView(),
                "Something went wrong please check internet connection",
                Snackbar.LENGTH_SHORT
            ).show()
            return
        }
        // A response that is not an error but has a status other than 200 or 201 also leaves the
        // list unchanged.
        if (response.status == 200 || response.status == 201) {
            getContacts()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SplitCompat.install(context)
        SplitCompat.installActivity(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.chat_fragment_contactlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCallAllowed = ChatingUtils.getInstance().isVoipEnabled(
            requireContext(),
            SharedPreferenceManager
                .instance.getString("username")
        )
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The lateinit adaptor is created before recyclerView is assigned. Because setAdapterItems
        // returns early while recyclerView is null, it never touches an uninitialised adaptor.
        adaptor = EasyMultiRowAdaptor(activity)
        recyclerView = view.findViewById(R.id.recycler_view)
        noContactsView = view.findViewById(R.id.no_contacts)
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh)
        recyclerView?.layoutManager = mLayoutManager
        swipeRefreshLayout?.setOnRefreshListener(this)
        // This is the first load. Later reloads come from a successful sync response.
        getContacts()
    }

    fun getContacts() {
        baseViewModel.viewModelScope.launch {
            val rowComponentList = ArrayList<RowComponent>()
            try {
                // Only the query runs on the IO dispatcher. The rows are built and the views
                // updated back in the launching coroutine context.
                val rosterList = ThreadUtils.io {
                    RosterDatabaseManager.getLiveContacts() as List<Roster>
                }
                for (roster in rosterList) {

                    val number = ChatingUtils.getInstance().getNumberFromJid(roster.jid)
                    var avatar: String? = ""
                    var status: String? = number
                    // Without a vcard, the name and status both fall back to the number taken from
                    // the jid and the avatar is "". For a jid whose number is 98XXXXXXXX, the row
                    // shows that number twice.
                    var name=number
                    if (roster.vcard != null) {
                        avatar = roster.vcard.image
                        name = ChatingUtils.getInstance().getDisplayName(
                            roster.vcard.nickName,
                            roster.vcard.serverUserName, roster.jid
                        )
                        // A vcard with an empty status keeps the number as the status line.
                        if (!TextUtils.isEmpty(roster.vcard.userInfo.status)) {
                            status = roster.vcard.userInfo.status
                        }
                    }
                    // Every row from this query is passed true for the fifth argument, unlike
                    // search, which sets it per roster.
                    val item = ContactListItem(
                        roster.jid, avatar, name, status, true,
                        ownerVOIPSupported = isCallAllowed
                    )
                    val contactRow = ContactItemRowComponent(ContactRowListener(this@ContactsFragment, item))
                    contactRow.identifier = item.jid
                    contactRow.contact = item
                    rowComponentList.add(contactRow)
                }
            } catch (e: java.lang.Exception) {

            }

            // If the query or a row throws, the catch drops the error and only the rows added
            // before the failure are shown. No rows at all makes the no-contacts view visible.
            if (rowComponentList.isEmpty()) {
                noContactsView?.visibility = View.VISIBLE
            } else {
                noContactsView?.visibility = View.GONE
            }
            setAdapterItems(rowComponentList)
        }
    }

    fun setAdapterItems(items: List<RowComponent>) {
        // recyclerView is null before onViewCreated, so an early call is ignored rather than
        // touching views or the adaptor.
        if (recyclerView == null) {
            return
        }
        adaptor.items = items
        // The adapter is reattached on every load and then fully refreshed, with no item diffing.
        recyclerView?.adapter = adaptor
        adaptor.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with the unregister in onPause, so bus events are handled only
        // while the fragment is in the foreground.
        BusProvider.getBus().register(this)
        swipeRefreshLayout?.isRefreshing = false
        // Returning to this screen re-enables invite and chat taps that ContactRowListener
        // blocked.
        actionInProgress = false
    }

    override fun onPause() {
        BusProvider.getBus().unregister(this)
        super.onPause()
    }

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * The search keeps only rosters of type "chat" whose active type is either "live_contact" or
     * "ZalderioContact". It also requires a joined vcard whose nickname contains the lowercased
     * key. For example, "Ram" becomes the pattern "%ram%".
     */
    fun getSearchedItems(searchedKey: String) {
        baseViewModel.viewModelScope.launch {
            val rowComponentList = ArrayList<RowComponent>()
            try {
                val rosterList = ThreadUtils.io {
                    val qb: QueryBuilder<Roster> =
                        ContusflyInitilizer.daoSession.rosterDao.queryBuilder()
                    qb.where(
                        RosterDao.Properties.RosterType.eq("chat")
                    )
                    // The OR group is ANDed with the earlier RosterType condition.
                    qb.whereOr(
                        RosterDao.Properties.IsActiveType.eq(
                            "live_contact"
                        ),
                        RosterDao.Properties.IsActiveType.eq(
                            "ZalderioContact"
                        )
                    )
                    // The join matches on Jid, so a roster with no vcard row never appears in
                    // search results, unlike in getContacts.
                    qb.join(
                        RosterDao.Properties.Jid, Vcard::class.java, VcardDao.Properties.Jid
                    ).where(
                        WhereCondition.PropertyCondition(
                            VcardDao.Properties.NickName,
                            " LIKE ?",
                            "%" + searchedKey.lowercase(
                                Locale.getDefault()
                            ) + "%"
                        )
                    )
                    qb.list()
                }
                for (roster in rosterList) {
                    val number = ChatingUtils.getInstance().getNumberFromJid(roster.jid)
                    var name: String? = number
                    var avatar: String? = ""
                    var status: String? = number
                    if (roster.vcard != null) {
                        avatar = roster.vcard.image
                        name = ChatingUtils.getInstance().getDisplayName(
                            roster.vcard.nickName,
                            roster.vcard.serverUserName, roster.jid
                        )
                        if (!TextUtils.isEmpty(roster.vcard.userInfo.status)) {
                            status = roster.vcard.userInfo.status
                        }
                    }
                    val item = ContactListItem(
                        roster.jid, avatar, name,
                        status,
                        roster.isActiveType == "live_contact",
                        ownerVOIPSupported = isCallAllowed
                    )
                    val contactRow = ContactItemRowComponent(ContactRowListener(this@ContactsFragment, item))
                    contactRow.identifier = item.jid
                    contactRow.contact = item
                    rowComponentList.add(contactRow)
                }

            } catch (e: java.lang.Exception) {
            }
            // The no-contacts view is hidden even when the search finds nothing, so an empty
            // search shows a blank list.
            noContactsView?.visibility = View.GONE
            setAdapterItems(rowComponentList)
        }
    }
}
