package com.norvofen.miniapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norvofen.everestdb.databinding.FragmentPayWebViewBinding

/**
 * The page funds are loaded on; the app names no such page, so it stays empty.
 */
class PayWebViewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPayWebViewBinding.inflate(inflater, container, false).root
}
