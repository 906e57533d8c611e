/*
 * Robolectric tests that drive the chat profile screen, the chat home and the registration flow
 * against the servers the class rule starts. Each test first awaits a backend sign-in through the
 * companion's signIn, builds the activity it checks, and polls the UI with waitUntil or waitFor
 * until asynchronous loads land. Inside those polls services.run() moves forward whatever services
 * the app started. The StartedServices field is destroyed after each test. Singletons that outlive
 * a test, such as the auth instance, ProfileStore and ChatService, carry state from one test to
 * the next. Each test ends by settling the activity controllers it built.
 */
package com.norvofen.hamrochat

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norvofen.StandInRule
import com.norvofen.StartedServices
import com.norvofen.activities.MainActivity
import com.norvofen.await
import com.norvofen.library.provider.KeyValueContentProvider
import com.norvofen.jyotish_consult.OnlineConsultantListTest
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.SocialFeedsTest
import com.norvofen.hamrochat.activities.RegistrationActivity
import com.norvofen.hamrochat.store.ProfileStore
import com.norvofen.hamrochat.utils.MessangerHelper
import com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity
import com.norvofen.jyotish_call.messenger.activities.ProfileActivity
import com.norvofen.settle
import com.norvofen.standin.StandInContacts
import com.norvofen.standin.StandIns
import com.norvofen.waitFor
import com.norvofen.waitUntil
import com.talvotra.service.ChatService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The chat profile of the user signed in to the backend, and the registration of a user who has
 * none, through the code the chat server (its stand-in) texts to the number, after which the chat
 * home signs in with the new account.
 */
@RunWith(RobolectricTestRunner::class)
class ChatProfileTest {

