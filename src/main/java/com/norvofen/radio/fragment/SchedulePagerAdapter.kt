/*
 * Feeds a seven-page pager of weekly program schedules. Each page position maps to a weekday name
 * from Sunday to Saturday, used as the key into the mapper's schedule map. Each page's holder
 * builds a list with a nested adapter that sorts that day's programs by start time and then
 * localizes their time text, and tapping a row opens the program detail screen. setMapper only
 * stores the mapper and does not notify the adapter, so pages rebind with it only when the caller
 * triggers that.
 */
package com.norvofen.radio.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.library.util.LanguageUtility
import com.norvofen.radio.activity.RadioListBasedActivity
import com.norvofen.radio.model.ProgramSchedule
import com.norvofen.radio.model.ProgramsScheduleMapper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SchedulePagerAdapter : RecyclerView.Adapter<SchedulePagerAdapter.ScheduleListViewHolder>() {

    private var mapper: ProgramsScheduleMapper? = null

    fun setMapper(mapper: ProgramsScheduleMapper?) {
        this.mapper = mapper
    }

    override fun getItemCount(): Int {
        // Matches the length of the days array below, so every position has a weekday key;
        // position 0 is Sunday.
        return 7
    }

    override fun onBindViewHolder(holder: ScheduleListViewHolder, position: Int) {
        val days = arrayOf(
            "SUNDAY",
            "MONDAY",
            "TUESDAY",
            "WEDNESDAY",
            "THURSDAY",
            "FRIDAY",
            "SATURDAY",
        )
        // A null mapper, a null schedule map or no entry for the day all bind null, which the
        // nested adapter turns into an empty list.
        holder.bindSchedules(mapper?.schedule?.get(days[position]))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleListViewHolder {
        return ScheduleListViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_radio_program_schedule_list,
                parent,
                false
            )
        )

    }

    class ScheduleListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        fun bindSchedules(schedule: List<ProgramSchedule>?) {
            this.recyclerView.setHasFixedSize(true)
            // Uses LinearLayoutManager's default vertical orientation; a new manager and adapter
            // are made on every bind, so a recycled page shows only the new day's programs.
            val horizontalLayoutManager = LinearLayoutManager(
                MyApplication.getAppContext()
            )
            this.recyclerView.layoutManager = horizontalLayoutManager
            recyclerView.adapter = RadioScheduleAdapter(schedule)
        }

        class RadioScheduleAdapter(list: List<ProgramSchedule>?) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            private val schedules: List<ProgramSchedule>

            init {
                // Start times are parsed as HH:mm in the Asia/Katmandu zone only to serve as sort
                // keys; a null start time sorts as 00:00, and text that does not begin with that
                // pattern makes parse throw.
                val df = SimpleDateFormat("HH:mm", Locale.US)
                df.timeZone = TimeZone.getTimeZone("Asia/Katmandu")
                schedules = list?.sortedBy {
                    df.parse((it.startTime ?: "00:00"))
                } ?: emptyList()
                // Localization runs after sorting, so the sort sees the original HH:mm text; it
                // rewrites startTime on the same ProgramSchedule objects the caller passed in.
                val schedulesList = ArrayList(schedules)
                for (item in schedulesList) {
                    item.startTime = LanguageUtility.getLocalizedString(item.startTime)
                }
            }

            override fun getItemCount(): Int {
                return schedules.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Every row is created as a HorizontalRadioViewHolder in onCreateViewHolder, so
                // this check passes for this adapter's own holders.
                if (holder is HorizontalRadioViewHolder) {
                    holder.bindSchedule(schedules[position])
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return HorizontalRadioViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_radio_schedule,
                        parent,
                        false
                    )
                )
            }

            class HorizontalRadioViewHolder(
                itemView: View
            ) :
                RecyclerView.ViewHolder(itemView) {
                private val programName: TextView = itemView.findViewById(R.id.program_name)
                private val timings: TextView = itemView.findViewById(R.id.timings)


                fun bindSchedule(radioSchedule: ProgramSchedule?) {
                    programName.text = radioSchedule?.programName
                    timings.text = radioSchedule?.startTime
                    itemView.setOnClickListener {
                        // A null schedule or missing ids pass -1 as the station or program id.
                        RadioListBasedActivity.startProgramDetail(
                            itemView.context,
                            radioSchedule?.stationId ?: -1,
                            radioSchedule?.programId ?: -1,
                        )
                    }
                }
            }
        }

    }


}
