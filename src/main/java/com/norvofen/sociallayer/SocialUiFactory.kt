package com.norvofen.sociallayer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norvofen.everestdb.SocialKit

/**
 * Makes the social controller of a screen, bound to the screen's lifecycle.
 */
object SocialUiFactory {
    @JvmStatic
    fun getSocialController(activity: FragmentActivity): SocialUiController =
        SocialUiController(activity, SocialKit.getInstance())

    @JvmStatic
    fun getSocialController(fragment: Fragment): SocialUiController =
        SocialUiController(fragment, SocialKit.getInstance())
}
