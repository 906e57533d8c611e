/*
 * Shows the versions available for one host and lets the user switch to one. It lists bundles
 * packaged under the app's assets and versions returned by a remote RPC call. onCreateView reads
 * the host info from the arguments, builds the file helper and updater, and calls loadData, which
 * shows the asset items first and then the remote ones. setItems marks the active entry against
 * the bundle stored in the database and wires each row to versionClickedCallback. Picking a remote
 * version downloads it with progress; picking an asset deactivates the stored bundle; both
 * successes post a DOWNLOADED event and dismiss the dialog tagged "theme_change".
 */
package com.norvofen.hamroWebServer.appVersion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvofen.eventbus.BusProvider
import com.norvofen.eventbus.EventType
import com.norvofen.eventbus.MiniAppEvent
import com.norvofen.everestdb.adapter.ItemAdapter
import com.norvofen.everestdb.databinding.FragmentListVersionBinding
import com.norvofen.grpc.app.AppBundleList
import com.norvofen.hamroWebServer.HWSHostInfo
import com.norvofen.hamroWebServer.service.HWSRpcClient
import com.norvofen.hamroWebServer.updater.HWSAppBundle
import com.norvofen.hamroWebServer.updater.HWSDownloadStatus
import com.norvofen.hamroWebServer.updater.HWSFileHelper
import com.norvofen.hamroWebServer.updater.HWSUpdater
import com.norvofen.hamroWebServer.updater.HWSUpdaterListener
import com.norvofen.hamroWebServer.updater.toModel
import com.norvofen.util.ProgressAlertDialog
import com.norvofen.util.ProgressDialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ListVersionFragment : Fragment() {
    private var _binding: FragmentListVersionBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the `!!` throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: ItemAdapter
    private lateinit var hwsFileHelper: HWSFileHelper
    internal lateinit var hwsUpdater: HWSUpdater
    internal var hwsHostInfo : HWSHostInfo? = null
    /**
     * Built on first use, so it needs the fragment to be attached to a context at that moment.
     */
    internal val progressDialog: ProgressAlertDialog by lazy {
        ProgressDialogHelper.createProgressDialog(
            requireContext(),
            "Downloading please wait...",
            true
        )
    }

    private val versionClickedCallback: (HWSAppBundle) -> Unit = { it ->
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                if (!it.isAsset) {
                    progressDialog.show()
                    // The listener may fire several times: Downloading updates the bar, and
                    // Downloaded or Failed ends the dialog.
                    hwsUpdater.download(it, object : HWSUpdaterListener {
                        override fun notifyDownload(status: HWSDownloadStatus) {
                            when (status) {
                                is HWSDownloadStatus.Downloading -> {
                                    progressDialog.setProgress(status.percent)
                                }
                                is HWSDownloadStatus.Downloaded -> {
                                    // Posts the finished status on the UI thread so other parts of
                                    // the app can pick up the new version, then closes both
                                    // dialogs.
                                    BusProvider.postOnUI(
                                        MiniAppEvent(
                                            EventType.DOWNLOADED,
                                            status
                                        )
                                    )
                                    progressDialog.dismiss()
                                    closeDialogFragment()
                                    // The host dialog was just dismissed, so the fragment may
                                    // already be detached; the toast is shown only if a context is
                                    // left.
                                    context?.let {
                                        Toast.makeText(
                                            it,
                                            status.version + " downloaded",
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                    }
                                }
                                is HWSDownloadStatus.Failed -> {
                                    progressDialog.dismiss()
                                    context?.let {
                                        Toast.makeText(
                                            it,
                                            status.error,
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                    }
                                }
                            }
                        }
                    })
                } else {
                    // Bundled assets need no download; just deactivate the stored bundle
                    val currentActive =
                        hwsUpdater.getHWSAppBundleFromDB(hwsHostInfo?.host ?: "")
                    // With no stored bundle there is nothing to deactivate. Saving it inactive
                    // makes getAssetsItems mark the asset items active on the next load.
                    if (currentActive != null) {
                        currentActive.isActive = false
                        hwsUpdater.saveHWSAppBundleFromDB(currentActive)
                    }
                    BusProvider.postOnUI(
                        MiniAppEvent(
                            EventType.DOWNLOADED,
                            HWSDownloadStatus.Downloaded(it.host, it.version)
                        )
                    )
                    closeDialogFragment()
                }
            } catch (e: Throwable) {
                // Covers exceptions thrown by the download call or the database access in either
                // branch.
                progressDialog.dismiss()
                context?.let { Toast.makeText(it, e.message, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    internal fun closeDialogFragment() {
        // Looks up the enclosing dialog in the activity's fragment manager; if nothing with that
        // tag is a DialogFragment, nothing is dismissed.
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag("theme_change")
        if (fragment is DialogFragment) {
            // Allowing state loss lets this run even after the activity has saved its state, for
            // example when a download ends in the background.
            fragment.dismissAllowingStateLoss()
        }
    }


    private suspend fun getAssetsItems(): List<HWSAppBundle> {
        // Each entry name under the host's asset folder becomes one version. A null result from
        // list yields an empty list.
        val assetList = requireActivity().assets.list("hosts/" + (hwsHostInfo?.host ?: ""))?.toList()
        val list = mutableListOf<HWSAppBundle>()
        val currentActive =
            hwsUpdater.getHWSAppBundleFromDB(hwsHostInfo?.host ?: "")
        assetList?.forEach {
            list.add(
                HWSAppBundle().apply {
                    this.version = it
                    this.host = (hwsHostInfo?.host ?: "")
                    this.isAsset = true
                    // Every asset item gets the same flag, the inverse of the stored bundle's
                    // state. Example: stored bundle active → all assets false; no stored bundle or
                    // an inactive one → all assets true.
                    this.isActive = !(currentActive?.isActive ?: false)
                }
            )
        }

        return list
    }

    private fun hideLoading() {
        // Can run after a suspended RPC call has returned, when the view may already be destroyed,
        // so it returns early instead of using the throwing getter.
        val binding = _binding ?: return
        binding.loadingBar.visibility = View.GONE
        binding.pbRefresh.visibility = View.GONE
        binding.ivRefresh.visibility = View.VISIBLE
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ItemAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun loadData() {
        // Scoped to the view lifecycle, so the work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val assetsList = getAssetsItems()
            // Asset items appear at once. If the remote fetch fails, the callback is never called
            // and only the asset items remain.
            setItems(assetsList)
            fetchListVersion {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The callback is not a suspend function, so a new coroutine is needed to call
                    // setItems. The whole list is replaced, with assets first.
                    setItems(assetsList + it)
                }
            }
        }

    }

    private fun showLoading() {
        binding.loadingBar.visibility = View.VISIBLE
        binding.pbRefresh.visibility = View.VISIBLE
        binding.ivRefresh.visibility = View.GONE
    }

    internal suspend fun fetchListVersion(callback: (List<HWSAppBundle>) -> Unit) {
        // Without host info or an appId, it returns before the loading indicators are touched.
        val hwsHostInfo = this.hwsHostInfo ?: return
        val appId = hwsHostInfo.appId ?: return
        try {
            showLoading()
            val response: AppBundleList = HWSRpcClient.listVersions(appId)
            val host = this.hwsHostInfo?.host ?: ""
            // Newest updatedDate comes first in the list.
            callback(response.toModel(host).sortedByDescending { it.updatedDate })
        } catch (e: Throwable) {
            context?.let { Toast.makeText(it, e.message, Toast.LENGTH_SHORT).show() }
        }
        // Runs after both success and a caught failure, so the refresh icon comes back either way.
        hideLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListVersionBinding.inflate(inflater, container, false)
        hwsFileHelper = HWSFileHelper(requireContext())
        hwsUpdater = HWSUpdater(requireContext(), hwsFileHelper)
        // With no arguments, hwsHostInfo stays null, and the later lookups fall back to an empty
        // host.
        hwsHostInfo = arguments?.getParcelable(HOST_INFO)
        binding.toolbar.title = hwsHostInfo?.host
        binding.ivRefresh.setOnClickListener {
            loadData()
        }
        // Must come before loadData, because setItems writes to the adapter.
        initRecyclerView()
        loadData()

        return binding.root
    }

    internal suspend fun setItems(hwsAppBundleList: List<HWSAppBundle>) {
        val currentActive =
            hwsUpdater.getHWSAppBundleFromDB(hwsHostInfo?.host ?: "")
        val items = mutableListOf<ListVersionComponent>()
        hwsAppBundleList.forEach { appBundle: HWSAppBundle ->
            if (currentActive != null && appBundle.bundleId == currentActive.bundleId) {
                appBundle.isActive = currentActive.isActive
            }
            items += ListVersionComponent(appBundle, versionClickedCallback)
        }
        adapter.setItems(items, false) {
            // The scroll runs after the adapter update, and the view may be gone by then, hence
            // the null-safe access.
            _binding?.recyclerView?.scrollToPosition(0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold views after they are destroyed.
        _binding = null
    }

    companion object {
        /**
         * Argument key under which the caller passes the HWSHostInfo parcelable.
         */
        const val HOST_INFO = "hostInfo"
    }
}
