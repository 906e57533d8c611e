package com.norvofen.sociallayer.activity

import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.norvofen.everestdb.R
import com.norvofen.sociallayer.SocialLayer

/**
 * A social layer screen: it takes the social layer's dark or light theme before its views are
 * made. Its own toolbar is its action bar, so the window keeps no title bar.
 */
abstract class StyledActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(if (SocialLayer.isEnabled) R.style.Theme_Everest_Dark else R.style.Theme_Everest_Light)
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
