/*
 * Provides the radio feature's helpers for favourites, playback, JSON parsing and letter icons.
 * Adding or removing a favourite writes or deletes a record under users/~/favradios, logs
 * analytics, then adjusts the favourites counter from RadioCounterStore. Playback can load up to
 * 120 radios on a background executor and find the chosen radio in that list. It then hands the
 * list and a start index to playList, which builds media items, starts the player and increments
 * the listens counter.
 */
package com.norvofen.radio

import android.content.Context
import com.crashlytics.android.Crashlytics
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.stream.JsonReader
import com.norvofen.MyApplication
import com.norvofen.everestdb.CounterUpdateResult
import com.norvofen.everestdb.EverestDB
import com.norvofen.library.ServiceLocator
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.media.GenericProvider
import com.norvofen.library.media.MediaProviders
import com.norvofen.library.media.model.AudioMediaItem
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.radio.model.Radio
import com.norvofen.radio.model.RadioQuery
import com.norvofen.radio.model.RadioShortDto
import com.norvofen.radio.repositories.RadioStore
import com.norvofen.radio.viewmodel.RadioListRepository
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.Collections
import java.util.concurrent.Callable
import net.sourceforge.tordatia.utils.MusicUtils

object RadioUtils {
    /**
     * increment favourite count for radio
     */
    private fun incrementFavouriteCount(radio: Radio): Task<CounterUpdateResult> {
        // With a null id no counter is touched; a failed task is returned instead, so callers can
        // still chain on it.
        val res = if (radio.id != null) {
            RadioCounterStore.favouritesCounter(radio.id.toString()).increment()
        } else null
        return res ?: Tasks.forException(Exception("Radio website cannot be null"))
    }

    /**
     * decrement favourite count for radio
     */
    private fun decrementFavouriteCount(radio: Radio): Task<CounterUpdateResult> {
        val res = if (radio.id != null) {
            RadioCounterStore.favouritesCounter(radio.id.toString()).decrement()
        } else null
        return res ?: Tasks.forException(Exception("Radio website cannot be null"))
    }

    /**
     * remove radio from favourite list
     */
    fun removeFavourite(radio: Radio): Task<Boolean> {
        return EverestDB.getInstance()
            .collection("users/~/favradios")
            .document(radio.id.toString())
            .delete()
            .continueWithTask { deleteTask ->
                Analytics.logFavouriteRadioRemoved(radio.name ?: "")
                // The decrement runs once the delete finishes, whether the delete succeeded or
                // failed. The counter task's own outcome is dropped, so the chain carries only
                // deleteTask.isSuccessful.
                decrementFavouriteCount(radio).continueWith { deleteTask.isSuccessful }
            }.continueWith {
                // The result is true only when the favourite record was deleted.
                it.result == true
            }
    }

    /**
     * Stores a record holding only the radio id, then increments the favourites counter whether or
     * not the write succeeded; a counter failure leaves the returned value unchanged.
     */
    fun addFavourite(radio: Radio): Task<Boolean> {
        return EverestDB.getInstance()
            .collection("users/~/favradios")
            .document(radio.id.toString())
            .set(Radio(id = radio.id))
            .continueWithTask { setTask ->
                Analytics.logFavouriteRadioAdded(radio.name ?: "")
                incrementFavouriteCount(radio).continueWith { setTask.isSuccessful }
            }.continueWith {
                // The result is true only when the favourite record was written.
                it.result == true
            }
    }

    fun createDrawable(radio: Radio): TextDrawable {
        return createNameDrawable(radio.name ?: "")
    }

    /**
     * With fetch true, the radio is looked up in a freshly loaded list so playback can move on to
     * its neighbours; with fetch false, it plays alone. force and show pass straight through to
     * playList.
     */
    fun play(radio: Radio, fetch: Boolean = true, force: Boolean = true, show: Boolean = true) {
        if (fetch) {
            val context: Context = MyApplication.getAppContext()
            val executor = ServiceLocator.getInstance(context).getExecutor()
            val radioQuery = RadioQuery(RadioStore.radiosKey(), limit = 120)
            val listRepo = RadioListRepository(context, radioQuery)
            val task = Tasks.call(executor, Callable {
                listRepo.loadRadios()
            })
            // The listener is added without an executor, so Play Services runs it on the main
            // thread; a null list counts as empty.
            task.addOnSuccessListener(OnSuccessListener { list: List<Radio>? ->
                val radios = list ?: emptyList()
                val index: Int = radios.indexOfFirst { it.id == radio.id }
                // When the radio is not in the loaded list, it plays on its own.
                if (index != -1) {
                    playList(radios, index, force, show)
                } else {
                    play(radio, false, force, show)
                }
            })
            // A failed load falls back to playing the single radio.
            task.addOnFailureListener(OnFailureListener {
                play(radio, false, force, show)
            })
        } else {
            val singletonList = Collections.singletonList(radio)
            playList(singletonList, 0, force, show)
        }
    }

    /**
     * Entries without an id are dropped, so the result can be shorter than the array.
     */
    fun parseRadioIds(json: String): List<Long> {
        return parseJsonList(json, RadioShortDto::class.java)
            .mapNotNull { it.id }
    }

