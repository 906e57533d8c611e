/*
 * Builds a RecyclerView date card whose constructor works out, once, every string it shows: the
 * localized Nepali or Newari date, tithi, English date, clock time, saved weather and the day's
 * note. Those values come from today's calendar, the stored weather snapshot and the passed
 * CalendarDayInfo. createViewHolder inflates the layout into a DateCalendarCardViewHolder, which
 * observes the activity lifecycle, builds an audio provider from the occasion data and keeps its
 * play button in step with the shared player. render then copies the stored strings into that
 * holder and loads the optional right-side image and occasion background with Coil. The
 * companion's ordered string-resource lists are what the constructor indexes for day, month and
 * weekday names.
 */
package com.norvofen.now

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.target.Target

import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.calendar.CalendarDayInfo
import com.norvofen.context
import com.norvofen.domain.Utility
import com.norvofen.entity.WeatherDisplayData
import com.norvofen.library.analytics.HamroAnalyticsUtils
import com.norvofen.library.media.GenericProvider
import com.norvofen.library.media.MediaProviders
import com.norvofen.library.media.model.AudioMediaItem
import com.norvofen.library.nepcal.EnglishDate
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.sync.KeyValueAdaptor
import com.norvofen.library.ui.NepaliTranslatableTextView
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Objects
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.news.personalizationV2.PersonalizationClickListener
import com.norvofen.now.weather.WeatherDataProvider
import com.norvofen.panchanga.PanchangDescProvider
import com.norvofen.panchanga.PanchangaDataProvider
import com.squareup.picasso.Picasso

import net.sourceforge.tordatia.controller.MediaChangeListener
import net.sourceforge.tordatia.controller.MiniAudioPlayerStore
import net.sourceforge.tordatia.controller.PlayerStatus
import net.sourceforge.tordatia.utils.MusicUtils

/**
 * All display text is computed in init and never refreshed, so the time and weather shown stay as
 * they were when this instance was built; a fresh instance is needed to show a later time.
 * dayInfo, rightData and occasionData may each be null, and render hides the matching views in
 * that case.
 */