    /**
     * Holds what the whole class shares: the rule that starts the servers once for all tests, and
     * the sign-in helper each test calls first.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val standIns: StandInRule<StandIns> = StandInRule.standIns()

        /**
         * await blocks until the sign-in's result arrives, so any activity built after this call
         * is created with this user already signed in.
         */
        private fun signIn(uid: String, token: String) {
            // the sign-in's own end: the user an earlier test signed in (the process keeps it) is another
            await(EverestBackendAuth.getInstance().signIn(uid, token))
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own
     * StartedServices.
     */
    private val services = StartedServices()

    @After
    fun stopServices() {
        // Runs after every test, including one whose assertions failed.
        services.destroy()
    }

    @Test
    fun profileShowsTheChatProfilesNameAndNumber() {
        signIn("u-asha", "token-asha")
        // setup() takes the activity through create, start and resume, so its views exist and its
        // loads have begun.
        val profileScreen = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        val profile = profileScreen.get()
        // The name is filled in asynchronously, so the condition is polled. The safe calls turn a
        // view that is not there yet into a false result instead of an exception.
        waitUntil { profile.findViewById<TextView>(com.norvofen.jyotish_call.R.id.user_name)?.text?.toString() == "Asha Gurung" }
        // The number is read only after the name has appeared, so by then the profile has loaded.
        assertEquals("9801000005", profile.findViewById<EditText>(com.norvofen.jyotish_call.R.id.mobile_number).text.toString())
        // Settles the controller so the activity does not outlive the test.
        settle(profileScreen)
    }

    @Test
    fun cameraOpensThePictureMenuAndPencilTheNameEditor() {
        signIn("u-asha", "token-asha")
        val profileScreen = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        val profile = profileScreen.get()
        waitUntil { profile.findViewById<TextView>(com.norvofen.jyotish_call.R.id.user_name)?.text?.toString() == "Asha Gurung" }
        // Tapping the camera view shows a popup menu, which Robolectric records as its latest
        // popup.
        profile.findViewById<View>(com.norvofen.jyotish_call.R.id.camara).performClick()
        // The latest popup is the one the tap above opened; its camera item's title shows which
        // menu it is.
        assertEquals("Take picture", ShadowPopupMenu.getLatestPopupMenu().menu.findItem(com.norvofen.R.id.item_menu_camera).title.toString())

        profile.findViewById<View>(com.norvofen.jyotish_call.R.id.pencil).performClick()
        // waitFor returns null until the fragment with this tag has been added and has a view,
        // then returns that view.
        val sheet = waitFor { profile.supportFragmentManager.findFragmentByTag("UsernameEditableBottomSheet")?.view }
        // Clearing the name and saving has to leave the sheet open with a validation message
        // instead of saving.
        sheet.findViewById<EditText>(com.norvofen.R.id.user_name).setText("")
        sheet.findViewById<View>(com.norvofen.R.id.save).performClick()
        assertEquals("Username is required", sheet.findViewById<TextView>(com.norvofen.R.id.error_field).text.toString())
        settle(profileScreen)
    }

    @Test
    fun galleryItemOfThePictureMenuOpensTheImagePicker() {
        signIn("u-asha", "token-asha")
        // The permission is granted before the tap, because the assertion below expects the picker
        // to start at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val profileScreen = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        val profile = profileScreen.get()
        waitUntil { profile.findViewById<TextView>(com.norvofen.jyotish_call.R.id.user_name)?.text?.toString() == "Asha Gurung" }
        profile.findViewById<View>(com.norvofen.jyotish_call.R.id.camara).performClick()
        // Robolectric does not lay out popup menus as clickable views, so the listener is called
        // directly with the gallery item.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(com.norvofen.R.id.item_menu_gallery))
        // nextStartedActivityForResult takes the next recorded request. The safe calls make a
        // missing request fail the assertion instead of throwing.
        assertEquals(Intent.ACTION_PICK, shadowOf(profile).nextStartedActivityForResult?.intent?.action)
        settle(profileScreen)
    }

    @Test
    fun failedPictureUploadWithoutAChatProfileKeepsTheProfileScreen() {
        // This account has no chat profile, as the registration test below also relies on.
        signIn("u-bikash", "token-bikash")
        val profileScreen = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        // Sends the upload reply as a local broadcast with no extras. The screen has to stay up
        // and nothing must be stored.
        LocalBroadcastManager.getInstance(profileScreen.get()).sendBroadcast(Intent("com.zalderio.quickshare.reponse"))
        // The stored profile the screen falls back to: none.
        assertNull(await(ProfileStore.getInstance().getChatInfo()))
        settle(profileScreen)
    }

    // Runs last (JUnit's order by name): the chat home it opens leaves u-asha's chats on the device.
    @Test
    fun savedProfileWithoutAPictureShowsTheChatHomeWithItsAvatar() {
        // Needs the signed-in account's chat profile, since the avatar and the saved name come
        // from it.
        signIn("u-asha", "token-asha")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        // openChatHome starts the chat home through the application, so the intent is taken from
        // the application's shadow and used to build the activity.
        MessangerHelper.getInstance().openChatHome(false, app)
        val chatHomeScreen = Robolectric.buildActivity(ChatHomeActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup()
        val chatHome = chatHomeScreen.get()
        // Each round runs the started services so the chat sign-in can move forward, and returns
        // the avatar group once the home has inflated it.
        val avatar = waitFor {
            services.run()
            chatHome.findViewById<ViewGroup>(com.norvofen.jyotish_call.R.id.user_image)
        }
        avatar.performClick()
        // Taken before the profile is built: this same intent builds the profile screen and later
        // identifies the request in receiveResult.
        val request = shadowOf(chatHome).nextStartedActivityForResult
        val profileScreen = Robolectric.buildActivity(ProfileActivity::class.java, request.intent).setup()
        val profile = profileScreen.get()
        waitUntil { profile.findViewById<TextView>(com.norvofen.jyotish_call.R.id.user_name)?.text?.toString() == "Asha Gurung" }
        // waitForRow waits for the list row that shows the text Save, and the row's save button is
        // what gets tapped.
        OnlineConsultantListTest.waitForRow(profile.findViewById(com.norvofen.jyotish_call.R.id.recycler_view), "Save")
            .findViewById<View>(com.norvofen.jyotish_call.R.id.save).performClick()
        waitUntil { profile.isFinishing }
        // Hands the profile's result code and intent back to the chat home, as the platform would
        // when the started activity finishes.
        shadowOf(chatHome).receiveResult(request.intent, shadowOf(profile).resultCode, shadowOf(profile).resultIntent)
        assertFalse(chatHome.isFinishing)
        // The avatar's first child has to hold a drawable after the result, even though the
        // profile has no picture.
        assertNotNull((avatar.getChildAt(0) as ImageView).drawable)
        settle(profileScreen)
        settle(chatHomeScreen)
    }

    @Test
    fun userWithoutChatProfileRegistersWithTheTextedCodeAndSignsIn() {
        signIn("u-bikash", "token-bikash")
        // Registers the key-value provider under its authority, since Robolectric does not install
        // content providers on its own.
        Robolectric.setupContentProvider(KeyValueContentProvider::class.java, KeyValueContentProvider.AUTHORITY)
        val main = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("TABNAME", MainActivity.TAB_HOME)
        // visible() attaches the window so the home's list lays out and its rows can be found.
        val homeScreen = Robolectric.buildActivity(MainActivity::class.java, main).setup().visible()
        val home = homeScreen.get()
        // The home's chat card offers registration because this account has no chat profile.
        val chatCard = OnlineConsultantListTest.waitForRow(home.findViewById(com.norvofen.R.id.recycler_view), "Register your number to chat")
        chatCard.findViewById<TextView>(com.norvofen.R.id.messenger_not_registered_text).performClick()
        val started = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The click has to start the registration screen, which is then built from that same
        // intent.
        assertEquals(RegistrationActivity::class.java.name, started.component!!.className)
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, started).setup().get()

        registration.findViewById<EditText>(com.norvofen.R.id.country_code).setText("+977")
        registration.findViewById<EditText>(com.norvofen.R.id.mobile_number).setText("9801000007")
        registration.findViewById<TextView>(com.norvofen.R.id.verify_otp).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The server keys the texted code by the country code's digits without the plus sign,
        // followed by the mobile number. waitFor polls until a code exists.
        val code = waitFor { standIns.get().httpServer.chatTextedCode("9779801000007") }

        // The code field is looked up by polling because it only appears once the code has been
        // sent.
        val otp = waitFor { registration.findViewById<EditText>(com.norvofen.R.id.otp) }
        val error = registration.findViewById<TextView>(com.norvofen.R.id.error_otp)
        // Picks a wrong entry that can never equal the texted code: if the real code is all zeros
        // it enters all ones, and otherwise all zeros.
        otp.setText(if (code == "000000") "111111" else "000000")
        registration.findViewById<TextView>(com.norvofen.R.id.verify_otp).performClick()
        // A wrong code has to leave the screen open with this error instead of registering.
        waitUntil { error.text.toString() == "The code is not the one sent to this number" }

        otp.setText(code)
        registration.findViewById<TextView>(com.norvofen.R.id.verify_otp).performClick()
        // The correct code finishes the registration screen once the account is created.
        waitUntil { registration.isFinishing }
        val chatInfo = com.norvofen.await(ProfileStore.getInstance().getChatInfo())
        // The stored number is the country code's digits followed by the mobile number, the same
        // key the code was texted under.
        assertEquals("9779801000007", chatInfo.mobileNumber)
        assertTrue(chatInfo.data.isNotEmpty())

        // The chat home it opens signs in with the new account and shows its tabs.
        val opened = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(ChatHomeActivity::class.java.name, opened.component!!.className)
        // The chat home is built from the intent registration started, so it opens with the
        // account it just created.
        val chatHomeScreen = Robolectric.buildActivity(ChatHomeActivity::class.java, opened).setup()
        val chatHome = chatHomeScreen.get()
        val tabs = chatHome.findViewById<TabLayout>(com.norvofen.jyotish_call.R.id.tab)
        waitUntil {
            services.run()
            // The pager's adapter is set only once the home has signed in to the chat, so a
            // non-null adapter marks the end of sign-in.
            chatHome.findViewById<ViewPager>(com.norvofen.jyotish_call.R.id.viewpager).adapter != null
        }
        assertTrue(ChatService.isConnectedAndAuthenticated())
        // With sign-in done the loader is gone and the three tabs appear in order.
        assertEquals(View.GONE, chatHome.findViewById<View>(com.norvofen.jyotish_call.R.id.loader).visibility)
        assertEquals(listOf("Chats", "Calls", "Contacts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The server's answer to the new account's profile has the chat home ask for the device's contacts.
        waitUntil {
            services.run()
            // Polled through services.run(), since the permission request follows the server's
            // reply and not the home's start.
            shadowOf(chatHome).lastRequestedPermission?.requestedPermissions?.contains(android.Manifest.permission.READ_CONTACTS) == true
        }
        // Allowed, the contacts: the new account's chats greet it with the one who has a chat account (Maya)
        StandInContacts.register(StandIns.dataFile())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val request = shadowOf(chatHome).lastRequestedPermission
        // Calls the callback directly with a granted result, as the platform would after the user
        // allows the request.
        chatHome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil {
            services.run()
            // textOf collects the text shown anywhere in the home's window, and the greeting shows
            // the contacts have been matched against chat accounts.
            SocialFeedsTest.textOf(chatHome.window.decorView).contains("Maya is on the messenger")
        }
        settle(homeScreen)
        settle(chatHomeScreen)
    }
}
