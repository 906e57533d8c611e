/*
 * Opens the full player screen and builds its controller around nowPlayingLayout through the
 * activity's store. Each onCreate, including after rotation, replaces the stored controller with a
 * new one. The art is sized to the screen width in both directions, so it is always square.
 */
package net.sourceforge.tordatia.controller

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.norvofen.library.ui.UiUitils
import net.sourceforge.tordatia.R

class MusicActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_audio_player)

        val artWidth = UiUitils.getScreenWidth()
        val view = findViewById<View>(R.id.nowPlayingLayout)

        val store: MiniAudioPlayerStore = MiniAudioPlayerStore.from(this)
        val audioPlayerController = store.createController(this, view)

        audioPlayerController?.setArtWidth(artWidth)
        audioPlayerController?.setArtHeight(artWidth)
    }
}
