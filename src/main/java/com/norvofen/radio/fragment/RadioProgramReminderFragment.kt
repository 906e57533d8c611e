/*
 * Lists the enabled radio programme reminders in a plain ListView. The stored reminder JSON is
 * read and filtered on the disk executor, and the result is bound to the list once the task
 * succeeds.
 */
package com.norvofen.radio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Tasks
import com.norvofen.library.ServiceLocator
import com.norvofen.library.entities.ReminderCollection
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.KeyValueAdaptor
import java.util.concurrent.Callable
import net.sourceforge.tordatia.provider.RadioReminderManager

/**
 * The radio programme reminders of the key-value store ("radio_reminder"), those not turned off:
 * each programme's title with its time of day.
 */
class RadioProgramReminderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ListView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The application context is used inside the background task, not the fragment.
        val context = requireContext().applicationContext
        Tasks.call(ServiceLocator.getInstance(context).diskIOExecutor, Callable {
            val json = KeyValueAdaptor(context).getValue("radio_reminder")
            // An absent or empty value gives null, which orEmpty turns into an empty list, so the
            // list shows no rows instead of failing.
            val reminders = if (json.isNullOrEmpty()) null else GsonFactory.fromJson(json, ReminderCollection::class.java).reminders
            val manager = RadioReminderManager(context)
            reminders.orEmpty().filter { manager.isReminderEnabled(it) }
        }).addOnSuccessListener { reminders ->
            val listView = getView() as? ListView ?: return@addOnSuccessListener
            // Each row is one simple text item: the title, a line break, then the time of day.
            listView.adapter = ArrayAdapter(
                listView.context,
                android.R.layout.simple_list_item_1,
                reminders.map { "${it.title}\n${it.time_of_day}" }
            )
        }
    }
}
