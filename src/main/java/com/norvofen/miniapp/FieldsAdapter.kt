/*
 * Shows a list of strings as RecyclerView rows, each with a bullet in front. RecyclerView calls
 * onCreateViewHolder to inflate a row and cache its text view in a ViewHolder. It then calls
 * onBindViewHolder to fill that row, and getItemCount limits positions to the list size.
 */
package com.norvofen.miniapp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.everestdb.R

import java.util.ArrayList

class FieldsAdapter(private val listData: ArrayList<String>) :
    RecyclerView.Adapter<FieldsAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bullet is added only at display time, so listData keeps the bare strings; the list
        // is read at each bind, so later changes show after the adapter is notified.
        holder.textView.text = "\u2022 " + listData[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_minipp_field_text_field, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.text)
    }
}
