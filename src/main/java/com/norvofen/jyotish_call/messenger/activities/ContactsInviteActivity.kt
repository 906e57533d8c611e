/*
 * Shows the rosters of type "chat" marked "local_contact" as a vertical list, where each row can
 * start an audio or video call, send an invite SMS or open a chat. Three paths build the list:
 * onCreate, a successful contact-sync event and each search. Each one queries the roster table on
 * the IO dispatcher, turns every roster into a row through createContactRowComponent, then hands
 * the rows to updateContactList on the main thread. Search adds an inner join to Vcard by jid and
 * filters nicknames with LIKE. The shared isBusy flag lets one row action through until onResume
 * clears it, and the event bus is registered only between onResume and onPause.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.app.SearchManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talvotra.ContusflyInitilizer
import com.talvotra.dao.RosterDao
import com.talvotra.dao.VcardDao
import com.talvotra.database.CfDatabaseManager
import com.talvotra.database.RosterDatabaseManager
import com.talvotra.model.Roster
import com.talvotra.model.Vcard
import com.talvotra.utils.SharedPreferenceManager
import com.norvofen.hamrochat.store.RegistrationStore
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.call.utils.CallPermissionUtils
import com.norvofen.jyotish_call.messenger.fragment.Peer
import com.norvofen.jyotish_call.messenger.rowComponent.CallType
import com.norvofen.jyotish_call.messenger.rowComponent.ContactItemRowComponent
import com.norvofen.jyotish_call.messenger.rowComponent.ContactListItem
import com.norvofen.jyotish_call.messenger.rowComponent.ContactListener
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.library.BusProvider
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility
import com.squareup.otto.Subscribe
import de.greenrobot.dao.query.WhereCondition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The activity is its own swipe-refresh callback; onCreate registers it on the SwipeRefreshLayout.
 */
