/*
 * Builds the host list shown in a RecyclerView by merging two sources: hosts that have a stored
 * bundle, found by checking each entry in the document directory against the updater's database,
 * and hosts packaged under the app's "hosts" assets folder. onCreateView inflates the binding,
 * ties the default-automatic checkbox to HWSSharedPref, sets up the adapter and then starts the
 * list load. The order matters because setItems writes to the lateinit adapter. A stored bundle
 * hides any asset entry with the same host name. Each row passes taps to hostClickedCallback.
 */
package com.norvofen.hamroWebServer.appVersion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvofen.everestdb.adapter.ItemAdapter
import com.norvofen.everestdb.databinding.FragmentHostListBinding
import com.norvofen.hamroWebServer.HWSHostInfo
import com.norvofen.hamroWebServer.HWSSharedPref
import com.norvofen.hamroWebServer.updater.HWSFileHelper
import com.norvofen.hamroWebServer.updater.HWSUpdater
import kotlinx.coroutines.launch

/**
 * With the default null helpers, the document-directory scan is skipped or finds no bundles, so
 * only the asset hosts are listed.
 */
class HostListFragment constructor(
    val hwsFileHelper: HWSFileHelper? = null,
    val hwsUpdater: HWSUpdater? = null,
    val hostClickedCallback: ((HWSHostInfo) -> Unit)? = null
) : Fragment() {

    private var _binding: FragmentHostListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: ItemAdapter
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ItemAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
    }


    private fun setItems() {
        // The load runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed, before the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            val items = mutableListOf<ItemAdapter.Component>()
            // This holds the host names that already have a stored bundle. For example, if "shop"
            // has a stored bundle and the assets also contain hosts/shop/1.0, only the stored
            // "shop" row is added.
            val host = mutableSetOf<String>()
            hwsFileHelper?.documentDir?.listFiles()?.forEach {
                // Each directory entry is looked up by its file name, and entries with no matching
                // database bundle are silently skipped.
                val bundle = hwsUpdater?.getHWSAppBundleFromDB(it.name)
                if (bundle != null) {
                    // hwsFileHelper is smart-cast to non-null here, because the safe-call chain
                    // only reaches this block when it is not null.
                    val file = hwsFileHelper.getVersionFile(bundle.host, bundle.version)
                    // The fourth argument is false because a stored bundle is a file on disk, not
                    // an asset; the sixth comes from isActive.
                    val linkedHWSHostInfo = HWSHostInfo(
                        bundle.host,
                        file.path,
                        bundle.version,
                        false,
                        bundle.appId,
                        bundle.isActive
                    )
                    host.add(bundle.host)
                    items.add(HostListComponent(linkedHWSHostInfo, hostClickedCallback))
                }
            }
            // Only the first name returned for each host folder is used as its version. A host
            // folder with no entries produces no row.
            requireActivity().assets.list("hosts")?.asList()?.forEach { hostname ->
                requireActivity().assets.list("hosts/$hostname")?.firstOrNull()?.let { version ->
                    val path = "hosts/$hostname/$version"
                    val activeHostName = hostname
                    if (!host.contains(activeHostName)) {
                        val hwsHostInfo = HWSHostInfo(hostname, path, version, true)
                        items.add(HostListComponent(hwsHostInfo, hostClickedCallback))
                    }
                }
            }
            // Stored hosts always come before asset hosts, in the order they were found.
            adapter.setItems(items, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHostListBinding.inflate(inflater, container, false)
        // The shared preferences are initialised before the checkbox state is read from them.
        HWSSharedPref.init(requireContext())
        binding.cbDefault.isChecked = HWSSharedPref.getDefaultAutomatic()
        binding.cbDefault.setOnCheckedChangeListener { _, isChecked ->
            HWSSharedPref.setDefaultAutomatic(isChecked)
        }
        initRecyclerView()
        setItems()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val PREF_NAME = "hws"
        const val KEY_DEFAULT_AUTOMATIC = "hws-automatic-to-default"
    }
}
