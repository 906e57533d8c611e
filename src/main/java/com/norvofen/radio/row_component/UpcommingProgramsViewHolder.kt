/*
 * Renders a titled row of upcoming programs. bindView shows the title and the view-all label, then
 * fills the inner horizontal list with an UpcommigProgramsRowAdapter over the given schedules. The
 * adapter inflates item_schedule_in_radio_detail_page for each schedule. Its item holder writes
 * the program name and a start-to-end time range.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.radio.model.ProgramSchedule

class UpcommingProgramsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val title = itemView.findViewById<TextView>(R.id.txt_title)
    private val viewAll = itemView.findViewById<TextView>(R.id.view_all)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.rcvw)

    fun bindView(
        upcommingPrograms: List<ProgramSchedule>, titleString: String
    ) {
        // findViewById gives null when the inflated layout lacks txt_title; then the title and the
        // view-all label both keep the visibility set in the layout.
        title?.let {
            it.visibility = View.VISIBLE
            it.text = titleString
            viewAll.visibility = View.VISIBLE
        }
        // The layout manager and adapter are replaced on every bind, so a recycled row's inner
        // list always reflects the latest schedules.
        recyclerView.layoutManager =
            LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = UpcommigProgramsRowAdapter(upcommingPrograms)
    }

    class UpcommigProgramsRowAdapter(val upcommingPrograms: List<ProgramSchedule>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return upcommingPrograms.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is UpcommingProgramItemViewHolder) {
                holder.bindView(
                    upcommingPrograms[position]
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_in_radio_detail_page, parent, false)
            return UpcommingProgramItemViewHolder(itemView)
        }

        class UpcommingProgramItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var programName = itemView.findViewById<TextView>(R.id.program_name)
            var time: TextView = itemView.findViewById(R.id.time)

            fun bindView(schedule: ProgramSchedule) {
                programName.text = schedule.programName
                // Joins the two times with a spaced dash, so a start of 10:00 and an end of 11:00
                // give "10:00 - 11:00".
                time.text = "${schedule.startTime} - ${schedule.endTime}"
            }
        }
    }

}
