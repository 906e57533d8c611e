/*
 * Shows a person's location on a map inside a list row. The map is the SupportMapFragment with id
 * jyotishMap in the supplied FragmentManager. Binding asks that fragment for its GoogleMap
 * asynchronously, and once the map is ready the holder centres the camera and drops a single
 * marker. The component registers itself as a lifecycle observer when it is constructed. On
 * ON_DESTROY it removes the map fragment and then unregisters.
 */
package com.norvofen.jyotish.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.norvofen.R
import com.norvofen.jyotish.models.Jyotish
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class JyotishMapRowComponent(
    private val jyotish: Jyotish,
    private val fragmentManager: FragmentManager?,
    private val lifecycleOwner: LifecycleOwner?
) : RowComponent(), LifecycleObserver {

    init {
        // Registration happens at construction, so each instance observes the owner until its
        // ON_DESTROY handler runs. A null owner means no cleanup callback ever fires.
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_jyotish_map
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The type check means a missing fragment, or a fragment of another type under this id, is
        // simply skipped.
        val fragmentById = fragmentManager?.findFragmentById(R.id.jyotishMap)
        val supportMapFragment =
            if (fragmentById is SupportMapFragment) {
                fragmentById
            } else {
                null
            }
        if (supportMapFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the host has saved
            // its state, which can already be the case during destruction. A plain commit() would
            // throw IllegalStateException there.
            fragmentManager?.beginTransaction()?.remove(supportMapFragment)?.commitAllowingStateLoss()
        }
        // Unregistering lets the lifecycle drop its reference to this row.
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    override fun isContentSame(listDiffable: ListDiffable): Boolean {
        return listDiffable is JyotishMapRowComponent && listDiffable.jyotish == jyotish
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is ViewHolder) {
            return
        }
        viewHolder.loadMap(jyotish)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var googleMap: GoogleMap
        lateinit var mapFragment: SupportMapFragment

        fun loadMap(jyotish: Jyotish) {
            mapFragment =
                fragmentManager?.findFragmentById(R.id.jyotishMap) as SupportMapFragment
            // The callback can run after loadMap returns. googleMap is assigned only inside it, so
            // configureMap must be reached only from here, or the lateinit property is read before
            // it is set.
            mapFragment.getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(map: GoogleMap) {
                    googleMap = map
                    configureMap(jyotish)
                }
            })
        }

        private fun configureMap(jyotish: Jyotish) {
            val position = LatLng(jyotish.location.lat, jyotish.location.lng)
            // The camera is centred on the stored coordinates at zoom level 14.
            val cameraPosition = CameraUpdateFactory.newLatLngZoom(position, 14.toFloat())
            googleMap.moveCamera(cameraPosition)
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            googleMap.uiSettings
                .setMyLocationButtonEnabled(false)
            googleMap.uiSettings
                .setZoomControlsEnabled(false)
            googleMap.uiSettings
                .setCompassEnabled(false)
            googleMap.uiSettings
                .setMapToolbarEnabled(true)
            // Clearing first removes markers from earlier binds of the same map, so exactly one
            // marker remains.
            googleMap.clear()
            // Anchor (0, 1) pins the icon's bottom-left corner to the position. showInfoWindow
            // opens the title and "place, country" snippet at once, and the safe call skips it if
            // addMarker returns null.
            googleMap.addMarker(
                MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                    .anchor(0F, 1F)
                    .title(jyotish.name)
                    .snippet("${jyotish.location.place}, ${jyotish.location.country}")
            )?.showInfoWindow()

        }
    }
}
