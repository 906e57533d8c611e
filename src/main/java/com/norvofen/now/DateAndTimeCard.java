/*
 * Builds the home-screen card that shows today's Nepali and Gregorian dates, the clock time, the
 * day's calendar event and note, saved weather, and shortcut buttons. The constructor computes
 * every display string once in loadData, so each card is a snapshot of the moment it was created.
 * render only copies those fields into a DateAndTimeCardViewHolder made by createViewHolder, then
 * wires click handlers that mostly launch deep-link intents. A static PanchangDescProvider is
 * shared by all instances and rebuilt when the day changes, and the static name lists feed
 * formatDate. The layout of the text depends on whether the current language code is "en", "nb" or
 * any other.
 */
package com.norvofen.now;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.ExtensionsKt;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.activities.MainActivityBreakout;
import com.norvofen.activities.NoteViewerActivity;
import com.norvofen.calendar.CalendarDayInfo;
import com.norvofen.domain.Utility;
import com.norvofen.entity.Note;
import com.norvofen.entity.WeatherDisplayData;
import com.norvofen.fragments.WeatherFragment;
import com.norvofen.library.ActiveTheme;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.nepcal.EnglishDate;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.sync.KeyValue;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.now.weather.WeatherDataProvider;
import com.norvofen.panchanga.PanchangDescProvider;
import com.norvofen.panchanga.Panchanga;
import com.norvofen.panchanga.PanchangaDataProvider;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class DateAndTimeCard implements InfoCard {
    /**
     * Resource ids of weekday names in Sunday-first order; formatDate indexes it with dayOfWeek -
     * 1, so a dayOfWeek of 1 picks Sunday.
     */
    private static List<Integer> dayNames = new ArrayList<Integer>();
    /**
     * Twelve month-name resource ids, indexed by month - 1.
     */
    private static List<Integer> monthNames = new ArrayList<Integer>();
    /**
     * Thirty-two day-number resource ids, so formatDate accepts days 1 to 32; a larger day throws
     * IndexOutOfBoundsException.
     */
    private static List<Integer> dayNumbers = new ArrayList<>();
    /**
     * Shared by every card; loadData reuses it while its panchanga still matches today's English
     * date and replaces it otherwise.
     */
    private static PanchangDescProvider panchangDescProvider = null;
    private String iconUrl;
    private String temperature = "";
    private String city = "";
    /**
     * Expiry stamp set through setTimeStamp and returned by getExpiryTimeStamp; it stays 0 if
     * never set.
     */
    private long timeStamp;
    /**
     * May be null; bindCard checks it before reading the event, date and note.
     */
    private CalendarDayInfo dayInfo;
    /**
     * True only when saved weather exists and passes the freshness rule at the end of loadData;
     * otherwise bindCard shows "__" and a placeholder icon.
     */
    private boolean hasWeather = false;
    private String mainDateText;
    private String subDateText;
    private String tempUnit = "";
    /**
     * Set only for the "nb" language; other languages hide the time view, so its null value is
     * never displayed.
     */
    private String timeText;
    /**
     * Set only when the language is not "en", the same condition under which bindCard shows the
     * panchanga button.
     */
    private String panchangaText;
    private String englishDateText;

    public DateAndTimeCard(CalendarDayInfo dayInfo) {
        this.dayInfo = dayInfo;
        loadData();
    }

    /**
     * Fills every display field from the current date, language and saved weather. It runs once,
     * from the constructor, so the texts do not change after the card is made.
     */
    private void loadData() {
        final NepaliDate today = NepaliDate.getToday();
        EnglishDate englishDate = EnglishDate.getToday();

        int dayOfWeek = NepaliDate.getDayOfWeek(Utility.getDayOfWeekName(today));
        boolean isEnglish = "en".equals(LanguageUtility.getCurrentLanguage());
        boolean isNepali = "nb".equals(LanguageUtility.getCurrentLanguage());
        // For example, month 1, day 15 and weekday 1 read monthNames[0], dayNumbers[14] and
        // dayNames[0].
        String date = formatDate(today.getMonth(), today.getDay(), dayOfWeek);
        int[] hourMinute = NepaliDate.getHourAndMinute();
        WeatherDisplayData weatherDisplayData = null;
        if (isNepali) {
            if (panchangDescProvider != null) {
                Panchanga panchanga = panchangDescProvider.getPanchanga();
                // A cached provider is dropped when it has no panchanga or its panchanga belongs
                // to another English date. After midnight, the next card therefore rebuilds it for
                // the new day.
                if (panchanga == null || !englishDate.equals(panchanga.getEnglishDate())) {
                    // clear panchangDescProvider
                    panchangDescProvider = null;
                }
            }
            if (panchangDescProvider == null) {
                panchangDescProvider = new PanchangDescProvider(MyApplication.getInstance().getResources());
                panchangDescProvider.setPanchanga(PanchangaDataProvider.fromEnglishDate(englishDate));
            }
            // A non-empty Nepal Sambat string becomes the main line and leaves the Nepali date for
            // the sub line. When it is empty, both lines hold the same text and bindCard hides the
            // sub line.
            String extraDate = panchangDescProvider.getNepalSambat();
            if (TextUtils.isEmpty(extraDate)) {
                mainDateText = date;
            } else {
                mainDateText = extraDate.trim();
            }
        } else {
            mainDateText = date;
        }
        int hour = hourMinute[0];
        int min = hourMinute[1];
        // Hour 12 counts as PM and stays 12, while 13 to 23 become 1 to 11, e.g. 15:07 gives "3:07
        // PM". Hour 0 is mapped to 12 and shows as "12:05 AM".
        boolean isEvening = hour >= 12;
        if (hour > 12) {
            hour = hour - 12;
        } else if (hour == 0) {
            hour = 12;
        }
        String time;
        if (isEnglish) {
            // Minutes below 10 get a leading zero, so 9 hours and 5 minutes are built as "9:" plus
            // "05".
            time = hour + ":" + (min < 10 ? "0" + min : "" + min);
            if (isEvening) {
                time += " PM";
            } else {
                time += " AM";
            }
        } else {
            // The greeting is chosen from the unconverted 24-hour value in hourMinute[0], while
            // the digits use the 12-hour value. For example, 15:07 passes 15 for the greeting and
            // shows 3 and 7 as Devanagari digits with leading zeros.
            time = Utility.getGreeting(MyApplication.getInstance(), hourMinute[0]) + " " + NepaliDate.toDevnagariLipiWithLeadingZero(hour) + ":" + NepaliDate.toDevnagariLipiWithLeadingZero(min);
        }
        // For "nb", the sub line carries the date and the time goes to its own view; for other
        // languages, the sub line carries the time instead.
        if (isNepali) {
            subDateText = date;
            timeText = time;
        } else {
            subDateText = time;
        }
        if (!isEnglish) {
            // A separate provider is built here instead of reusing the cached one. The summary is
            // therefore computed for today on every card, even for languages other than "nb",
            // where the cache is not used.
            PanchangDescProvider descProvider = new PanchangDescProvider(MyApplication.getInstance().getResources());
            descProvider.setPanchanga(PanchangaDataProvider.fromEnglishDate(englishDate));
            panchangaText = descProvider.getSummary();
        }
        // The month is 1-based, so month 3 reads months_short[2], and day 5 produces that short
        // name followed by " 5, " and the year.
        englishDateText = EnglishDate.months_short[englishDate.getMonth() - 1] + " " + englishDate.getDay() + ", " + englishDate.getYear();

        // Stays Long.MAX_VALUE when no weather key-value is stored, which the offline check treats
        // as older than two hours.
        long diff = Long.MAX_VALUE;
        KeyValue weatherKeyValue = new KeyValueAdaptor(MyApplication.getInstance()).get("WEATHER_CURRENT_KEY");
        try {
            // Any failure here, including a null display object, is swallowed. City and tempUnit
            // then keep their empty defaults, and weatherDisplayData may still be null in the
            // checks below.
            weatherDisplayData = WeatherDataProvider.getSavedWeatherDisplay();
            city = weatherDisplayData.getCity();
            tempUnit = weatherDisplayData.getTempUnit();
        } catch (Exception e) {
        }
        if (weatherKeyValue != null) {
            long lastUpdated = weatherKeyValue.getLastUpdated();
            diff = System.currentTimeMillis() - lastUpdated;
        }

        // When offline, saved weather is shown only while it is at most 2 hours old; online it is
        // shown whatever its age.
        if (!com.norvofen.library.util.Utility.isNetworkConnected(MyApplication.getInstance())) {
            // connection not available
            if (diff > 2 * 3600 * 1000L) {
                //connection not available, weather data older than 2 hours
                hasWeather = false;
            } else if (weatherDisplayData != null) {
                hasWeather = true;
                temperature = weatherDisplayData.getTemp();
                iconUrl = weatherDisplayData.getIconURL();
            }
        } else if (weatherDisplayData != null) {
            hasWeather = true;
            temperature = weatherDisplayData.getTemp();
            iconUrl = weatherDisplayData.getIconURL();
        }
    }

    /**
     * Opens the note viewer for today's Nepali date, whichever date dayInfo holds. Any failure
     * while building or starting the intent is ignored, so the tap then does nothing.
     */
    private void openNoteViewer(View v) {
        try {
            Intent intent = new Intent(v.getContext(), NoteViewerActivity.class);
            intent.putExtra("NEPALI_DATE", NepaliDate.getToday().parsableDate());
            if (v.getContext() != null) {
                v.getContext().startActivity(intent);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Each argument is raised to at least 1, so a zero becomes the first entry, e.g. day 0 shows
     * as day one. Values above the list sizes (7, 12 and 32) are not capped and throw.
     */
    public String formatDate(int month, int day, int dayOfWeek) {
        month = Math.max(1, month);
        day = Math.max(1, day);
        dayOfWeek = Math.max(1, dayOfWeek);
        int dayNumberResourceId = dayNumbers.get(day - 1);
        String dayNumber = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), dayNumberResourceId);
        String monthName = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), monthNames.get(month - 1));
        String dayOfWeekName = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), dayNames.get(dayOfWeek - 1));
        return dayOfWeekName + ", " + monthName + " " + dayNumber;
    }

    @Override
    public long getExpiryTimeStamp() {
        return timeStamp;
    }

    static {
        // Runs once at class initialization, before any constructor, so the lists are full when
        // loadData calls formatDate; the order of the add calls is the index order formatDate
        // relies on.
        monthNames.add(R.string.month_Baishak);
        monthNames.add(R.string.month_Jyeshtha);
        monthNames.add(R.string.month_Ashadh);
        monthNames.add(R.string.month_Shrawan);
        monthNames.add(R.string.month_Bhadra);
        monthNames.add(R.string.month_Ashwin);
        monthNames.add(R.string.month_Kartik);
        monthNames.add(R.string.month_Margasirsa);
        monthNames.add(R.string.month_Paush);
        monthNames.add(R.string.month_Magh);
        monthNames.add(R.string.month_Falgun);
        monthNames.add(R.string.month_Chaitra);
        dayNames.add(R.string.day_sunday);
        dayNames.add(R.string.day_monday);
        dayNames.add(R.string.day_tuesday);
        dayNames.add(R.string.day_wednesday);
        dayNames.add(R.string.day_thursday);
        dayNames.add(R.string.day_friday);
        dayNames.add(R.string.day_saturday);
        dayNumbers.add(R.string.digit_one);
        dayNumbers.add(R.string.digit_two);
        dayNumbers.add(R.string.digit_three);
        dayNumbers.add(R.string.digit_four);
        dayNumbers.add(R.string.digit_five);
        dayNumbers.add(R.string.digit_six);
        dayNumbers.add(R.string.digit_seven);
        dayNumbers.add(R.string.digit_eight);
        dayNumbers.add(R.string.digit_nine);
        dayNumbers.add(R.string.digit_ten);
        dayNumbers.add(R.string.digit_eleven);
        dayNumbers.add(R.string.digit_twelve);
        dayNumbers.add(R.string.digit_thirteen);
        dayNumbers.add(R.string.digit_fourteen);
        dayNumbers.add(R.string.digit_fifteen);
        dayNumbers.add(R.string.digit_sixteen);
        dayNumbers.add(R.string.digit_seventeen);
        dayNumbers.add(R.string.digit_eighteen);
        dayNumbers.add(R.string.digit_nineteen);
        dayNumbers.add(R.string.digit_twenty);
        dayNumbers.add(R.string.digit_twentyone);
        dayNumbers.add(R.string.digit_twentytwo);
        dayNumbers.add(R.string.digit_twentythree);
        dayNumbers.add(R.string.digit_twentyfour);
        dayNumbers.add(R.string.digit_twentyfive);
        dayNumbers.add(R.string.digit_twentysix);
        dayNumbers.add(R.string.digit_twentyseven);
        dayNumbers.add(R.string.digit_twentyeight);
        dayNumbers.add(R.string.digit_twentynine);
        dayNumbers.add(R.string.digit_thirty);
        dayNumbers.add(R.string.digit_thirtyone);
        dayNumbers.add(R.string.digit_thirtytwo);
    }

    /**
     * Each open method builds an ACTION_VIEW intent and adds a "medium" extra naming this card as
     * the source.
     */
    protected void openNews(Context context) {
        Uri uri = Uri.parse("norvofen://app/news?breakout=y");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("medium", "card_date");
        context.startActivity(intent);
    }

    protected void openRadio(Context context) {
        Uri uri = Uri.parse("norvofen://app/radio?breakout=y");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("medium", "card_date");
        context.startActivity(intent);
    }

    /**
     * Opens a web page rather than an app deep link; bindCard attaches it to taps on the weather
     * card.
     */
    private void openWebsite(Context context) {
        Uri uri = Uri.parse("https://we.calendar-app.example");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("medium", "card_date");
        context.startActivity(intent);
    }

    protected void openCalendar(Context context) {
        Uri uri = Uri.parse("norvofen://app/calendar?breakout=y");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("medium", "card_date");
        context.startActivity(intent);
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot set to false because RecyclerView attaches item views itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_date_time, parent, false);
        return new DateAndTimeCardViewHolder(v);
    }

    @Override
    public void render(RecyclerView.ViewHolder viewHolder) {
        // Relies on the adapter passing a holder made by createViewHolder for this view type; any
        // other holder type throws ClassCastException.
        bindCard((DateAndTimeCardViewHolder) viewHolder);
    }

    @Override
    public int getViewType() {
        return Constants.VIEW_TYPE_CARD_DATE_TIME;
    }

    protected void openPodcast(Context context) {
        Uri uri = Uri.parse("norvofen://app/podcast?breakout=y");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("medium", "card_date");
        context.startActivity(intent);

    }

    /**
     * Builds a path such as events/2080-1-5/abc?breakout=y&panchangaExpanded=y and leaves out the
     * tab segment when tabId is null; the title extra may be null.
     */
    protected void openEvents(Context context, String parsableNepaliDate, String eventTitle, String
            tabId) {
        Uri uri = Uri.parse("norvofen://app/events/" + parsableNepaliDate + ((tabId != null) ? "/" + tabId : "") + "?breakout=y&panchangaExpanded=y");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("title", eventTitle);
        intent.putExtra("medium", "card_date");
        context.startActivity(intent);
    }

    @Override
    public double getOrdinal() {
        // The card's ordinal is fixed at 2, and setOrdinal leaves it unchanged.
        return 2;
    }

    @Override
    public void setOrdinal(double ordinal) {

    }

    @Override
    public String getID() {
        return "DataAndTimeCard";
    }

    protected void openVideos(Context context) {
        Uri uri = Uri.parse("norvofen://app/videos?breakout=y");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("medium", "card_date");
        context.startActivity(intent);
    }

    /**
     * Copies the precomputed texts into the holder and sets every listener. Because holders are
     * recycled, every bind sets each view's visibility and listener again.
     */
    private void bindCard(DateAndTimeCardViewHolder holder) {
        View.OnClickListener openCalendarClicked = v -> openCalendar(v.getContext());

        holder.dateContainer.setOnClickListener(openCalendarClicked);

        // Prefers dayInfo's date, event and detail key. Without them it falls back to today's date
        // with no zero padding, e.g. year 2080, month 1, day 5 gives "2080-1-5".
        View.OnClickListener openPanchangaClicked = v -> {
            if (dayInfo != null && dayInfo.getDate() != null) {
                openEvents(v.getContext(), dayInfo.getDate(), dayInfo.getEvent(), dayInfo.getEventDetailKey());
            } else {
                NepaliDate today = NepaliDate.getToday();
                String parsableNepaliDate = today.getYear() + "-" + today.getMonth() + "-" + today.getDay();
                openEvents(v.getContext(), parsableNepaliDate, null, null);
            }
        };

        boolean isNepali = "nb".equals(LanguageUtility.getCurrentLanguage());
        holder.mainDate.setText(mainDateText);
        // The texts are equal in "nb" when the Nepal Sambat string is empty, so hiding the sub
        // line keeps the date from showing twice.
        if (TextUtils.equals(mainDateText, subDateText)) {
            holder.subDate.setVisibility(View.GONE);
        } else {
            holder.subDate.setVisibility(View.VISIBLE);
            holder.subDate.setText(subDateText);
        }

        boolean isEnglish = "en".equals(LanguageUtility.getCurrentLanguage());
        if (isNepali) {
            holder.timeView.setText(timeText);
        } else {
            holder.timeView.setVisibility(View.GONE);
        }

        // The event name is localized before display; a null dayInfo or an empty event hides the
        // line.
        if (dayInfo != null && !TextUtils.isEmpty(dayInfo.getEvent())) {
            String eventTitle = LanguageUtility.getLocalizedString(dayInfo.getEvent());
            holder.eventText.setText(eventTitle);
            holder.eventText.setVisibility(View.VISIBLE);
        } else {
            holder.eventText.setVisibility(View.GONE);
        }
        holder.cityText.setText(city);
        if (hasWeather) {
            holder.temperatureText.setText(temperature);
        } else {
            holder.temperatureText.setText("__");
        }
        holder.weatherCard.setVisibility(View.VISIBLE);
        holder.tempUnitText.setText(tempUnit);
        // When there is no icon or no usable weather, any pending Picasso load into this recycled
        // ImageView is cancelled first. This stops an earlier load from replacing the cloud-off
        // placeholder later.
        if (iconUrl != null && hasWeather) {
            final RequestCreator requestCreator = Picasso.get().load(iconUrl);
            requestCreator.tag("NOW_IMAGE_TAG");
            requestCreator.into(holder.weatherIcon);
        } else {
            Picasso.get().cancelRequest(holder.weatherIcon);
            holder.weatherIcon.setImageResource(R.drawable.ic_weather_cloud_off);
        }

        // The panchanga button and title share one listener and use the same language test as
        // panchangaText in loadData.
        if (!isEnglish) {
            holder.panchangaButton.setText(panchangaText);
            holder.panchangaButton.setVisibility(View.VISIBLE);
            holder.panchangaButton.setOnClickListener(openPanchangaClicked);
            holder.panchangaTitle.setText("\u092a\u091e\u094d\u091a\u093e\u0902\u0917");
            holder.panchangaTitle.setOnClickListener(openPanchangaClicked);
            holder.panchangaTitle.setVisibility(View.VISIBLE);
        } else {
            holder.panchangaButton.setVisibility(View.GONE);
            holder.panchangaTitle.setVisibility(View.GONE);
        }
        holder.englishDate.setText(englishDateText);
        // click events
        holder.weatherCard.setOnClickListener(v -> {
            openWebsite(holder.weatherCard.getContext());
        });

        holder.radioButton.setOnClickListener(v -> {
            openRadio(v.getContext());
        });
        holder.videosButton.setOnClickListener(v -> {
            openVideos(v.getContext());
        });
        holder.newsButton.setOnClickListener(v -> {
            openNews(v.getContext());
        });
        holder.podcastButton.setOnClickListener(v -> {
            openPodcast(v.getContext());
        });
        holder.weatherButton.setVisibility(View.VISIBLE);
        // Opens the weather tab of the breakout activity and logs a weather analytics event with
        // "card" as the source.
        holder.weatherButton.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), MainActivityBreakout.class);
            intent.putExtra("TABNAME", WeatherFragment.TAB_NAME);
            v.getContext().startActivity(intent);
            Analytics.logEvent("weather", null, "card");
        });
        holder.noteContainer.setVisibility(View.VISIBLE);

        Note note = null;
        // Default tint, replaced only by a nonzero color parsed from the day's note; a parse
        // result of 0 keeps the default.
        int noteColor = -134431;
        if (dayInfo != null && dayInfo.getNote() != null) {
            note = dayInfo.getNote();
            final int parsedColor = note.parseNoteColor();
            if (parsedColor != 0) {
                noteColor = parsedColor;
            }
        }

        // Dark themes apply alpha factor 0.7 and light themes 0.8 to the same base color.
        if (ActiveTheme.getInstance().isDark()) {
            ExtensionsKt.tintBackground(holder.noteColorView, ColorUtils.adjustAlpha(noteColor, 0.7f));
        } else {
            ExtensionsKt.tintBackground(holder.noteColorView, ColorUtils.adjustAlpha(noteColor, 0.8f));
        }
        // Without a note, the row shows an add icon and a localized prompt; with a note, it shows
        // the note text.
        if (note == null) {
            holder.addNoteIcon.setVisibility(View.VISIBLE);
            holder.noteText.setText(LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.add_today_note));
        } else {
            holder.addNoteIcon.setVisibility(View.GONE);
            holder.noteText.setText(note.getNote());
        }
        holder.noteContainer.setOnClickListener(this::openNoteViewer);
    }

    /**
     * Looks up every child view once per inflated layout so that bindCard can set them on each
     * bind without searching again.
     */
    public static class DateAndTimeCardViewHolder extends RecyclerView.ViewHolder {
        TextView temperatureText;
        TextView cityText;
        TextView mainDate;
        TextView subDate;
        TextView timeView;
        TextView eventText;
        View weatherCard;
        TextView tempUnitText;
        ImageView weatherIcon;
        TextView panchangaButton;
        TextView panchangaTitle;
        TextView englishDate;
        View radioButton;
        View videosButton;
        View newsButton;
        View podcastButton;
        View dateContainer;
        View weatherButton;
        private View noteContainer;
        private TextView noteText;
        private ImageView addNoteIcon;
        private View noteColorView;

        public DateAndTimeCardViewHolder(View itemView) {
            super(itemView);
            mainDate = itemView.findViewById(R.id.today_nepali_date);
            subDate = itemView.findViewById(R.id.today_nepali_day);
            timeView = itemView.findViewById(R.id.time_nepali);
            eventText = itemView.findViewById(R.id.txt_calender_info);

            panchangaButton = itemView.findViewById(R.id.batoCalendarCardView);
            panchangaTitle = itemView.findViewById(R.id.panchangaTitle);
            englishDate = itemView.findViewById(R.id.englishDate);
            weatherCard = itemView.findViewById(R.id.weatherCard);
            podcastButton = itemView.findViewById(R.id.btn_podcasts);
            radioButton = itemView.findViewById(R.id.btn_radio);
            newsButton = itemView.findViewById(R.id.btn_newspaper);
            videosButton = itemView.findViewById(R.id.btn_video);
            temperatureText = itemView.findViewById(R.id.txt_weather_temperature);
            cityText = itemView.findViewById(R.id.txt_weather_city);
            weatherIcon = itemView.findViewById(R.id.weatherIcon);
            weatherButton = itemView.findViewById(R.id.cardWeatherTitle);
            tempUnitText = itemView.findViewById(R.id.txt_weather_tempUnit);
            noteContainer = itemView.findViewById(R.id.noteContainer);
            noteColorView = itemView.findViewById(R.id.noteColorView);
            noteText = itemView.findViewById(R.id.noteText);
            addNoteIcon = itemView.findViewById(R.id.noteActionIcon);
            dateContainer = itemView.findViewById(R.id.dateContainer);
        }
    }
}
