/*
 * Shows the signed-in user's consultant screen: a toolbar, a name and avatar, a status line, a
 * progress bar and a go-live button whose look switches between online and offline. onCreate
 * inflates the layout, installs the toolbar, creates the social controller and image loader, then
 * fills the profile views before calling bindServcieIfRunning. The loader's observer and
 * onCreateOptionsMenu both feed the toolbar avatar through userImageItem, which only exists once
 * the menu is built. viewOnOnline and viewOnOffline restyle the button, status text and progress
 * bar.
 */
package com.norvofen.jyotish_consult.util

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.norvofen.R
import com.norvofen.everestdb.EverestUser
import com.norvofen.everestdb.Resource
import com.norvofen.library.analytics.Analytics
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.UserImageHolder
import com.norvofen.sociallayer.UserImageLoader
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

import s0.a.a.a.a

abstract class ConsultantActivity : BaseConsultantActivity() {
    private var button: Button? = null
    private var loader: UserImageLoader? = null
    /**
     * Stays null until onCreateOptionsMenu builds the avatar menu item, and the loader observer
     * skips updates while it is null.
     */
    private var userImageItem: UserImageHolder? = null
    private var mSocialUiController: SocialUiController? = null
    private var toolbar: Toolbar? = null
    private var statusText: TextView? = null
    private var statusLoader: ProgressBar? = null
    private fun setConsultantView() {
        supportActionBar!!.B(LanguageUtility.getLocalizedString(applicationContext, R.string.parewa_hamroJyotish))
        button = findViewById<View>(R.id.button_go_live) as Button
        val consultantImage = findViewById<View>(R.id.jyotish_image) as CircleImageView
        val consultantName = findViewById<View>(R.id.jyotish_name) as TextView
        val consultantAddress = findViewById<View>(R.id.jyotish_address) as TextView
        statusText = findViewById(R.id.jyotish_status_text)
        // May be null; the code below handles that with an empty display name for the avatar text
        // and no photo request.
        val firebaseUser: EverestUser? = a.l("EverestBackendAuth.getInstance()")
        statusLoader = findViewById(R.id.loader)

        // setup profile image
        val userTextDrawble = UserProfileTextDrawable.a(
            this,
            if (firebaseUser == null || firebaseUser.displayName == null) "" else firebaseUser.displayName,
            75,
            75
        )
        consultantName.text = firebaseUser?.displayName
        // With a photo URL, a Picasso request for the ThumborBuilder URL is given the text
        // drawable twice, HIGH priority and RGB_565, and is aimed at consultantImage. Without a
        // URL, the text drawable is set directly.
        if (firebaseUser?.photoUrl != null) {
            val requestCreator = Picasso.e().i(ThumborBuilder.q.a(firebaseUser.photoUrl, false).a())
            requestCreator.k(userTextDrawble)
            requestCreator.e(userTextDrawble)
            requestCreator.b.b(Picasso.Priority.HIGH)
            requestCreator.b(Bitmap.Config.RGB_565)
            requestCreator.h(consultantImage, null)
        } else {
            consultantImage.setImageDrawable(userTextDrawble)
        }
    }

    private fun setLoginUserImage() {
        mSocialUiController = SocialUiFactory.getSocialController(this)
        // Must be created here, before the menu exists, because onCreateOptionsMenu reads loader
        // and mSocialUiController with !! and would throw if they were still null.
        loader = UserImageLoader(mSocialUiController!!, 48, 48, -1)
        loader!!.a()
        // The observer is tied to this activity. Results that arrive before the menu item exists
        // are dropped, so onCreateOptionsMenu also passes loader.c.d() to the holder itself.
        loader!!.c.g(this, object : Observer<Resource<Drawable>> {
            override fun onChanged(resource: Resource<Drawable>) {
                if (userImageItem != null) {
                    userImageItem!!.a(resource)
                }
            }
        })
    }

    /**
     * These accessors let other code swap or clear these views. A view set to null is simply
     * skipped by viewOnOnline and viewOnOffline.
     */
    fun getButton(): Button? {
        return button
    }

    fun setButton(button: Button?) {
        this.button = button
    }

    fun getStatusText(): TextView? {
        return statusText
    }

    fun setStatusText(statusText: TextView?) {
        this.statusText = statusText
    }

    fun getStatusLoader(): ProgressBar? {
        return statusLoader
    }

    fun setStatusLoader(statusLoader: ProgressBar?) {
        this.statusLoader = statusLoader
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById, and the toolbar must be installed before
        // supportActionBar is dereferenced with !!.
        setContentView(R.layout.parewa_activity_consultant_view)
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        supportActionBar!!.p(true)
        supportActionBar!!.v(true)
        // Order matters: setLoginUserImage creates the loader and controller the menu uses later,
        // and setConsultantView fills the views that viewOnOnline and viewOnOffline restyle.
        setLoginUserImage()
        setConsultantView();
        bindServcieIfRunning();

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the avatar item with order 1, always shown as an action, and wraps its custom view
        // in userImageItem.
        val menuItem: MenuItem = menu.add(Menu.NONE, R.id.id_menu_item_user_image, 1, "User")
        menuItem.setActionView(R.layout.menu_item_user_image)
        menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        userImageItem = UserImageHolder(menuItem.getActionView(), true)
        menuItem.getActionView().setOnClickListener(object : View.OnClickListener {
            // If a user is found on click, their uid is passed to the controller. If not, the
            // controller gets "unknown", the consultant goes offline, the screen closes and an
            // analytics event is logged.
            override fun onClick(v: View?) {
                val NepaliUser: EverestUser? = a.l("EverestBackendAuth.getInstance()")
                if (NepaliUser != null) {
                    mSocialUiController!!.x(NepaliUser.uid, false)
                } else {
                    mSocialUiController!!.q("unknown")
                    goOffline();
                    finish()
                    Analytics.logEvent("social-login-user-image")
                }
            }
        })
        // Applies any image the loader already holds, since observer updates before this point
        // were skipped.
        if (loader!!.c.d() != null) {
            userImageItem!!.a(loader!!.c.d()!!)
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Online state: the button shows the go-offline label in one colour, the status text shows
     * online and the progress bar is hidden. Each view is null-checked, so a call before the views
     * are found changes nothing.
     */
    override fun viewOnOnline() {
        if (button != null) {
            button!!.setText(LanguageUtility.getLocalizedString(getBaseContext(), R.string.parewa_go_offline))
        }
        if (button != null) {
            button!!.setBackgroundColor(Color.parseColor("#c74737"))
        }
        if (statusText != null) {
            statusText!!.setText(LanguageUtility.getLocalizedString(this, R.string.parewa_online_status))
        }
        if (statusLoader != null) {
            statusLoader!!.setVisibility(ProgressBar.GONE)
        }
    }

    /**
     * Mirrors viewOnOnline for the offline state, with the go-live label, the offline status and a
     * different button colour. The progress bar is hidden in both states.
     */
    override fun viewOnOffline() {
        if (button != null) {
            button!!.setText(LanguageUtility.getLocalizedString(getBaseContext(), R.string.parewa_go_live))
        }
        if (statusText != null) {
            statusText!!.setText(LanguageUtility.getLocalizedString(this, R.string.parewa_offine_status))
        }
        if (button != null) {
            button!!.setBackgroundColor(Color.parseColor("#88b047"))
        }
        if (statusLoader != null) {
            statusLoader!!.setVisibility(ProgressBar.GONE)
        }
    }
}
