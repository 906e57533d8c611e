/*
 * Shows a screen titled "Send Contact". onCreate inflates a layout holding a vertical list, a
 * loader and a toolbar, and installs the toolbar as the action bar. It then makes the loader
 * visible and hands an InviteClickListener built from this activity and 2 to Tasks.execute. The
 * toolbar's up arrow is routed to the back action.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.util.Tasks

class ContactListActivity : ChatThemeActivity() {
    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: EasyMultiRowAdaptor
    private var progressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_actvity_audio_list)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = EasyMultiRowAdaptor(this)
        recyclerView = findViewById(R.id.recycler_view)
        // findViewById returns null when the layout has no recycler_view, so the layout manager is
        // set only if that view exists.
        if (recyclerView != null) {
            recyclerView!!.layoutManager = layoutManager
        }
        progressBar = findViewById(R.id.loader)
        val mToolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar!!.t(true)
        supportActionBar!!.z(true)

        supportActionBar!!.F("Send Contact")
        progressBar?.visibility = View.VISIBLE
        Tasks.execute(InviteClickListener(this, 2))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun onSupportNavigateUp(): Boolean {
        super.onSupportNavigateUp()
        // Up navigation is turned into a back press, and returning true tells the toolbar the
        // event was handled.
        onBackPressed()
        return true
    }
}