class ContactsInviteActivity : ChatBaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    var recyclerView: RecyclerView? = null
    lateinit var adaptor: EasyMultiRowAdaptor
    /**
     * Set to true by any row action and reset only in onResume, so further taps on any row are
     * ignored in between and a double tap cannot start two calls or open two chats.
     */
    var isBusy = false
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var noContactsView: View? = null
    /**
     * Each row copies this when it is built, so a row keeps the value that held when the list was
     * last rebuilt; onCreate sets it before the first rows are made.
     */
    private var isInviteEnabled = true
    /**
     * Holds the latest search launched by onQueryTextChange so the next keystroke can cancel it;
     * searches started by onQueryTextSubmit are not stored here.
     */
    private var searchJob: Job? = null
    /**
     * Builds one row keyed by the jid. With a vcard, the name comes from getDisplayName over
     * nickname, server user name and jid, and the image from the vcard; without one, the image is
     * empty and the number taken from the jid is shown as the name. Callers catch any exception
     * thrown here and leave that roster out.
     */
    private fun createContactRowComponent(
        activity: ContactsInviteActivity,
        roster: Roster
    ): RowComponent {
        val jid = roster.jid
        val number = ChatingUtils.getInstance().getNumberFromJid(jid)
        val vcard = roster.vcard
        val image: String
        val displayName: String
        if (vcard != null) {
            image = vcard.image
            val nickName = vcard.nickName
            val serverUserName = vcard.serverUserName
            displayName = ChatingUtils.getInstance().getDisplayName(nickName, serverUserName, roster.jid)
        } else {
            image = ""
            displayName = number
        }
        // Only the exact value "live_contact" marks a row live; every query in this activity
        // selects "local_contact" rosters, so those rows get false.
        val isLiveContact = roster.isActiveType == "live_contact"
        val isInvite = activity.isInviteEnabled

        val contactDetails =
            ContactListItem(jid, image, displayName, number, isLiveContact, isInvite)

        // Each action first checks and sets the shared isBusy flag, so the first tap on any row
        // wins until onResume resets it.
        val listner: ContactListener = object :
            ContactListener {
            override fun onCall(type: CallType?) {
                if (!activity.isBusy) {
                    activity.isBusy = true
                    if (ChatHomeActivity::class.java!!.getSimpleName() == ContactsInviteActivity::class.java.getSimpleName()) {
                        (activity as ChatHomeActivity).callPeerId = contactDetails.jid
                    }
                    // Any type other than AUDIO, including null, starts a video call.
                    if (type == CallType.AUDIO) {
                        CallPermissionUtils(activity, Peer(contactDetails.jid, "", "")).startAudioCall()
                    } else {
                        CallPermissionUtils(activity, Peer(contactDetails.jid, "", "")).startVideoCall()
                    }
                }
            }

            override fun onInviteClick() {
                if (!activity.isBusy) {
                    activity.isBusy = true
                    // The SMS goes to the number taken back out of the jid, the same value shown
                    // as the row's number.
                    ChatingUtils.getInstance().sendInviteSms(
                        activity, ChatingUtils.getInstance().getNumberFromJid(
                            contactDetails.jid
                        )
                    )
                }
            }

            override fun onVoipClick() {
                if (!activity.isBusy) {
                    activity.isBusy = true
                    ChatingUtils.getInstance().openChatActivity(
                        Peer(contactDetails.jid, contactDetails.name!!, contactDetails.userImage),
                        activity,
                        activity
                    )
                }
            }
        }
        val rowComponent =
            ContactItemRowComponent(listner)
        rowComponent.setIdentifier(contactDetails.jid)
        rowComponent.contact = contactDetails
        return rowComponent
    }

    /**
     * The spinner starts at once; if requestContactsPermission returns false it stops straight
     * away, otherwise it keeps running until getResponseOfContactSync or onResume turns it off.
     */
    override fun onRefresh() {
        swipeRefreshLayout?.isRefreshing = true
        if (!ChatingUtils.getInstance().requestContactsPermission(this, this)) {
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * Otto delivers sync results here only while the activity is registered, from onResume to
     * onPause. The spinner stops on every response: an error shows a toast, status 200 or 201
     * reloads the list, and any other status changes nothing else.
     */
    @Subscribe
    fun getResponseOfContactSync(response: RegistrationStore.ChatCommonResponse) {
        swipeRefreshLayout?.isRefreshing = false
        if (response.error) {
            Toast.makeText(
                this,
                "Something went wrong please check internet connection",
                Toast.LENGTH_SHORT
            ).show()
        } else if (response.status == 200 || response.status == 201) {
            baseViewModel.viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    RosterDatabaseManager.getLiveContacts()
                }

                Utils.logTagged(this@ContactsInviteActivity, "ContactUI", "Fetching contacts")

                // The two where calls are combined with AND, so only rosters of type "chat" whose
                // active type is "local_contact" are returned.
                val rosters = withContext(Dispatchers.IO) {
                    val rosterDao = ContusflyInitilizer.daoSession.rosterDao
                    val queryBuilder = rosterDao.queryBuilder()
                    queryBuilder.where(RosterDao.Properties.RosterType.eq("chat"))
                    queryBuilder.where(RosterDao.Properties.IsActiveType.eq("local_contact"))
                    queryBuilder.list()
                }
                val rowComponents: MutableList<RowComponent> = ArrayList()
                for (roster in rosters) {
                    var rowComponent: RowComponent? = null
                    // A roster whose row fails to build is logged and skipped, so the other rows
                    // still show.
                    try {
                        rowComponent = createContactRowComponent(this@ContactsInviteActivity, roster)
                    } catch (e: Exception) {
                        Utils.logTagged(this@ContactsInviteActivity, "ContactUI", "Failed to build contact row", e)
                    }
                    if (rowComponent != null) rowComponents.add(rowComponent)
                }
                Utils.logTagged(
                    this@ContactsInviteActivity,
                    "ContactUI",
                    "Received contacts: " + rowComponents.isNotEmpty()
                )
                // An empty result shows the no-contacts view, and the list is still replaced,
                // which clears any earlier rows.
                if (rowComponents.isEmpty()) {
                    noContactsView?.visibility = View.VISIBLE
                } else {
                    noContactsView?.visibility = View.GONE
                }
                updateContactList(rowComponents)
            }
        }
    }

    /**
     * Wires the views, then loads the first list; isInviteEnabled is read from the stored username
     * before any row is built.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_contacts_invite)
        isInviteEnabled = ChatingUtils.getInstance().isVoipEnabled(
            this,
            SharedPreferenceManager.instance.getString("username")
        )
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The adaptor is created before recyclerView is looked up, so once updateContactList sees
        // a non-null recyclerView, the lateinit adaptor is already set.
        adaptor = EasyMultiRowAdaptor(this)
        recyclerView = findViewById(R.id.recycler_view)
        noContactsView = findViewById(R.id.no_contacts)
        swipeRefreshLayout = findViewById(R.id.swiperefresh)

        val layoutManager: LinearLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        recyclerView?.layoutManager = layoutManager
        swipeRefreshLayout?.setOnRefreshListener(this)
        title = LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_invite_contacts)
        // Same load as the sync handler, except that a row which fails to build is dropped without
        // logging.
        baseViewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                RosterDatabaseManager.getLiveContacts()
            }
            Utils.logTagged(this@ContactsInviteActivity, "ContactUI", "Fetching contacts")
            val rosters = withContext(Dispatchers.IO) {
                val rosterDao = ContusflyInitilizer.daoSession.rosterDao
                val queryBuilder = rosterDao.queryBuilder()
                queryBuilder.where(RosterDao.Properties.RosterType.eq("chat"))
                queryBuilder.where(RosterDao.Properties.IsActiveType.eq("local_contact"))
                queryBuilder.list()
            }
            val rowComponents: MutableList<RowComponent> = ArrayList()
            for (roster in rosters) {
                var rowComponent: RowComponent? = null
                try {
                    rowComponent = createContactRowComponent(this@ContactsInviteActivity, roster)
                } catch (ignored: Exception) {
                }
                if (rowComponent != null) rowComponents.add(rowComponent)
            }
            Utils.logTagged(
                this@ContactsInviteActivity,
                "ContactUI",
                "Received contacts: " + rowComponents.isNotEmpty()
            )
            if (rowComponents.isEmpty()) {
                noContactsView?.visibility = View.VISIBLE
            } else {
                noContactsView?.visibility = View.GONE
            }
            updateContactList(rowComponents)
        }
    }

    /**
     * Inflates the search menu, tints its icons with the theme's colorControlNormal, and attaches
     * the query listeners to the search view; returning true shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        LanguageUtility.inflateMenu(
            menuInflater, R.menu.messanger_search_menu,
            menu
        )
        ColorUtils.tintMenuIcons(
            this,
            menu,
            com.norvofen.R.attr.colorControlNormal
        )

        val searchMenuItem: MenuItem? = menu.findItem(R.id.action_search)
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        var searchView: SearchView? = null
        val actionView = searchMenuItem?.actionView
        // If the search item has no SearchView as its action view, searchView stays null and no
        // search listener is attached.
        if (actionView is SearchView) {
            searchView = actionView
        }
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Runs the nickname search once for the submitted text; it is not tracked in
            // searchJob, so later typing does not cancel it.
            override fun onQueryTextSubmit(query: String): Boolean {
                baseViewModel.viewModelScope.launch {
                    val rosters = withContext(Dispatchers.IO) {
                        val vcardDaoCfDatabaseManager = CfDatabaseManager.VCARD
                        val rosterDao = ContusflyInitilizer.daoSession.rosterDao
                        val rosterQueryBuilder = rosterDao.queryBuilder()
                        rosterQueryBuilder.where(RosterDao.Properties.RosterType.eq("chat"))
                        rosterQueryBuilder.where(RosterDao.Properties.IsActiveType.eq("local_contact"))
                        // The inner join to Vcard on jid means rosters without a vcard row never
                        // match. The pattern wraps the lower-cased text in %, so typing "An"
                        // searches "%an%", a match anywhere in the nickname; SQLite's LIKE ignores
                        // ASCII case by default.
                        rosterQueryBuilder.join(
                                RosterDao.Properties.Jid, Vcard::class.java,
                                VcardDao.Properties.Jid
                            )
                            .where(
                                WhereCondition.PropertyCondition(
                                    VcardDao.Properties.NickName,
                                    " LIKE ?",
                                    "%" + query.lowercase(Locale.getDefault()) + "%"
                                )
                            )
                        rosterQueryBuilder.list()
                    }
                    val rowComponents: MutableList<RowComponent> = ArrayList()
                    for (roster in rosters) {
                        var rowComponent: RowComponent? = null
                        try {
                            rowComponent =
                                createContactRowComponent(this@ContactsInviteActivity, roster)
                        } catch (ignored: Exception) {
                        }
                        if (rowComponent != null) rowComponents.add(rowComponent)
                    }
                    // Search results always hide the no-contacts view, so a search with no match
                    // shows an empty list rather than the no-contacts message.
                    noContactsView?.visibility = View.GONE
                    updateContactList(rowComponents)
                }
                // Returning false leaves the SearchView's default submit handling in place, which
                // can launch a search intent using the searchable info set above.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke cancels the previous query, so an older result cannot replace a
                // newer one.
                searchJob?.cancel()
                // Clearing the box gives the pattern "%%", which matches every nickname, so the
                // list goes back to every local contact that has a vcard row.
                searchJob = baseViewModel.viewModelScope.launch {
                    val rosters = withContext(Dispatchers.IO) {
                        val vcardDaoCfDatabaseManager = CfDatabaseManager.VCARD
                        val rosterDao = ContusflyInitilizer.daoSession.rosterDao
                        val rosterQueryBuilder = rosterDao.queryBuilder()
                        rosterQueryBuilder.where(RosterDao.Properties.RosterType.eq("chat"))
                        rosterQueryBuilder.where(RosterDao.Properties.IsActiveType.eq("local_contact"))
                        rosterQueryBuilder.join(
                                RosterDao.Properties.Jid, Vcard::class.java,
                                VcardDao.Properties.Jid
                            )
                            .where(
                                WhereCondition.PropertyCondition(
                                    VcardDao.Properties.NickName,
                                    " LIKE ?",
                                    "%" + newText.lowercase(Locale.getDefault()) + "%"
                                )
                            )
                        rosterQueryBuilder.list()
                    }
                    val rowComponents: MutableList<RowComponent> = ArrayList()
                    for (roster in rosters) {
                        var rowComponent: RowComponent? = null
                        try {
                            rowComponent =
                                createContactRowComponent(this@ContactsInviteActivity, roster)
                        } catch (ignored: Exception) {
                        }
                        if (rowComponent != null) rowComponents.add(rowComponent)
                    }
                    noContactsView?.visibility = View.GONE
                    updateContactList(rowComponents)
                }
                // False lets the SearchView carry on with its default handling, such as showing
                // suggestions.
                return false
            }
        })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow, enabled in onCreate, closes this screen; other items go to the
        // base class.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Unregisters before super.onPause, so no sync event reaches the activity while it is paused.
     */
    override fun onPause() {
        BusProvider.getBus().unregister(
            this
        )
        super.onPause()
    }

    /**
     * Registers for sync events again, stops any spinner left running while events were not
     * delivered, and clears isBusy so rows respond again after returning from a call, SMS or chat
     * screen.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getBus().register(
            this
        )
        swipeRefreshLayout?.isRefreshing = false
        isBusy = false
    }

    /**
     * Replaces all rows, attaches the adaptor again and redraws the whole list; before onCreate
     * has found the RecyclerView it returns without doing anything.
     */
    fun updateContactList(rowComponents: List<RowComponent>) {
        if (recyclerView == null) return
        adaptor.setItems(rowComponents)
        recyclerView?.adapter = adaptor
        adaptor.notifyDataSetChanged()
    }
}
