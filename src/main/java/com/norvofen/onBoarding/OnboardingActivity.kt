package com.norvofen.onBoarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norvofen.activities.HWSMainActivity
import com.norvofen.databinding.FragmentOnboardingLastBinding

/**
 * The first launch's welcome: the app's sections; a tap ends the first launch and opens the home.
 */
class OnboardingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentOnboardingLastBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setOnClickListener {
            Session(this).isFirstTimeLaunch = false
            HWSMainActivity.startActivitySafely(this, Intent(this, HWSMainActivity::class.java))
            finish()
        }
    }
}
