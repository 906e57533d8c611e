/*
 * Holds the header TextView taken from a view binding of the descriptive header layout, for use in
 * list rows.
 */
package com.norvofen.cricket.components

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.databinding.LayoutCricketDescriptiveHeaderBinding

class DescriptiveHeaderHolder(binding: LayoutCricketDescriptiveHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    val header: TextView = binding.header
}
