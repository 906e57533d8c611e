package com.norvofen.miniapp

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.norvofen.everestdb.databinding.ActivityMiniAppBrowserBinding
import com.norvofen.miniapp.upload.FileSelectorBottomSheet

/**
 * Chrome client of a mini app's web view: the loading group while the first page loads, and the
 * page's title and icon for the screen.
 */
class MiniAppChromeClient(
    private val binding: ActivityMiniAppBrowserBinding,
    private val viewModel: MiniAppViewModel
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        binding.gpLoading.visibility =
            if (newProgress < 100 && viewModel.isFirstTime.value == true) View.VISIBLE else View.GONE
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        viewModel.pageTitle.value = title.orEmpty()
    }

    /** The page's file input: the user picks the file's source in a sheet, the browser then the file. */
    override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams?): Boolean {
        viewModel.uploadMsg?.onReceiveValue(null)
        viewModel.uploadMsg = callback
        FileSelectorBottomSheet().show((binding.root.context as FragmentActivity).supportFragmentManager, "FileSelectorBottomSheet")
        return true
    }

    companion object {
        val TAG: String = MiniAppChromeClient::class.java.simpleName
    }
}
