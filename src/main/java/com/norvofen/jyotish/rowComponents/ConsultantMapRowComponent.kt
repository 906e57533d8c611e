/*
 * Shows one consultant's location as a list row holding a lite-mode Google map with a single red,
 * titled marker. Each view holder creates its own map fragment when it is built, gives its map
 * container a fresh view id and attaches the fragment there through the row's fragment manager.
 * The map arrives asynchronously. The creation callback draws the marker for the row that built
 * the holder, and each bind fetches the map again, clears it and draws the bound consultant. The
 * row also registers itself with the given lifecycle owner as soon as it is constructed.
 */
package com.norvofen.jyotish.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ConsultantMapRowComponent(
    val jyotish: Consultant,
    private val fragmentManager: FragmentManager?,
    private val lifecycleOwner: LifecycleOwner?,
) : RowComponent(), LifecycleObserver {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Holders of any other type are ignored, so the row stays unbound.
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(jyotish)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.getContext()).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_layout_jyotish_map
    }

    /**
     * Rows count as unchanged only when both are map rows with equal consultants, so a changed
     * consultant triggers a rebind that redraws the marker.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is ConsultantMapRowComponent && item.jyotish == jyotish
    }


    init {
        // With no owner, or no lifecycle, the row is simply not registered.
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mapFragment: SupportMapFragment? = null
        /**
         * Assigned in every getMapAsync callback before setMapMarker runs, because that method
         * reads it and an unset lateinit property would throw.
         */
        lateinit var googleMap: GoogleMap

        private fun setMapMarker(jyotish: Consultant) {
            // A missing location or coordinate falls back to 0.0, so a consultant without a
            // location is centred on LatLng(0.0, 0.0) at zoom 14. The marker below uses the same
            // point.
            val update = CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    jyotish.location?.lat ?: 0.0,
                    jyotish.location?.lng ?: 0.0
                ), 14.0f
            )
            googleMap.moveCamera(update)

            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            googleMap.uiSettings.isZoomControlsEnabled = false
            googleMap.uiSettings.isCompassEnabled = false
            googleMap.uiSettings.isMapToolbarEnabled = true
            // anchor(0f, 1f) pins the icon's bottom-left corner to the point. The returned marker
            // is asserted non-null so its title window can be opened at once.
            googleMap.addMarker(
                MarkerOptions().position(
                    LatLng(
                        jyotish.location?.lat ?: 0.0,
                        jyotish.location?.lng ?: 0.0
                    )
                ).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                    .anchor(0f, 1f)
                    .title(jyotish.name)
            )!!.showInfoWindow()

        }

        init {
            if (mapFragment == null) {
                // The lite-mode map fragment is created once per view holder.
                mapFragment = SupportMapFragment.newInstance(
                    GoogleMapOptions().liteMode(
                        true
                    )
                )

                mapFragment?.getMapAsync { map ->
                    googleMap = map
                    setMapMarker(this@ConsultantMapRowComponent.jyotish)
                }
            }

            // replace() puts the fragment into this item view's map container. Its id is looked up
            // through the given fragment manager, so the container first gets an id of its own.
            mapFragment?.let {
                val container = itemView.findViewById<View>(R.id.map_container)
                container.id = View.generateViewId()
                // Requires a non-null fragment manager, and creating a holder throws when it is
                // null.
                this@ConsultantMapRowComponent.fragmentManager!!.beginTransaction()
                    .replace(container.id, it).commit()
            }
        }

        /**
         * Each bind clears earlier markers before adding its own, so a reused holder shows only
         * the bound consultant.
         */
        fun bindView(jyotish: Consultant) {
            // The map is fetched again on each bind and stored before setMapMarker reads it.
            mapFragment?.getMapAsync { map ->
                googleMap = map
                map.clear()
                setMapMarker(jyotish)
            }
        }

    }


}