class DateCalendarCard(
    private val dayInfo: CalendarDayInfo?,
    private val rightData: DateRightData?,
    private val occasionData: HomeOccasionData?
) : InfoCard {

    /**
     * Kept null on failure paths only through the catch around its assignment in render; set in
     * init to either the Newari date or the formatted Nepali date.
     */
    private var dateText: String? = null
    private lateinit var timeText: String
    /**
     * Stays null unless the current language is "nb", where it holds the formatted Nepali date
     * shown under the Newari one.
     */
    private var extraText: String? = null
    private lateinit var tithiText: String
    private var noteText: String? = null
    private lateinit var keyValueAdaptor: KeyValueAdaptor

    /**
     * city, temperature, tempUnit and iconUrl keep these empty or null defaults whenever no saved
     * weather could be read.
     */
    private var city: String = ""
    private var temperature: String = ""
    /**
     * Fallback note color, also used by init when the note has no color or its parsed color is 0.
     */
    private var noteColor = -134431
    private lateinit var englishDateText: String
    private var iconUrl: String? = null
    private var tempUnit: String = ""
    /**
     * True only when init decides the saved weather is fit to show; render uses it to pick between
     * the real temperature and icon and the placeholders.
     */
    private var hasWeather = false

    init {
        val date = NepaliDate.getToday()


        val todayInEnglish = EnglishDate.getToday()

        // The day-of-week index from today's date selects an entry of NepaliDate.days_of_weeks,
        // and that entry is turned back into the number used for the dayNames lookup below.
        val dayOfWeekNumber = NepaliDate.getDayOfWeek(NepaliDate.days_of_weeks[date.dayOfWeek])

        // Language code "nb" switches the card to Newari-calendar mode here and again in render;
        // both checks read the language at their own moment.
        val isNewariCalendar = "nb" == LanguageUtility.getCurrentLanguage()
        val month = date.month
        val day = date.day
        val year = date.year
        // Clamping to at least 1 keeps a month or day of 0 from giving index -1 below; the lookups
        // still need month in 1..12 and day in 1..32, the sizes of monthNames and digitNames.
        val monthNum = Math.max(1, month)
        val dayNum = Math.max(1, day)
        val dayStr: String =
            LanguageUtility.getLocalizedString(digitNames[dayNum - 1], MyApplication.appContext)
        val monthStr: String =
            LanguageUtility.getLocalizedString(monthNames[monthNum - 1], MyApplication.appContext)
        // A weekday number n above 1 maps to index n - 1, and 1 or anything lower maps to index 0;
        // for example 3 gives index 2, which is day_tuesday.
        val dayOfWeekStr: String = LanguageUtility.getLocalizedString(
            dayNames[if (1 < dayOfWeekNumber) dayOfWeekNumber - 1 else 0],
            MyApplication.appContext
        )
        // For example a weekday string, day string and month string plus year 2081 give "weekday,
        // day month, " followed by 2081 in localized digits.
        val formattedDate =
            "$dayOfWeekStr, $dayStr $monthStr, " + LanguageUtility.getLocalizedNumber(year)
        val twinProvider =
            PanchangDescProvider(MyApplication.getInstance().resources)
        // The panchanga data must be assigned before getNewariDate and getTithi are called, since
        // both are read from this provider.
        twinProvider.panchangaData = PanchangaDataProvider.getPanchangaData(todayInEnglish)
        if (isNewariCalendar) {
            val newariDate = twinProvider.getNewariDate()
            // The Newari date has characters up to and including space trimmed from both ends; a
            // null or empty result falls back to the formatted Nepali date.
            this.dateText =
                if (TextUtils.isEmpty(newariDate)) formattedDate else newariDate?.trim { it <= ' ' }
        } else {
            this.dateText = formattedDate
        }
        if (isNewariCalendar) {
            this.extraText = formattedDate
        }

        this.tithiText = twinProvider.getTithi()

        // months_short is indexed from 0, so for example month 3, day 5 of 2024 gives the third
        // short name followed by " 5, 2024".
        this.englishDateText =
            EnglishDate.months_short[todayInEnglish.month - 1] + " " + todayInEnglish.day + ", " + todayInEnglish.year
        val hourAndMinute: IntArray = NepaliDate.getHourAndMinute()
        val currentTimeString: String
        var currentHour = hourAndMinute[0]
        var isPM = false
        // Converts the 24-hour value to 12-hour form: 0 becomes 12 AM, 12 stays 12 PM, 13 becomes
        // 1 PM, and 1 to 11 stay AM.
        if (currentHour > 12) {
            currentHour -= 12
            isPM = true
        } else if (currentHour == 12) {
            isPM = true
        } else if (currentHour == 0) {
            currentHour = 12
        }
        if ("en" == LanguageUtility.getCurrentLanguage()) {
            // English form pads only the minutes, so 13:05 becomes "1:05 PM" and 9:30 becomes
            // "9:30 AM".
            currentTimeString = "$currentHour:" +
                    (if (hourAndMinute[1] < 10) "0" + hourAndMinute[1] else "" + hourAndMinute[1]) +
                    if (isPM) " PM" else " AM"
        } else {
            // Other languages pass the raw 24-hour value to getTimeOfDay, then add the 12-hour
            // value and the minutes, each in Devanagari digits with a leading zero.
            currentTimeString = Utility.getTimeOfDay(
                hourAndMinute[0],
                MyApplication.getInstance()
            ) + " " +
                    NepaliDate.toDevnagariLipiWithLeadingZero(currentHour) + ":" + NepaliDate.toDevnagariLipiWithLeadingZero(
                hourAndMinute[1]
            )
        }
        this.timeText = currentTimeString

        if (!::keyValueAdaptor.isInitialized) {
            keyValueAdaptor = KeyValueAdaptor(MyApplication.getInstance())
        }
        // The stored entry is read only for its lastUpdated stamp, which decides whether offline
        // weather is still fresh enough.
        val currentWeatherKV = keyValueAdaptor["WEATHER_CURRENT_KEY"]
        var weatherDisplayData: WeatherDisplayData? = null
        // An exception anywhere in this block stops the copy at that point and is dropped, leaving
        // the empty defaults for whatever was not yet set.
        try {
            weatherDisplayData = WeatherDataProvider.getSavedWeatherDisplay()
            this.city = weatherDisplayData.city
            this.tempUnit = weatherDisplayData.tempUnit
        } catch (ignored2: java.lang.Exception) {
        }
        // With no stored entry the elapsed time is taken as Long.MAX_VALUE, so offline the weather
        // is always treated as stale.
        val timeElapsedSinceLastUpdate =
            if (currentWeatherKV != null) System.currentTimeMillis() - currentWeatherKV.lastUpdated else Long.MAX_VALUE
        if (!com.norvofen.library.util.Utility.isNetworkConnected(MyApplication.getInstance())) {
            // if it has been more than 2 hours or there is no weather data, we should hide weather card
            if (timeElapsedSinceLastUpdate > 7200000L) {
                this.hasWeather = false
            } else if (weatherDisplayData != null) {
                this.hasWeather = true
                this.temperature = weatherDisplayData.temp
                this.iconUrl = weatherDisplayData.iconURL
            }
        } else if (weatherDisplayData != null) {
            this.hasWeather = true
            this.temperature = weatherDisplayData.temp
            this.iconUrl = weatherDisplayData.iconURL
        }
        this.noteText = this.dayInfo?.note?.note

        // The parsed note color is used only when it is neither null nor 0; anything else falls
        // back to the default.
        this.noteColor =
            this.dayInfo?.note?.parseNoteColor()?.takeIf { it != 0 } ?: -134431
    }

    /**
     * The third inflate argument is false so the RecyclerView, not the inflater, attaches the card
     * view to the parent.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DateCalendarCardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.card_date_calendar,
                parent,
                false
            )
        )
    }

    /**
     * Being an inner class, each holder reads occasionData from the card instance that created it,
     * even when render later binds a different card to it.
     */
    inner class DateCalendarCardViewHolder(view: View) :
        RecyclerView.ViewHolder(view), DefaultLifecycleObserver {
        val rootCard: MaterialCardView = view.findViewById(R.id.root)
        val dateView: TextView = view.findViewById(R.id.date)
        val eventView: TextView = view.findViewById(R.id.event)
        val tithiView: TextView = view.findViewById(R.id.tithi)
        val timeView: TextView = view.findViewById(R.id.time)
        val englishDateView: TextView = view.findViewById(R.id.englishDate)
        val extraView: TextView = view.findViewById(R.id.newari_extra_field)
        val weatherCardView: View = view.findViewById(R.id.weather_card)
        val weatherIconView: ImageView =
            view.findViewById(R.id.weather_icon)
        val temperatureView: TextView =
            view.findViewById(R.id.tv_tempreature)
        val locationView: TextView = view.findViewById(R.id.tv_location)
        val rightCardView: MaterialCardView = view.findViewById(R.id.cvRightView)
        val rightIconView: ImageView = view.findViewById(R.id.ivRightView)
        val rightTextView: TextView = view.findViewById(R.id.tvRightView)

        val addNoteLayout: LinearLayout = view.findViewById(R.id.llAddNote)
        val addNoteIcon: ImageView = view.findViewById(R.id.ivAddNote)
        val unitView: TextView = view.findViewById(R.id.tv_unit)
        val addNoteText: TextView = view.findViewById(R.id.tvAddNote)

        val occasionBgView: ShapeableImageView = view.findViewById(R.id.occasionBg)
        val audioLayout: LinearLayout = view.findViewById(R.id.llAudio)
        val audioFab: FloatingActionButton = view.findViewById(R.id.fabAudio)
        val audioTextView: NepaliTranslatableTextView = view.findViewById(R.id.tvAudio)
        val jamaraIcon: ImageView = view.findViewById(R.id.ivJamara)

        var audioProvider: GenericProvider<AudioMediaItem>? = null
        /**
         * Picked at random once, when the holder is created, so rebinding the same holder keeps
         * one background; it is null when there is no occasion data or its image list is empty.
         */
        val imageUrlData: HomeOccasionData.ImageUrlData?

        init {
            imageUrlData = occasionData?.imageUrlDatas?.randomOrNull()
            // The card's context must be a FragmentActivity, otherwise this cast throws while the
            // holder is being built.
            val activity = rootCard.context as FragmentActivity
            activity.lifecycle.a(this)

            val audioUrl = occasionData?.audioUrl
            // An audio provider is built only for a non-empty audio URL; the item's title falls
            // back to an empty string when the occasion has no audio text.
            if (!audioUrl.isNullOrEmpty()) {
                val item = AudioMediaItem()
                item.id = 99999L
                item.title = LanguageUtility.getLocalizedString(occasionData?.audioText ?: "")
                item.contentURI = audioUrl
                audioProvider = MediaProviders.newAudioItemProvider(listOf(item))
            }

            // Called once here so the button shows the right icon before any player event arrives.
            updatePlayButton()
            val fragmentActivity = audioFab.context as FragmentActivity
            MiniAudioPlayerStore.a(fragmentActivity).o()
                .a(object : MediaChangeListener {
                    // Three of the four player callbacks refresh the play button icon; the h
                    // callback does nothing.
                    override fun a(status: PlayerStatus) {
                        updatePlayButton()
                    }

                    override fun h(status: PlayerStatus) {
                    }

                    override fun c(status: PlayerStatus) {
                        updatePlayButton()
                    }

                    override fun o(status: PlayerStatus) {
                        updatePlayButton()
                    }
                })
            audioFab.setOnClickListener(AudioClickListener(this, 1))
        }

        /**
         * Restores the theme's primary and secondary text colors and the filled red circle,
         * undoing the tint the occasion background's onSuccess applies to the same views.
         */
        fun applyTextColors() {
            val primaryColor = com.norvofen.library.util.ColorUtils.getThemeAttrColor(
                dateView.context,
                R.attr.primaryTextColor
            )
            val secondaryColor = com.norvofen.library.util.ColorUtils.getThemeAttrColor(
                dateView.context,
                R.attr.secondaryTextColor
            )

            dateView.setTextColor(primaryColor)
            eventView.setTextColor(primaryColor)
            timeView.setTextColor(secondaryColor)
            extraView.setTextColor(secondaryColor)
            tithiView.setTextColor(secondaryColor)
            englishDateView.setTextColor(primaryColor)
            temperatureView.setTextColor(secondaryColor)
            unitView.setTextColor(secondaryColor)
            locationView.setTextColor(secondaryColor)
            addNoteText.setTextColor(primaryColor)
            weatherIconView.setColorFilter(secondaryColor)
            audioTextView.setTextColor(secondaryColor)
            addNoteIcon.background = ContextCompat.getDrawable(
                addNoteIcon.context,
                R.drawable.red_circle
            )
        }

        /**
         * Shows the pause icon while the companion's isMusicPlaying check passes and the play icon
         * otherwise, so it must run again after every player change.
         */
        fun updatePlayButton() {
            if (isMusicPlaying()) {
                audioFab.setImageResource(R.drawable.pause)
            } else {
                audioFab.setImageResource(R.drawable.ic_play_arrow_white_24dp)
            }
        }

        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        /**
         * Only onResume and onDestroy have bodies; the other lifecycle overrides are empty.
         */
        override fun onResume(owner: LifecycleOwner) {
            isMusicPlaying()
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.c(this)
        }

    }

    override fun getViewType(): Int {
        return 3
    }

    override fun getID(): String {
        return "DataAndTimeCard"
    }

    override fun getOrdinal(): Double {
        return 0.0
    }

    /**
     * Only the stored display strings, hasWeather, dayInfo and noteColor take part, so two cards
     * that differ only in rightData, occasionData or extraText compare as equal.
     */
    override fun isContentSame(infoCard: InfoCard): Boolean {
        if (infoCard !is DateCalendarCard) return false
        return hasWeather == infoCard.hasWeather
                && Objects.equals(dayInfo, infoCard.dayInfo)
                && Objects.equals(dateText, infoCard.dateText)
                && Objects.equals(timeText, infoCard.timeText)
                && Objects.equals(tithiText, infoCard.tithiText)
                && Objects.equals(englishDateText, infoCard.englishDateText)
                && Objects.equals(temperature, infoCard.temperature)
                && Objects.equals(city, infoCard.city)
                && Objects.equals(iconUrl, infoCard.iconUrl)
                && Objects.equals(tempUnit, infoCard.tempUnit)
                && Objects.equals(noteText, infoCard.noteText)
                && Objects.equals(noteColor, infoCard.noteColor)
    }

    @SuppressLint("SetTextI18n")
    override fun render(vh: RecyclerView.ViewHolder) {
        // The cast expects a holder made by this card's createViewHolder; any other holder type
        // throws here.
        val viewHolder =
            (vh as DateCalendarCardViewHolder)
        // The whole card and the tithi and event views get separate CardClickListener instances,
        // told apart by the second argument.
        val scanListener = CardClickListener(this, 0)
        viewHolder.itemView.setOnClickListener(scanListener)
        val tithiAndEventClickListener = CardClickListener(this, 1)
        val occasionData = occasionData
        val isNewariCalendar = "nb" == LanguageUtility.getCurrentLanguage()
        try {
            viewHolder.dateView.text = dateText
        } catch (e: Exception) {
        }
        // extraView is shown only in Newari mode, where extraText carries the Nepali date;
        // otherwise it is hidden so a recycled holder shows nothing stale.
        if (isNewariCalendar) {
            viewHolder.extraView.text = extraText
            viewHolder.extraView.visibility = VISIBLE
        } else {
            viewHolder.extraView.visibility = GONE
        }
        val dayInfo = dayInfo

        // An empty or missing event clears the text as well as hiding the view, for the same
        // recycling reason.
        if (dayInfo != null && !TextUtils.isEmpty(dayInfo.event)) {
            viewHolder.eventView.text = dayInfo.event
            viewHolder.eventView.visibility = VISIBLE
        } else {
            viewHolder.eventView.text = ""
            viewHolder.eventView.visibility = GONE
        }

        viewHolder.tithiView.setOnClickListener(tithiAndEventClickListener)
        viewHolder.tithiView.text = tithiText
        viewHolder.eventView.setOnClickListener(tithiAndEventClickListener)
        viewHolder.timeView.text = timeText
        viewHolder.englishDateView.text = englishDateText
        viewHolder.unitView.text = tempUnit
        // Picasso loads the icon only when there is a URL and the weather is fit to show;
        // otherwise a cloud-off icon is set, and the temperature shows "__".
        if (iconUrl != null && hasWeather) {
            // The Picasso tag groups these requests so they can be paused or cancelled together by
            // that tag.
            Picasso.get().load(iconUrl).tag("NOW_IMAGE_TAG")
                .into(viewHolder.weatherIconView)
        } else {
            viewHolder.weatherIconView.setImageResource(R.drawable.ic_weather_cloud_off)
        }
        viewHolder.locationView.text = city
        viewHolder.temperatureView.text = if (hasWeather) temperature else "__"

        viewHolder.weatherCardView.setOnClickListener(WeatherClickListener(0))
        viewHolder.addNoteLayout.setOnClickListener(
            PersonalizationClickListener(
                7,
                this,
                viewHolder
            )
        )

        val personalizationView = viewHolder.rightIconView

        // The right-side card is shown only when rightData has a non-empty image URL; otherwise it
        // is hidden and its click listener removed.
        if ((rightData != null) && rightData.imageUrl.isNotEmpty()) {
            viewHolder.rightCardView.visibility = VISIBLE
            viewHolder.rightCardView.setOnClickListener(
                PersonalizationClickListener(
                    8,
                    rightData,
                    viewHolder
                )
            )

            val color = rightData.bgStrokeColor
            val darkColor = rightData.bgStrokeColorDark
            // The stroke color is resolved from the theme outline color together with rightData's
            // light and dark stroke colors.
            viewHolder.rightCardView.strokeColor = com.norvofen.library.util.ColorUtils.resolveColor(
                com.norvofen.library.util.ColorUtils.getThemeAttrColor(
                    viewHolder.rightCardView.context,
                    R.attr.outlineColor
                ), color, darkColor
            )

            // The Thumbor URL asks for an image 95 dp wide, converted to pixels for this device.
            val url = ThumborBuilder.create(rightData.imageUrl, false).let {
                it.resize(UiUitils.dpToPixel(viewHolder.context, 95F).toInt())
                it.build()
            }
            // The view's tag remembers the last requested URL, so rebinding with the same image
            // does not enqueue another Coil request.
            if (url != personalizationView.tag) {
                personalizationView.tag = url
                val requestBuilder = ImageRequest.Builder(personalizationView.context)
                requestBuilder.data(url)
                requestBuilder.b()
                requestBuilder.target(personalizationView)
                val request = requestBuilder.build()
                Coil.imageLoader(personalizationView.context).enqueue(request)
            }

            // The text label appears only for non-empty text; its color is resolved with white as
            // the base and its background with the theme colorPrimary.
            val hasText = rightData.text.isNotEmpty()
            if (hasText) {
                viewHolder.rightTextView.visibility = VISIBLE
                viewHolder.rightTextView.text = LanguageUtility.getLocalizedString(rightData.text)
                viewHolder.rightTextView.setTextColor(
                    com.norvofen.library.util.ColorUtils.resolveColor(
                        Color.WHITE,
                        rightData.textColor,
                        rightData.textColorDark
                    )
                )

                val bgColor = rightData.bgColor
                val bgColorDark = rightData.bgColorDark
                viewHolder.rightTextView.setBackgroundColor(
                    com.norvofen.library.util.ColorUtils.resolveColor(
                        com.norvofen.library.util.ColorUtils.getThemeAttrColor(
                            viewHolder.rightTextView.context,
                            R.attr.colorPrimary
                        ), bgColor, bgColorDark
                    )
                )
            } else {
                viewHolder.rightTextView.visibility = GONE
            }
        } else {
            viewHolder.rightCardView.visibility = GONE
            viewHolder.rightCardView.setOnClickListener(null)
        }


        // With no occasion data, the background image is cleared and theme colors restored, since
        // an earlier bind of this holder may have tinted the views.
        if (occasionData != null) {
            val imageUrlData = viewHolder.imageUrlData
            if (imageUrlData != null) {
                val imageUrl = imageUrlData.url
                // rootCard's tag records the background URL already requested, so a rebind with
                // the same URL skips the load and keeps the colors set by the earlier success.
                if (imageUrl != viewHolder.rootCard.tag) {
                    viewHolder.rootCard.tag = imageUrl
                    val requestBuilder = ImageRequest.Builder(viewHolder.rootCard.context)
                    requestBuilder.data(imageUrl)
                    requestBuilder.b()
                    requestBuilder.target(object : Target {
                        // On a successful load every text view and the weather icon take the
                        // occasion's text color, and the note icon switches to the bordered
                        // circle.
                        override fun onSuccess(result: Drawable) {
                            val textColor = viewHolder.imageUrlData?.textColor
                            @ColorInt var color = Color.WHITE
                            // Color.parseColor throws on a null or malformed string, and the catch
                            // then leaves the color white.
                            try {
                                color = Color.parseColor(textColor)
                            } catch (_: Exception) {
                                // fall back to white
                            }
                            viewHolder.dateView.setTextColor(color)
                            viewHolder.eventView.setTextColor(color)
                            viewHolder.timeView.setTextColor(color)
                            viewHolder.extraView.setTextColor(color)
                            viewHolder.tithiView.setTextColor(color)
                            viewHolder.englishDateView.setTextColor(color)
                            viewHolder.temperatureView.setTextColor(color)
                            viewHolder.unitView.setTextColor(color)
                            viewHolder.locationView.setTextColor(color)
                            viewHolder.addNoteText.setTextColor(color)
                            viewHolder.weatherIconView.setColorFilter(color)
                            viewHolder.audioTextView.setTextColor(color)
                            viewHolder.addNoteIcon.background = ContextCompat.getDrawable(
                                viewHolder.addNoteIcon.context,
                                R.drawable.red_circle_border
                            )
                            viewHolder.occasionBgView.setImageDrawable(result)
                        }
                    })
                    val request = requestBuilder.build()
                    Coil.imageLoader(viewHolder.occasionBgView.context).enqueue(
                        request
                    )
                }
            } else {
                // The occasion has no usable image, so the background is cleared and theme colors
                // put back.
                viewHolder.occasionBgView.setImageDrawable(null)
                viewHolder.applyTextColors()
            }

            // Audio shows only when it is enabled and the URL is non-empty; otherwise the holder's
            // provider is dropped, and later renders do not rebuild it.
            if (occasionData.isAudioEnabled && occasionData.audioUrl.isNotEmpty()) {
                viewHolder.audioLayout.visibility = VISIBLE
                viewHolder.audioTextView.text = LanguageUtility.getLocalizedString(occasionData.audioText)
            } else {
                viewHolder.audioLayout.visibility = GONE
                viewHolder.audioProvider = null
            }

            // The Jamara icon needs audio enabled as well as its own flag, so disabling audio also
            // hides it.
            val isJamaraVisible = occasionData.isAudioEnabled && occasionData.showJamara

            viewHolder.jamaraIcon.visibility =
                if (isJamaraVisible) VISIBLE else GONE

        } else {
            viewHolder.occasionBgView.setImageDrawable(null)
            viewHolder.applyTextColors()
            viewHolder.audioLayout.visibility = GONE
            viewHolder.jamaraIcon.visibility = GONE
        }
    }

    override fun getCardSize(): CardSize {
        return CardSize.LARGE
    }

    override fun getExpiryTimeStamp(): Long {
        return 0
    }

    override fun getSpanCount(): Int {
        return 2
    }

    companion object {
        @JvmField
        val dayNames: ArrayList<Int> = ArrayList()
        @JvmField
        val monthNames: ArrayList<Int> = ArrayList()
        @JvmField
        val digitNames: ArrayList<Int> = ArrayList()

        /**
         * "/argUrl" is added to the path only when argUrl is not null, and the breakout and
         * panchangaExpanded query flags are always added after it; the analytics event is logged
         * only once startActivity returns without throwing.
         */
        fun openEventDetail(ctx: Context, id: String, title: String, argUrl: String?) {
            val url = "norvofen://app/events/$id" + if (argUrl != null) "/$argUrl" else ""
            val deepLinkIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("$url?breakout=y&panchangaExpanded=y"))
            deepLinkIntent.putExtra("title", title)
            deepLinkIntent.putExtra("medium", "card_date")
            ctx.startActivity(deepLinkIntent)
            HamroAnalyticsUtils.logEvent(
                "f_used_calendar",
                "homepage",
                "home_top",
                "event_detail", 16
            )
        }

        /**
         * Returns false when MusicUtils.a is null; otherwise it is true if the service reports
         * playing or its h1 check passes.
         */
        private fun isMusicPlaying(): Boolean {
            val service = MusicUtils.a
            return service != null &&
                    (service.isPlaying || service.h1())
        }

        init {
            // Twelve months in calendar order, so month 1 reads index 0.
            monthNames.add(R.string.month_Baishak)
            monthNames.add(R.string.month_Jyeshtha)
            monthNames.add(R.string.month_Ashadh)
            monthNames.add(R.string.month_Shrawan)
            monthNames.add(R.string.month_Bhadra)
            monthNames.add(R.string.month_Ashwin)
            monthNames.add(R.string.month_Kartik)
            monthNames.add(R.string.month_Margasirsa)
            monthNames.add(R.string.month_Paush)
            monthNames.add(R.string.month_Magh)
            monthNames.add(R.string.month_Falgun)
            monthNames.add(R.string.month_Chaitra)

            // Seven weekdays starting from Sunday at index 0, matching the constructor's weekday
            // lookup.
            dayNames.add(R.string.day_sunday)
            dayNames.add(R.string.day_monday)
            dayNames.add(R.string.day_tuesday)
            dayNames.add(R.string.day_wednesday)
            dayNames.add(R.string.day_thursday)
            dayNames.add(R.string.day_friday)
            dayNames.add(R.string.day_saturday)

            // Thirty-two day strings, so days 1 to 32 map to indices 0 to 31.
            digitNames.add(R.string.digit_one)
            digitNames.add(R.string.digit_two)
            digitNames.add(R.string.digit_three)
            digitNames.add(R.string.digit_four)
            digitNames.add(R.string.digit_five)
            digitNames.add(R.string.digit_six)
            digitNames.add(R.string.digit_seven)
            digitNames.add(R.string.digit_eight)
            digitNames.add(R.string.digit_nine)
            digitNames.add(R.string.digit_ten)

            digitNames.add(R.string.digit_eleven)
            digitNames.add(R.string.digit_twelve)
            digitNames.add(R.string.digit_thirteen)
            digitNames.add(R.string.digit_fourteen)
            digitNames.add(R.string.digit_fifteen)
            digitNames.add(R.string.digit_sixteen)
            digitNames.add(R.string.digit_seventeen)
            digitNames.add(R.string.digit_eighteen)
            digitNames.add(R.string.digit_nineteen)
            digitNames.add(R.string.digit_twenty)

            digitNames.add(R.string.digit_twentyone)
            digitNames.add(R.string.digit_twentytwo)
            digitNames.add(R.string.digit_twentythree)
            digitNames.add(R.string.digit_twentyfour)
            digitNames.add(R.string.digit_twentyfive)
            digitNames.add(R.string.digit_twentysix)
            digitNames.add(R.string.digit_twentyseven)
            digitNames.add(R.string.digit_twentyeight)
            digitNames.add(R.string.digit_twentynine)
            digitNames.add(R.string.digit_thirty)

            digitNames.add(R.string.digit_thirtyone)
            digitNames.add(R.string.digit_thirtytwo)
        }
    }
}
