/*
 * Builds a picker of the device's audio files. onCreate queries the external audio media store and
 * keeps rows whose path ends in .mp4, .mp3, .aac or .wav, ignoring case. It wraps each kept file
 * in a row component and hands the finished list to the adapter once. Tapping a row returns its
 * path as the "path" extra with RESULT_OK and closes the screen. On destroy, the shared
 * MediaPlayerHandler is released.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.AudioModel
import com.norvofen.jyotish_call.messenger.rowComponent.AudioItemListener
import com.norvofen.jyotish_call.messenger.rowComponent.AudioItemRowComponent
import com.norvofen.jyotish_call.messenger.utils.MediaPlayerHandler
import com.norvofen.library.multirow.EasyMultiRowAdaptor

class AudioListActivity : ChatThemeActivity() {

    /**
     * Assigned at the start of onCreate, before any other code touches it.
     */
    private lateinit var adaptor: EasyMultiRowAdaptor
    /**
     * Nullable because findViewById may find nothing. The adapter is attached only when the view
     * exists.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_actvity_audio_list)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adaptor = EasyMultiRowAdaptor(this)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView?.apply {
            this.layoutManager = layoutManager
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        // Needs an action bar, either from the toolbar above or from the theme; if there is none,
        // !! throws here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = "Send Audio"
        val rowComponents = mutableListOf<AudioItemRowComponent>()
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.TITLE, MediaStore.Audio.AudioColumns.ALBUM, MediaStore.Audio.ArtistColumns.ARTIST)
        // With no selection and no sort order, this returns every audio row in the provider's
        // order. The getString indexes 0 to 3 below follow the projection order. If the cursor is
        // null, the list stays empty.
        val cursor = contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Null columns become "". An empty path has no '.', so it is skipped below.
                val model = AudioModel(cursor.getString(0)?:"", cursor.getString(1)?:"", cursor.getString(2)?:"", cursor.getString(3)?:"")
                // Files without an extension cannot match any supported audio type
                val extensionIndex = model.aPath.lastIndexOf('.')
                if (extensionIndex < 0) continue
                // The extension includes the dot. For example, "/music/Song.MP3" gives ".MP3",
                // which lowercases to ".mp3" and matches. "/a.b/song" gives ".b/song", which
                // matches nothing.
                val fileType = model.aPath.substring(extensionIndex)
                when (fileType.lowercase()) {
                    ".mp4", ".mp3", ".aac", ".wav" -> {
                        // The callback captures this activity, so a tap sets the result and
                        // finishes it directly.
                        val audioItemRowComponent = AudioItemRowComponent(object : AudioItemListener {
                            override fun onAudioSelected(model: AudioModel) {
                                val resultIntent = Intent()
                                resultIntent.putExtra("path", model.aPath)
                                setResult(Activity.RESULT_OK, resultIntent)
                                finish()
                            }
                        })
                        audioItemRowComponent.identifier = model.aPath
                        audioItemRowComponent.audioModel = model
                        rowComponents.add(audioItemRowComponent)
                    }
                    else -> {
                    }
                }
            }
            // The cursor is closed only after every row has been read.
            cursor.close()
        }

        if (recyclerView != null) {
            // The adapter gets a read-only copy of the list, and the view is refreshed once.
            adaptor.setItems(rowComponents.toList())
            recyclerView!!.adapter = adaptor
            adaptor.notifyDataSetChanged()
        }

    }

    override fun onDestroy() {
        MediaPlayerHandler.release()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        super.onSupportNavigateUp()
        // Up behaves like back. No result has been set, so the caller sees RESULT_CANCELED.
        onBackPressed()
        return true
    }
}
