/*
 * The activity is the messenger's home screen: it shows a loader until a stored domain preference
 * exists, then builds a tab pager of recent chats, an optional call log and contacts. Callbacks
 * inherited from ChatBaseActivity (login, roster, incoming message, composing, profile) update the
 * fragments kept in fields, so those fields are only set once setUpViewPager has run. A local
 * broadcast receiver, registered in onResume and unregistered in onPause, hides the in-call banner
 * on hangup events. Permission results drive the contacts sync and pending audio or video calls,
 * with callPeerId as the call target. The toolbar menu switches between a search box on the last
 * (contacts) tab and a profile image on the other tabs.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.app.SearchManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.talvotra.model.Message
import com.talvotra.utils.SharedPreferenceManager
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.splitcompat.SplitCompat
import com.norvofen.hamrochat.store.ChatInfo
import com.norvofen.hamrochat.store.ProfileStore
import com.norvofen.hamrochat.utils.ChatConstant
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.PERMISSION_REQUEST_READ_STORAGE
import com.norvofen.jyotish_call.messenger.PERMISSION_REQUEST_TO_READ_CONTACTS
import com.norvofen.jyotish_call.messenger.call.utils.CallPermissionUtils
import com.norvofen.jyotish_call.messenger.call.utils.CallUtils
import com.norvofen.jyotish_call.messenger.call.utils.MediaPermissions
import com.norvofen.jyotish_call.messenger.fragment.CallLogFragment
import com.norvofen.jyotish_call.messenger.fragment.ContactsFragment
import com.norvofen.jyotish_call.messenger.fragment.Peer
import com.norvofen.jyotish_call.messenger.fragment.RecentChatsFragment
import com.norvofen.jyotish_call.messenger.rowComponent.ChatListItemRowComponent
import com.norvofen.jyotish_call.messenger.sticker.DefaultStickerFactory
import com.norvofen.jyotish_call.messenger.ui.UserImageHolder
import com.norvofen.jyotish_call.messenger.utils.ChatConfig
import com.norvofen.jyotish_call.messenger.utils.ChatHomeViewPagerAdapter
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.jyotish_consult.fragments.PermissionDialogFragment
import com.norvofen.jyotish_consult.listener.PermissionAPI
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.KeyboardUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.UserImageLoader
import com.squareup.picasso.Picasso

class ChatHomeActivity : ChatBaseActivity() {

    /**
     * Assigned first thing in onCreate and later read by onCreateOptionsMenu to build the
     * UserImageLoader, so nothing may read it before onCreate.
     */
    private lateinit var socialUiController: SocialUiController
    /**
     * Besides showing progress, its visibility acts as the flag that the pager still has to be
     * built; markLoggedIn and onRosterUpdated both test it.
     */
    private var loaderView: View? = null
    private var userImageMenuItem: MenuItem? = null
    private var searchMenuItem: MenuItem? = null
    private var recentChatsFragment: RecentChatsFragment? = null
    private var contactsFragment: ContactsFragment? = null
    /**
     * Set to true just before each contacts permission request, so onCreate and onProfileCallback
     * never both trigger it; it is saved under "has_sync_contact" so a recreated activity does not
     * request again.
     */
    private var hasSyncedContacts = false
    /**
     * Target of a pending call; the 235 and 237 permission results start a video or audio call to
     * it once every permission is granted, and do nothing when it is null or empty.
     */
    var callPeerId: String? = null
    private var callAlertText: TextView? = null
    /**
     * Created in onCreate; onResume and onPause force-unwrap it, so it must exist before the first
     * resume.
     */
    private var callStatusReceiver: CallStatusReceiver? = null
    private var userImageHolder: UserImageHolder? = null
    private var userImageLoader: UserImageLoader? = null
    private var needsPixelPermission = false

    /**
     * Stays null until setUpViewPager runs; that method uses the null check to build the tabs only
     * once.
     */
    private var viewPager: ViewPager? = null

    companion object {
        /**
         * The same action string is used to register the receiver and to match incoming intents;
         * getCallStatusAction exposes it so senders broadcast with exactly this action.
         */
        @Keep
        private var CALL_STATUS_RECEIVER_IN_CHAT = "chat_in_call_receiver"

        fun getCallStatusAction(): String {
            return CALL_STATUS_RECEIVER_IN_CHAT
        }
    }

    /**
     * SplitCompat is installed on the incoming context so code and resources from split install
     * modules can be used by this activity; when the context is null, the activity itself is used
     * instead.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        if (newBase != null) {
            SplitCompat.install(newBase)
            SplitCompat.installActivity(newBase)
        } else {
            SplitCompat.install(this)
            SplitCompat.installActivity(this)
        }
    }

    /**
     * When the loader is still visible (first run, before any domain was stored), a completed
     * login builds the pager and updates the profile with an empty string argument; otherwise the
     * pager already exists and nothing more happens.
     */
    override fun markLoggedIn() {
        super.markLoggedIn()
        if (loaderView != null && loaderView!!.visibility == View.VISIBLE) {
            setUpViewPager()
            ChatingUtils.getInstance().updateProfileAfterLogin("")
        }
    }

    /**
     * Only updates a row when the recent chats tab is visible and already holds a row for this
     * chat; messages for other chats leave the list untouched here. The row key is the group
     * sender when present, otherwise the chat user.
     */
    override fun onMessageReceived(message: Message?) {
        super.onMessageReceived(message)

        if (recentChatsFragment != null && recentChatsFragment!!.isVisible) {
            if (recentChatsFragment != null) {
                val groupId = message!!.groupChatSender ?: message.chatUser
                val chatListInfoList = recentChatsFragment!!.chatInfoList
                if (chatListInfoList.containsKey(groupId)) {
                    val item: ChatListItemRowComponent? = chatListInfoList[groupId]
                    if (item?.info != null) {
                        item.info?.isTyping = false
                        item.info?.lastMessage = recentChatsFragment!!.getMessageText(message)
                        // Example: a row showing 2 unseen messages becomes 3, its time text is
                        // replaced by the localized "just now" string, and only that row is
                        // redrawn.
                        item.info?.unseenMessageCount = item.info?.unseenMessageCount?.plus(1)!!
                        item.info?.msgType = message.msgType
                        item.info?.lastMessagedTime = LanguageUtility.getLocalizedString(recentChatsFragment!!.requireContext(), com.norvofen.R.string.message_just_now)
                        item.info?.isUnred = true
                        recentChatsFragment!!.adaptor.notifyItemChangedFor(item)
                    }
                }
            }
        }
    }

    /**
     * 9638 is the request code openProfile uses; the profile screen may return a new "image_url",
     * which Picasso loads into the toolbar user image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 9638 && data != null) {
            val profilePic: String? = data.getStringExtra("image_url")
            if (!TextUtils.isEmpty(profilePic)) Picasso.get()
                .load(profilePic)
                .into(userImageHolder?.imageView)
        }
    }

    /**
     * SplitCompat is installed again before super handles the new configuration, so resources
     * resolved for that configuration can still come from split modules.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        SplitCompat.install(this)
        SplitCompat.installActivity(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onConnectionFailed(reason: String) {}

    override fun onContactSync() {}

    /**
     * Order matters: the social controller is created first because the menu needs it, and the
     * layout must be set before any findViewById call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        socialUiController = SocialUiFactory.getSocialController(this)

        // Check if a jid came from a notification
        val jid = intent.getStringExtra("jid")
        // A jid from a notification opens ChatActivity on top, while this screen is still built
        // underneath, so going back returns here.
        if (jid != null && !TextUtils.isEmpty(jid)) {
            val chatActivity = Intent(this, ChatActivity::class.java)
            chatActivity.putExtra("jid", jid)
            startActivity(chatActivity)
        }

        setContentView(R.layout.chat_activity_chat_home)
        loaderView = findViewById(R.id.loader)
        findViewById<View>(R.id.invite).setOnClickListener { openInvite() }

        // Check for the call alert
        callAlertText = findViewById(R.id.call_alert_text)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayShowHomeEnabled(true)
        // With no stored domain, the loader is shown and credentials are loaded; the tabs are
        // built later by markLoggedIn or onRosterUpdated.
        if (TextUtils.isEmpty(SharedPreferenceManager.instance.getString("xmppDomain"))) {
            if (loaderView != null) {
                loaderView!!.visibility = View.VISIBLE
            }
            ChatConfig.getInstance().loadUserCredentials()
            needsPixelPermission = true
            // The storage permission is requested only when the device manufacturer name starts
            // with the given prefix, compared case-insensitively.
            if (Build.MANUFACTURER.startsWith("Pixel", ignoreCase = true) && needsPixelPermission) {
                ActivityCompat.requestPermissions(
                    this,
                    ChatConstant.PERMISSION_TO_READ,
                    PERMISSION_REQUEST_READ_STORAGE
                )
            }
        } else {
            setUpViewPager()
            // A call notification selects the tab titled with the localized call title; when the
            // call log tab was not added, the index stays -1 and the current tab is kept.
            if (intent.getBooleanExtra("is_call_notification", false)) {

                if (viewPager != null) {
                    val adaptor = viewPager!!.adapter as ChatHomeViewPagerAdapter?
                    if (adaptor != null) {
                        val callFragmentTitle: String =
                            LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_view_pager_call)
                        val titles = adaptor.titles
                        var index = -1
                        if (titles.contains(callFragmentTitle)) {
                            index = adaptor.titles.indexOf(callFragmentTitle)
                        }
                        if (index >= 0) {
                            viewPager!!.setCurrentItem(index)
                        }
                    }
                }
            }

            // The restored flag prevents a repeated contacts request after recreation; on a fresh
            // start it is false, so the request runs once here.
            hasSyncedContacts = savedInstanceState?.getBoolean("has_sync_contact") ?: false
            if (!hasSyncedContacts) {
                hasSyncedContacts = true
                ChatingUtils.getInstance().requestContactsPermission(this, this)
            }
        }
        // Only created here; it is registered in onResume.
        callStatusReceiver = CallStatusReceiver()

        // start caching of stickers
        DefaultStickerFactory.getInstance().warmup()
        // KeyboardUtils is attached to the root view of the inflated layout, so this must follow
        // setContentView.
        val root: View = findViewById(R.id.root)
        KeyboardUtils(this).attachTo(root)
    }

    /**
     * The user image item gets a custom action view that is tapped to open the profile; the
     * loader's mapped data is observed for later drawables and is also read right away, so an
     * image that is already loaded shows without waiting for a change.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.messanger_chat_home_menu, menu)
        userImageMenuItem = menu.findItem(R.id.user_image)
        searchMenuItem = menu.findItem(R.id.action_search)
        if (userImageMenuItem != null) {
            userImageMenuItem?.setActionView(R.layout.chat_menu_item_user_image)
            val actionView = userImageMenuItem?.actionView
            userImageHolder = if (actionView != null) {
                UserImageHolder(actionView)
            } else {
                null
            }
            actionView?.setOnClickListener { openProfile() }
            userImageLoader = UserImageLoader(
                socialUiController, 0, 0,
                ColorUtils.getThemeAttrColor(this, com.norvofen.R.attr.colorControlNormal)
            )
            userImageLoader?.refresh()
            userImageLoader?.getMappedData()?.observe(this) { resource ->
                val drawable = resource?.data
                if (drawable != null) {
                    userImageHolder?.imageView?.setImageDrawable(drawable)
                }
            }
            val res = userImageLoader?.getMappedData()?.value
            if (res != null) {
                val drawable = res.data
                if (drawable != null) {
                    userImageHolder?.imageView?.setImageDrawable(drawable)
                }
            }
        }
        if (searchMenuItem != null) {
            val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
            // The safe cast leaves search unconfigured if the action view is not a SearchView; the
            // query only filters the contacts fragment, and both callbacks return false so the
            // SearchView keeps its default handling.
            val searchView: SearchView? = searchMenuItem?.actionView as? SearchView
            searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(query: String): Boolean {
                    contactsFragment?.getSearchedItems(query)

                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    contactsFragment?.getSearchedItems(query)
                    return false
                }
            })
        }

        // Run after both items exist, because the pager may already sit on the contacts tab before
        // the menu is created.
        updateMenuVisibility()
        return true
    }

    /**
     * Does nothing when no referrer value is set.
     */
    fun openInvite() {
        if (!AppConstants.INSTALL_REFERRER.isNullOrEmpty()) {
            showInvitationMessageDialog(AppConstants.INSTALL_REFERRER)
        }
    }

    /**
     * The message is the localized template filled with the stored username, followed by the
     * shared URL and two newlines, sent as plain text through a chooser.
     */
    private fun showInvitationMessageDialog(sharedUrl: String?) {
        val userName: String? = SharedPreferenceManager.instance.getString("username")
        val messageSpecific = LanguageUtility.getLocalizedString(this, R.string.invite_message_specific)
        val messageSpecificFilled = String.format(messageSpecific, userName)
        val message = "$messageSpecificFilled $sharedUrl\n\n"
        val inviteIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }
        startActivity(Intent.createChooser(inviteIntent, getString(R.string.title_invite_friends)))
    }

    /**
     * Hides the soft keyboard before the window goes away; with no focused view the token passed
     * is null.
     */
    override fun onDestroy() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val focusedView = currentFocus
        inputManager.hideSoftInputFromWindow(focusedView?.windowToken, 0)
        super.onDestroy()
    }

    /**
     * The user image click is handled here, but super is still called and its result returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.user_image -> openProfile()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The result returns to onActivityResult with this same request code.
     */
    private fun openProfile() {
        val intent = Intent(this, ProfileActivity::class.java)
        startActivityForResult(intent, 9638)
    }

    /**
     * Marks the row as typing for every state except "gone" and redraws only that row; a jid
     * without a row is ignored.
     */
    override fun onComposing(jid: String, id: String, state: String) {
        val list = recentChatsFragment!!.chatInfoList
        if (list != null) {
            val item: ChatListItemRowComponent? = list[jid]
            if (item?.info != null) {
                item.info?.isTyping = !state.equals("gone")
                recentChatsFragment!!.adaptor.notifyItemChangedFor(item)
            }
        }
    }

    /**
     * Pairs with the registration in onResume, so call status broadcasts are only received while
     * this screen is in the foreground.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callStatusReceiver!!)
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.user_image)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Each branch collects still-missing permissions into needsPermission and either asks
        // again or continues the pending action.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val needsPermission = ArrayList<String>()
        when (requestCode) {
            PERMISSION_REQUEST_TO_READ_CONTACTS -> {
                for (permission in ChatConstant.PERMISSION_TO_READ_CONTACT) {
                    // The first contacts permission still denied on API 23 or higher ends the
                    // method: either the settings dialog is shown or the permission is requested
                    // again with the same code, so the answer comes back to this branch.
                    if (!MediaPermissions.isPermissionGranted(this, permission)
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ) {
                        // Check if we should show permission rationale
                        if (!shouldShowRequestPermissionRationale(permission)) {

                            // Show permission setting dialog when Never ask again flag has enable
                            val permissionSettingsText: String =
                                LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_permission_contact_setting)

                            //Add the fragment to transaction and show permission dialog
                            val ft = supportFragmentManager.beginTransaction()
                            //Remove the fragment if already exist
                            val prev =
                                supportFragmentManager.findFragmentByTag("PermissionDialogFragment")
                            // Removing an existing dialog with the same tag keeps repeated results
                            // from stacking several dialogs.
                            if (prev != null) {
                                ft.remove(prev)
                            }
                            ft.addToBackStack(null)

                            //Create and Show the dialog.
                            val dialog =
                                PermissionDialogFragment.getInstance(
                                    permissionSettingsText,
                                    object : PermissionAPI {
                                        //Dialog Button onClick and onDismiss Listener
                                        override fun showSettingForPermission() {
                                            val intent = Intent()
                                            intent.action =
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                            // A "package" URI with this app's package name opens
                                            // the app's own details page in system settings, where
                                            // the user can grant the permission by hand.
                                            val uri = Uri.fromParts(
                                                "package",
                                                packageName, null
                                            )
                                            intent.data = uri
                                            startActivity(intent)
                                        }

                                        override fun onDismiss() {}
                                    })
                            dialog.show(ft, "PermissionDialogFragment")
                            return
                        }
                        needsPermission.add(permission)
                        // Request for permission.
                        ActivityCompat.requestPermissions(
                            this@ChatHomeActivity,
                            needsPermission.toTypedArray(),
                            PERMISSION_REQUEST_TO_READ_CONTACTS
                        )
                        return
                    }

                    //Permission granted
                    ChatingUtils.getInstance()
                        .requestContactsPermission(this@ChatHomeActivity, this@ChatHomeActivity)
                }
            }
            // Video call result: if any video permission is still missing, the request is repeated
            // with code 235, which loops back here; otherwise the video call starts to callPeerId
            // with empty values for the other Peer fields.
            235 -> {
                for (permission in ChatConstant.PERMISSION_TO_MAKE_VIDEO_CALL) {
                    if (!MediaPermissions.isPermissionGranted(this, permission)) {
                        needsPermission.add(permission)
                    }
                }
                if (needsPermission.size > 0) {
                    MediaPermissions.requestVideoCallPermissions(this@ChatHomeActivity, 235)
                } else if (!TextUtils.isEmpty(callPeerId)) {
                    CallPermissionUtils(
                        this@ChatHomeActivity,
                        Peer(callPeerId.orEmpty(), "", "")
                    ).startVideoCall()
                }
            }
            // Same flow as the video branch, using the audio permission list, code 237 and an
            // audio call.
            237 -> {
                for (permission in ChatConstant.PERMISSION_TO_MAKE_AUDIO_CALL) {
                    if (!MediaPermissions.isPermissionGranted(this, permission)) {
                        needsPermission.add(permission)
                    }
                }
                if (needsPermission.size > 0) {
                    MediaPermissions.requestAudioCallPermissions(this@ChatHomeActivity, 237)
                } else if (!TextUtils.isEmpty(callPeerId)) {
                    CallPermissionUtils(
                        this@ChatHomeActivity,
                        Peer(callPeerId.orEmpty(), "", "")
                    ).startAudioCall()
                }
            }
        }
    }

    /**
     * The profile image is reloaded from ProfileStore on every resume, but only once the menu has
     * built the image holder. The receiver is then registered, and the banner is shown when a call
     * is active or connected, with a tap opening the call screen.
     */
    override fun onResume() {
        super.onResume()
        if (userImageHolder != null) {
            ProfileStore.getInstance().getChatInfo().addOnSuccessListener { chatInfo: ChatInfo? ->
                if (chatInfo != null
                    && !TextUtils.isEmpty(chatInfo.userImage)
                ) {
                    Picasso.get()
                        .load(chatInfo.userImage)
                        .into(userImageHolder?.imageView)
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(getCallStatusAction())
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(callStatusReceiver!!, filter)
        // check for current in call status
        if (CallUtils.isCallActive || CallUtils.isConnected) {
            callAlertText?.visibility = View.VISIBLE
            callAlertText?.setOnClickListener { openActiveCall() }
        } else {
            callAlertText?.visibility = View.GONE
        }
    }

    private fun openActiveCall() {
        ChatingUtils.getInstance().launchCallScreen()
    }

    /**
     * While the loader is visible, a roster update builds the pager; after that it only refreshes
     * whichever tab is visible.
     */
    override fun onRosterUpdated() {
        if (loaderView != null && loaderView?.visibility == View.VISIBLE) {
            setUpViewPager()
        } else {
            if (contactsFragment != null && contactsFragment?.isVisible == true) {
                contactsFragment!!.getContacts()
            }
            if (recentChatsFragment != null && recentChatsFragment?.isVisible == true) {
                // The list is rebuilt: the "no recent chats" placeholder lists the roster, and a
                // chat whose sender the roster has just brought shows their name.
                recentChatsFragment!!.setAdapterItems()
            }
        }
    }

    /**
     * Saves the sync flag that onCreate restores.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("has_sync_contact", hasSyncedContacts)
    }

    /**
     * A successful profile result starts the contacts sync if nothing has started it yet, for
     * example on the loader path where onCreate skipped it.
     */
    override fun onProfileCallback(res: Boolean) {
        super.onProfileCallback(res)
        if (res && !hasSyncedContacts) {
            hasSyncedContacts = true
            ChatingUtils.getInstance().requestContactsPermission(this, this)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The toolbar up arrow acts like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Example: with the call tab present the count is 3, so search shows only at index 2. On other
     * tabs search is hidden and collapsed, so an open query view closes when the user leaves the
     * contacts tab.
     */
    private fun updateMenuVisibility() {
        // The contacts tab is always the last page, at index 1 or 2 depending on whether the
        // call-log tab exists.
        if (viewPager != null && viewPager!!.adapter != null
            && viewPager!!.currentItem == viewPager!!.adapter!!.count - 1) {
            searchMenuItem?.isVisible = true
            userImageMenuItem?.isVisible = false
        } else {
            searchMenuItem?.isVisible = false
            searchMenuItem?.collapseActionView()
            userImageMenuItem?.isVisible = true
        }
    }

    /**
     * Builds the tabs once, in the order recent chats, optional call log, contacts;
     * updateMenuVisibility relies on contacts being last.
     */
    private fun setUpViewPager() {
        if (viewPager == null) {
            viewPager = findViewById<ViewPager>(R.id.viewpager)
            val tabLayout = findViewById<TabLayout>(R.id.tab)
            val vp = viewPager
            val sectionPagerAdapter = ChatHomeViewPagerAdapter(supportFragmentManager)
            recentChatsFragment = RecentChatsFragment()
            contactsFragment = ContactsFragment()
            sectionPagerAdapter.addFragment(
                recentChatsFragment!!,
                LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_view_pager_chat)
            )

            //Check Plan is enable for VOIP
            val jid = SharedPreferenceManager.instance.getString("username")

            // The call log tab is added only when VOIP is enabled for the stored username.
            if (ChatingUtils.getInstance().isVoipEnabled(this, jid)) {
                sectionPagerAdapter.addFragment(
                    CallLogFragment(),
                    LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_view_pager_call)
                )
            }
            sectionPagerAdapter.addFragment(
                contactsFragment!!,
                LanguageUtility.getLocalizedString(this, com.norvofen.R.string.message_view_pager_contacts)
            )
            // The adapter is filled and notified before it is attached; the TabLayout then takes
            // its tab titles from it.
            sectionPagerAdapter.notifyDataSetChanged()
            vp!!.adapter = sectionPagerAdapter
            tabLayout.setupWithViewPager(viewPager)

            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Each page change toggles between the search item and the user image item.
                override fun onPageSelected(position: Int) {
                    updateMenuVisibility()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // Runs on every call, even when the pager already existed, so the loader is always hidden.
        loaderView?.visibility = View.GONE
    }

    /**
     * Hides the in-call banner only for the three hangup or disconnect events and ignores all
     * other events; the banner is shown again only by onResume.
     */
    inner class CallStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                if (getCallStatusAction() == intent.action) {
                    val data = intent.getStringExtra("extra_call_event")
                    if (data != null) {
                        when (data) {
                            "REMOTE_HANGUP", "LOCAL_HANGUP", "CALL_DISCONNECT" -> {
                                callAlertText?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }
}