    fun parseRadios(json: String): List<Radio> {
        return parseJsonList(json, Radio::class.java)
    }

    /**
     * index must be a valid position in radios. When force is false and the service is already
     * playing, nothing happens, and the listens counter is not incremented.
     */
    fun playList(radios: List<Radio>, index: Int, force: Boolean, show: Boolean) {
        if (!force && MusicUtils.playbackService?.isPlaying() == true) {
            return
        }
        val audioMediaItemList = ArrayList<AudioMediaItem>()
        for (radio in radios) {
            var audioMediaItem: AudioMediaItem? = null
            val streamUrl = radio.streamUrls?.firstOrNull()
            if (streamUrl != null) {
                audioMediaItem = AudioMediaItem()

                val name = radio.name?.replace(" ", "_")
                val website = radio.website
                // A trailing slash decides whether "radio" or "/radio" is appended, so no doubled
                // slash is added.
                val link =
                    if (!website.isNullOrBlank()) {
                        website + (if (website.endsWith("/")) "radio" else "/radio")
                    } else {
                        "https://www.radioapp.example/radio/$name"
                    }
                val deeplink = "radioapp://app/radio/$name"
                val frequency = radio.frequency
                val address = radio.address
                //description will have frequency | address
                val descriptionBuilder = StringBuilder()
                // "98.1" and "Main St" give "98.1 | Main St"; a null frequency gives just the
                // address.
                descriptionBuilder.append(frequency ?: "")
                if (frequency != null && !frequency.isBlank()) {
                    if (address != null && !address.isBlank()) {
                        descriptionBuilder.append(" | ")
                    }
                }
                descriptionBuilder.append(address ?: "")

                // A missing id becomes 0, which is also the group key later used for the listens
                // counter.
                audioMediaItem.setId(radio.id ?: 0)
                audioMediaItem.setTitle(radio.name)
                audioMediaItem.setSourceLink(link)
                audioMediaItem.setCoverImagePath(radio.icon)
                audioMediaItem.setThumbnailImagePath(radio.icon)
                audioMediaItem.setDescription(radio.description)
                audioMediaItem.setNotRadio(false)
                audioMediaItem.setDeeplink(deeplink)
                audioMediaItem.setContentURI(streamUrl)
                // This later call replaces radio.description, so the item keeps the frequency and
                // address text.
                audioMediaItem.setDescription(descriptionBuilder.toString())
                audioMediaItem.setThumbnailImagePath(radio.icon)
                audioMediaItem.setCoverImagePath(radio.icon)
            }
            if (audioMediaItem != null) {
                audioMediaItemList.add(audioMediaItem)
            }
        }
        // A tapped radio with no stream URL has no media item, so nothing is played.
        if (radios[index].streamUrls?.firstOrNull() == null) {
            return
        }
        // the tapped radio's place in the media list, less the radios before it left out
        val itemIndex = index - radios.take(index).count { it.streamUrls?.firstOrNull() == null }
        val genericProvider: GenericProvider<AudioMediaItem> = MediaProviders.newAudioItemProvider(
            audioMediaItemList,
            itemIndex
        )
        MusicUtils.play(MyApplication.getAppContext(), "radio_list", genericProvider, itemIndex, show)

        //increment listens
        val id = audioMediaItemList[itemIndex].getId().toString()
        // Only the started radio's listen is counted; a failed increment is just printed and does
        // not affect playback.
        RadioCounterStore.listensCounter(id).increment().addOnFailureListener(OnFailureListener { exception: Exception ->
            exception.printStackTrace()
        })
    }

    /**
     * Expects a top-level object and reads only its "radios" array, skipping other keys, e.g.
     * {"total":2,"radios":[{},{}]} gives two items. Any error is logged to Crashlytics, and the
     * items read so far are returned, so bad input yields a partial or empty list, never an
     * exception.
     */
    private fun <T> parseJsonList(json: String, clazz: Class<T>): List<T> {
        val result = mutableListOf<T>()
        try {
            val jsonReader = JsonReader(
                InputStreamReader(
                    ByteArrayInputStream(json.toByteArray(charset("UTF-8"))),
                    "UTF-8"
                )
            )
            jsonReader.use { reader ->
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (name == "radios") {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val radio = GsonFactory
                                .gson
                                .fromJson<T>(reader, clazz)
                            result.add(radio)
                        }
                        reader.endArray()
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Crashlytics.logException(e)
        }
        return result
    }

    /**
     * Names starting with "radio" that contain a space use the first letter of the second word,
     * e.g. "Radio Nova" gives N; other names use their first character. An empty name or an empty
     * second word gives a blank. The color is taken from the whole name.
     */
    fun createNameDrawable(radio: String): TextDrawable {
        var char = ' '
        if (radio.isNotEmpty()) {
            char = if (radio.startsWith("radio", ignoreCase = true) && radio.contains(" ")) {
                radio.split(" ")[1].getOrNull(0) ?: ' '
            } else {
                radio[0]
            }
        }
        val color = ColorGenerator.DEFAULT.getColor(radio)
        return buildDrawable(char, color)
    }

    private fun buildDrawable(char: Char, color: Int): TextDrawable {
        return TextDrawable.builder().build(char.toString(), color)
    }

}
