/*
 * Turns cached weather JSON into display models and keeps that cache fresh. Current conditions and
 * a combined hourly and daily forecast are fetched for a point, serialized with Gson and stored in
 * a key-value store under separate keys for the saved place and a temporary place. Before storing,
 * current weather also gets Nepali names and a time zone id. Reads through getCachedCurrentWeather
 * and getCachedForecast check the stored timestamp. When an entry is at least 45 minutes old or
 * missing and the network is up, they queue a background refresh, guarded by one AtomicBoolean per
 * kind. Each completed fetch ends in notifyWeatherUpdated so the UI, notification and widget
 * redraw.
 */
package com.norvofen.now.weather;

import android.content.Intent;
import android.text.TextUtils;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.StickyNotificationUtils;
import com.norvofen.Utilities;
import com.norvofen.entity.ComWeatherResponse;
import com.norvofen.entity.CurrentWeather;
import com.norvofen.entity.DailyForecastData;
import com.norvofen.entity.DailyWeatherForecast;
import com.norvofen.entity.HourlyForecastData;
import com.norvofen.entity.HourlyWeatherForecast;
import com.norvofen.entity.IconMapper;
import com.norvofen.entity.WeatherDisplayData;
import com.norvofen.entity.WeatherForecastDisplayData;
import com.norvofen.library.BusProvider;
import com.norvofen.library.GeoIPLocation;
import com.norvofen.locationService.IPGeolocationResponse;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.sync.KeyValue;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.util.HamroPreferenceManager;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Tasks;
import com.norvofen.library.util.Utility;
import com.norvofen.now.ProviderDataUpdatedEvent;
import com.norvofen.weather.OpenWeatherMapAPI;
import com.norvofen.weather.WeatherUtil;
import com.norvofen.widget.TodayWidgetProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public class WeatherDataProvider {
    /**
     * Labels are resolved once, when the class loads, from the locale context of that moment;
     * toDisplayData still passes them through getLocalizedString on each call.
     */
    private static final String humidityLabel = MyApplication.getLocaleContext().getString(R.string.weather_data_humiidity);
    private static final String sunriseLabel = MyApplication.getLocaleContext().getString(R.string.weather_data_sunrise);
    private static final String sunsetLabel = MyApplication.getLocaleContext().getString(R.string.weather_data_sunset);
    /**
     * Shared by setDefaultUnit, saveTimeZone and the saved-coordinate reads; assigned in the
     * static block, so it is set before any static method of this class runs.
     */
    private static HamroPreferenceManager preferenceManager;
    /**
     * True while a CurrentWeatherFetchTask is queued or running; set by refreshCurrentIfStale and
     * cleared by the task once fetchCurrentWeather returns, whether it succeeded or not.
     */
    private static AtomicBoolean currentWeatherFetching = new AtomicBoolean(false);
    /**
     * The same guard for WeatherForecastFetchTask, set by refreshForecastIfStale and cleared by
     * that task.
     */
    private static AtomicBoolean forecastFetching = new AtomicBoolean(false);
    /**
     * Sunday-first English abbreviations, the form the "E" pattern produces with Locale.US;
     * translateDayName uses an entry's index to pick the Nepali day name.
     */
    static List<String> dayNames = Arrays.asList(new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"});

    static {
        // Wind speed strings are looked up but not displayed
        MyApplication.getLocaleContext().getString(R.string.weather_data_wind_speed);
        MyApplication.getLocaleContext().getString(R.string.weather_data_wind_speed_unit);
        preferenceManager = new HamroPreferenceManager(MyApplication.getAppContext());
    }

    /**
     * Builds the forecast screen model from the cached response: the current conditions, then one
     * "H" row per hourly entry, then one "D" row per daily entry that is not already past. Returns
     * null when there is no cached forecast or its hourly list is null. Reading the cache may
     * queue background refreshes as a side effect.
     */
    public static WeatherForecastDisplayData getForecast(boolean isTemporaryPlace) {
        ComWeatherResponse comWeatherResponse = getCachedForecast(isTemporaryPlace);
        if (comWeatherResponse != null) {
            boolean isInNepaliLanguage = "ne".equals(LanguageUtility.getCurrentLanguage());
            WeatherForecastDisplayData weatherForecastDisplayData = new WeatherForecastDisplayData();
            CurrentWeather currentWeather = comWeatherResponse.getCurrentWeather();
            final WeatherDisplayData currentWeatherDisplay = toDisplayData(currentWeather);
            currentWeatherDisplay.setTemp(currentWeatherDisplay.getTemp());
            weatherForecastDisplayData.setNowData(currentWeatherDisplay);

            HourlyWeatherForecast hourlyWeatherForecast = comWeatherResponse.getHourlyForecastData();
            List<HourlyForecastData> hourlyForecastDataList = hourlyWeatherForecast.getList();
            if (hourlyForecastDataList == null) {
                return null;
            }
            // The capacity is only a sizing hint; daily rows are appended to this same list after
            // the hourly ones.
            List<WeatherForecastDisplayData.WeatherRowData> forecastRowDataList =
                    new ArrayList<WeatherForecastDisplayData.WeatherRowData>(hourlyWeatherForecast.getList().size() * 2);
            weatherForecastDisplayData.setForecast(forecastRowDataList);
            SimpleDateFormat simpleDateFormat;
            SimpleDateFormat forecastSimpleDateFormat;
            // Without a stored zone id both formatters keep the device default zone, so times
            // appear in device time rather than the place's local time.
            TimeZone forecastTimeZone = null;
            if (comWeatherResponse.getCurrentWeather().getTimeZoneId() != null) {
                forecastTimeZone = TimeZone.getTimeZone(comWeatherResponse.getCurrentWeather().getTimeZoneId());
            }

            // English shows a 12-hour clock and full day names. Nepali uses "HH:mm" because
            // formatNepaliTime parses the hour as 0 to 23, and "E" because translateDayName only
            // recognizes three-letter forms. Locale.US keeps those names in English so the lookup
            // matches.
            String pattern = "hh:mm a";
            String forecastPattern = "EEEE";
            if (isInNepaliLanguage) {
                pattern = "HH:mm";
                forecastPattern = "E";
            }
            simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
            forecastSimpleDateFormat = new SimpleDateFormat(forecastPattern, Locale.US);
            if (forecastTimeZone != null) {
                simpleDateFormat.setTimeZone(forecastTimeZone);
                forecastSimpleDateFormat.setTimeZone(forecastTimeZone);
            }

            for (int i = 0; i < hourlyForecastDataList.size(); i++) {
                HourlyForecastData curDay = hourlyForecastDataList.get(i);

                WeatherForecastDisplayData.WeatherRowData weatherRowData = new WeatherForecastDisplayData.WeatherRowData();
                // Only the first hourly row carries the section header.
                if (i == 0) {
                    weatherRowData.setHeader(Utilities.localize(MyApplication.getAppContext().getString(R.string.weather_24_hrs)));
                }
                // dt counts seconds, so it is scaled to milliseconds for Date; a dt of 3600
                // becomes 3,600,000 ms.
                Date date = new Date(curDay.getDt() * 1000L);
                String timeString = simpleDateFormat.format(date);
                if (isInNepaliLanguage) {
                    timeString = formatNepaliTime(timeString);
                }
                weatherRowData.setDate(timeString);
                String weatherConditionText = curDay.getWeatherCondition().getDescription();
                // The Nepali description replaces the English one only when it is non-empty;
                // otherwise the English text is kept.
                if (isInNepaliLanguage && !TextUtils.isEmpty(curDay.getWeatherCondition().getDescription_ne())) {
                    weatherConditionText = curDay.getWeatherCondition().getDescription_ne();
                }
                weatherRowData.setWeatherCondition(weatherConditionText);
                weatherRowData.setIcon(getIconUrl(curDay.getWeatherCondition().getIcon()));
                weatherRowData.setType("H");
                // The int cast truncates toward zero before digits are localized, so 21.8 becomes
                // 21 and -0.6 becomes 0.
                weatherRowData.setMax(LanguageUtility.getLocalizedNumber((int) WeatherUtil.convertTemperature(curDay.getTemp())) + "°");
                forecastRowDataList.add(weatherRowData);
            }
            List<DailyForecastData> dailyForecastDataList = comWeatherResponse.getDailyWeatherForecast().getList();
            // The daily header goes on the first daily entry that survives the past-time filter,
            // which may not be index 0.
            boolean addHeader = false;
            for (int i = 0; i < dailyForecastDataList.size(); i++) {
                DailyForecastData curDay = dailyForecastDataList.get(i);
                WeatherForecastDisplayData.WeatherRowData weatherRowData = new WeatherForecastDisplayData.WeatherRowData();
                Date date = new Date(curDay.getDt() * 1000L);
                // Entries whose timestamp is already behind the current clock are dropped.
                if (new Date().getTime() > date.getTime()) {
                    continue;
                }
                String dayDate = forecastSimpleDateFormat.format(date);
                if (isInNepaliLanguage) {
                    dayDate = translateDayName(dayDate);
                }
                weatherRowData.setDate(dayDate);
                if (!addHeader) {
                    weatherRowData.setHeader(Utilities.localize(MyApplication.getAppContext().getString(R.string.weather_next_7_days)));
                    addHeader = true;
                }
                String weatherConditionText = curDay.getWeatherCondition().getDescription();
                if (isInNepaliLanguage && !TextUtils.isEmpty(curDay.getWeatherCondition().getDescription_ne())) {
                    weatherConditionText = curDay.getWeatherCondition().getDescription_ne();
                }
                weatherRowData.setWeatherCondition(weatherConditionText);
                weatherRowData.setIcon(getIconUrl(curDay.getWeatherCondition().getIcon()));
                weatherRowData.setType("D");
                weatherRowData.setMax(LanguageUtility.getLocalizedNumber((int) WeatherUtil.convertTemperature(curDay.getMaxTemp())) + "°");
                weatherRowData.setMin(LanguageUtility.getLocalizedNumber((int) WeatherUtil.convertTemperature(curDay.getMinTemp())) + "°");
                forecastRowDataList.add(weatherRowData);
            }
            return weatherForecastDisplayData;
        }
        return null;
    }

    /**
     * Chooses a temperature unit only when no "weather-unit" value is stored yet. The "US" country
     * code gets "farenheit", and any other code, including null, gets "celcius". An existing
     * choice is left as it is.
     */
    private static void setDefaultUnit(String countryCode) {
        String unit = preferenceManager.getValue("weather-unit");
        if (unit == null) {
            if ("US".equals(countryCode)) {
                preferenceManager.saveValue("weather-unit", "farenheit");
            } else {
                preferenceManager.saveValue("weather-unit", "celcius");
            }
        }
    }

    /**
     * Locates the device by geo-IP and fetches current weather for it into the saved-place key.
     * The unit default, time zone and coordinates are saved before the network fetch, so they
     * persist even if that fetch fails. Returns false when there is no geo-IP response or when any
     * step throws, for example on a non-numeric latitude.
     */
    public static boolean refreshWeatherFromGeoIp() {
        try {
            IPGeolocationResponse response = GeoIPLocation.getInstance().getResponse();
            if (response != null) {
                double latitude = Double.parseDouble(response.getLatitude());
                double longitude = Double.parseDouble(response.getLongitude());
                setDefaultUnit(response.getCountryCode());
                saveTimeZone(response);
                saveLocation(response.getCity(), latitude, longitude);
                return fetchCurrentWeather(latitude, longitude, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Reads the saved-place entry; a missing entry yields the placeholder model from toDisplayData
     * rather than null.
     */
    public static WeatherDisplayData getCurrentWeatherDisplay() {
        CurrentWeather currentWeather = getCachedCurrentWeather(true);
        return toDisplayData(currentWeather);
    }

    /**
     * Coordinates of 0.0,0.0 count as no saved location, and a missing or unparsable value also
     * leaves them at 0.0, so both fall back to geo-IP. Returns null only when that geo-IP refresh
     * fails.
     */
    public static WeatherDisplayData getSavedWeatherDisplay() {
        double latitude = 0.0;
        double longitude = 0.0;
        try {
            latitude = Double.parseDouble(preferenceManager.getValueOrDefault("lat", "0.0"));
            longitude = Double.parseDouble(preferenceManager.getValueOrDefault("lon", "0.0"));
        } catch (Exception e) {
            //ignore
        }
        if (latitude == 0.0 && longitude == 0.0) {
            if (refreshWeatherFromGeoIp()) {
                return getCurrentWeatherDisplay();
            } else {
                return null;
            }
        }
        return getCurrentWeatherDisplay();
    }

    /**
     * Signals a change three ways: a bus event tagged "aWeather", a sticky notification refresh,
     * and an explicit broadcast to TodayWidgetProvider with its update action. Called after each
     * store in fetchCurrentWeather and fetchForecast.
     */
    public static void notifyWeatherUpdated() {
        LogUtils.logDebug("WeatherDataProvider", "Notify UI");
        BusProvider.getBus().post(new ProviderDataUpdatedEvent("aWeather"));
        StickyNotificationUtils.refreshNotification();
        Intent intent = new Intent(MyApplication.getAppContext(), TodayWidgetProvider.class);
        intent.setAction("com.norvofen.widget.CLOCK_WIDGET_UPDATE");
        MyApplication.getAppContext().sendBroadcast(intent);
    }

    /**
     * A response whose timezone is null throws here; refreshWeatherFromGeoIp catches that and
     * returns false.
     */
    private static void saveTimeZone(IPGeolocationResponse response) {
        preferenceManager.saveValue("DEF_TIME_ZONE", response.getTimezone().getName());
    }

    /**
     * Maps the provider's icon code to an app icon name through IconMapper, then appends it to a
     * fixed asset base path with a ".png" suffix.
     */
    private static String getIconUrl(String iconCode) {
        String iconEquivalent = IconMapper.getInstance().iconEquivalent(iconCode);
        return "https://storage.googleapis.com/example-app-assets/weather-v2/" + iconEquivalent + ".png";
    }

    /**
     * Converts current weather into the display model. A null weather or missing condition yields
     * a placeholder with the generic weather title and no-data text, with no temperature or times.
     * Otherwise text is localized and clock times are formatted in the place's zone. An updated
     * note is added once the data is at least an hour old.
     */
    public static WeatherDisplayData toDisplayData(CurrentWeather currentWeather) {
        if (currentWeather == null || currentWeather.getWeatherCondition() == null) {
            WeatherDisplayData weatherDisplayData = new WeatherDisplayData();
            weatherDisplayData.setLocation(Utilities.localize(MyApplication.getAppContext().getString(R.string.weather)));
            weatherDisplayData.setCity(Utilities.localize(MyApplication.getAppContext().getString(R.string.weather)));
            weatherDisplayData.setWeatherDescription(Utilities.localize(MyApplication.getAppContext().getString(R.string.weather_no_data)));
            weatherDisplayData.setWeatherMain(Utilities.localize(MyApplication.getAppContext().getString(R.string.weather_no_data)));
            return weatherDisplayData;
        }
        WeatherDisplayData displayData = new WeatherDisplayData();
        // This raw icon code is replaced by the full URL from getIconUrl before the method
        // returns.
        displayData.setIconURL(currentWeather.getWeatherCondition().getIcon());
        String language = LanguageUtility.getCurrentLanguage();
        boolean isInNepaliLanguage = "ne".equals(language);
        String city = currentWeather.getCity();
        String country = currentWeather.getCountryCode();
        String title = currentWeather.getWeatherCondition().getMain();
        String description = currentWeather.getWeatherCondition().getDescription();
        // Each Nepali field replaces its English counterpart on its own, so the result can mix a
        // Nepali city with an English description when only some translations exist.
        if (isInNepaliLanguage) {
            if (!TextUtils.isEmpty(currentWeather.getCity_ne())) {
                city = currentWeather.getCity_ne();
            }
            if (!TextUtils.isEmpty(currentWeather.getCountry_ne())) {
                country = currentWeather.getCountry_ne();
            }
            if (!TextUtils.isEmpty(currentWeather.getWeatherCondition().getMain_ne())) {
                title = currentWeather.getWeatherCondition().getMain_ne();
            }
            if (!TextUtils.isEmpty(currentWeather.getWeatherCondition().getDescription_ne())) {
                description = currentWeather.getWeatherCondition().getDescription_ne();
            }
        }
        int humidity = currentWeather.getHumidity();
        String localeHumidity = LanguageUtility.getLocalizedNumber(humidity);
        displayData.setHumidity(LanguageUtility.getLocalizedString(humidityLabel) + " : " + localeHumidity + "%");
        currentWeather.getRainAmount();
        String timePattern = "hh:mm a";
        if (isInNepaliLanguage) {
            timePattern = "HH:mm";
        }
        // Unlike getForecast, this formatter uses the device default locale. The same instance,
        // set to the place's zone, formats the current time, sunrise and sunset.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timePattern);
        if (currentWeather.getTimeZoneId() != null) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(currentWeather.getTimeZoneId()));
        }
        // Current wall-clock time at the place; in Nepali mode a value such as "14:05" is then
        // rewritten by formatNepaliTime.
        String localTime = simpleDateFormat.format(new Date());
        if (isInNepaliLanguage) {
            localTime = formatNepaliTime(localTime);
        }
        displayData.setLocalTime(localTime);

        // Sunrise and sunset are stored in epoch seconds and are scaled to milliseconds here.
        String sunrise = simpleDateFormat.format(
                new Date(currentWeather.getSunRiseTime() * 1000L));
        String sunset = simpleDateFormat.format(
                new Date(currentWeather.getSunSetTime() * 1000L));
        if (isInNepaliLanguage) {
            sunrise = formatNepaliTime(sunrise);
            sunset = formatNepaliTime(sunset);
        }
        displayData.setSunRise(LanguageUtility.getLocalizedString(sunriseLabel) + " : " + sunrise);
        displayData.setSunSet(LanguageUtility.getLocalizedString(sunsetLabel) + " : " + sunset);
        displayData.setLocation(city + ", " + country);
        // The cast truncates the converted value; the unit label comes separately from
        // WeatherUtil.getTemperatureUnit.
        int currentTemp = (int) WeatherUtil.convertTemperature(currentWeather.getTemperature());
        displayData.setTemp(LanguageUtility.getLocalizedNumber(currentTemp));
        displayData.setCity(city);
        displayData.setTempUnit(WeatherUtil.getTemperatureUnit());
        displayData.setWeatherMain(title);
        displayData.setWeatherDescription(description);
        displayData.setIconURL(getIconUrl(currentWeather.getWeatherCondition().getIcon()));
        // getDataFetchedTime holds the store's last-updated time, set in getCachedCurrentWeather,
        // so age is measured from when the entry was written. A negative age means the clock is
        // behind that time; it is only logged and the note stays empty.
        long dataFetchedDiff = System.currentTimeMillis() - currentWeather.getDataFetchedTime();
        String updatedText = "";
        if (dataFetchedDiff < 0) {
            LogUtils.logDebug("WeatherDataProvider", "Are we in future ?");
        } else {
            // Integer division floors to whole hours. 5,400,000 ms is 5,400 s, which gives 1 and
            // "Updated 1 hr(s) ago."; anything under 3,600,000 ms gives 0 and no note.
            long hour = (dataFetchedDiff / 1000) / (60 * 60);
            if (hour >= 1) {
                if (LanguageUtility.getCurrentLanguage().equals("ne")) {
                    updatedText = LanguageUtility.getLocalizedNumber((int) hour) + " घण्टा अघिको";
                } else {
                    updatedText = "Updated " + LanguageUtility.getLocalizedNumber((int) hour) + " hr(s) ago.";
                }
            }
        }
        displayData.setUpdated(updatedText);
        return displayData;
    }

    /**
     * Each fetch call sits before "&&", so the forecast is fetched even when the current-weather
     * fetch failed. Returns true only if both succeed.
     */
    public static boolean refreshWeather(double latitude, double longitude, boolean isMigratedTempPlace) {
        boolean isRefreshed = true;
        isRefreshed = fetchCurrentWeather(latitude, longitude, isMigratedTempPlace) && isRefreshed;

        isRefreshed = fetchForecast(latitude, longitude, isMigratedTempPlace) && isRefreshed;

        return isRefreshed;
    }

    /**
     * Background job queued by refreshCurrentIfStale. It refetches current weather for the saved
     * coordinates into the saved-place key, then clears the guard flag.
     */
    private static class CurrentWeatherFetchTask implements Runnable {

        @Override
        public void run() {
            WeatherDataProvider.fetchCurrentWeather(WeatherUtil.getSavedLatitude(),
                    WeatherUtil.getSavedLongitude(), true);
            currentWeatherFetching.set(false);
        }
    }

    /**
     * Background job queued by refreshForecastIfStale. It refetches the forecast through
     * refreshCurrentLocation, then clears the guard flag.
     */
    private static class WeatherForecastFetchTask implements Runnable {

        @Override
        public void run() {
            WeatherDataProvider.refreshCurrentLocation();
            forecastFetching.set(false);
        }
    }

    /**
     * Returns the stored forecast for the chosen place with the cached current weather attached.
     * Returns null when either part is missing or the forecast JSON is empty. The current-weather
     * read runs its own staleness check and this method runs the forecast one, so one call can
     * queue two background jobs.
     */
    public static ComWeatherResponse getCachedForecast(boolean isInMigrationTempPlace) {
        CurrentWeather currentWeather = WeatherDataProvider.getCachedCurrentWeather(isInMigrationTempPlace);
        KeyValue keyValue;
        KeyValueAdaptor adaptor = new KeyValueAdaptor(MyApplication.getAppContext());
        // The true flag selects the unsuffixed key, the same key fetchForecast writes for that
        // flag.
        if (isInMigrationTempPlace) {
            keyValue = adaptor.get("WEATHER_FORECAST_KEY");
        } else {
            keyValue = adaptor.get("WEATHER_FORECAST_KEY_TEMP");
        }
        if (currentWeather != null && keyValue != null) {
            long dataFetchedTime = keyValue.getLastUpdated();
            String jsonValue = keyValue.getValue();
            if (!TextUtils.isEmpty(jsonValue)) {
                ComWeatherResponse weatherForecast = GsonFactory.gson.fromJson(jsonValue, ComWeatherResponse.class);
                if (weatherForecast != null) {
                    weatherForecast.setCurrentWeather(currentWeather);
                    // The forecast's serialized timestamp is replaced by the store's last-updated
                    // time.
                    weatherForecast.setDataFetchedTime(dataFetchedTime);
                }
                refreshForecastIfStale(dataFetchedTime);
                return weatherForecast;
            }
        }
        // Passing 0 makes the age equal the current epoch time, far beyond 45 minutes, so a
        // missing entry asks for a refresh whenever the network is up.
        refreshForecastIfStale(0);
        return null;
    }

    /**
     * Returns 0 when no city id has been stored.
     */
    public static long getCityId() {
        HamroPreferenceManager hamroPref = new HamroPreferenceManager(MyApplication.getAppContext());
        return hamroPref.getValue("WEATHER_KEY_CITY_ID", 0L);
    }

    /**
     * 45 minutes is 2,700,000 ms. An entry written 30 minutes ago (1,800,000 ms) returns early,
     * while one written 50 minutes ago queues a refresh. The flag is set before queuing, so later
     * stale reads skip while the job is pending. The job uses the saved coordinates and the
     * saved-place key, whichever key was read.
     */
    private static void refreshForecastIfStale(long dataFetchedTime) {
        final int FORTY_FIVE_MINUTES_IN_MILLIS = 45 * 60 * 1000;
        long difference = System.currentTimeMillis() - dataFetchedTime;
        if (difference < FORTY_FIVE_MINUTES_IN_MILLIS) {
            return;
        }
        if (!Utility.isNetworkConnected(MyApplication.getAppContext())) {
            return;
        }
        if (!forecastFetching.get()) {
            forecastFetching.set(true);
            Tasks.execute(new WeatherForecastFetchTask());
        }
    }

    /**
     * Coordinates are stored as decimal strings, which getSavedWeatherDisplay parses back with
     * Double.parseDouble.
     */
    public static void saveLocation(String city, double lat, double lon) {
        HamroPreferenceManager manager = new HamroPreferenceManager(MyApplication.getAppContext());
        manager.saveValue("WEATHER_KEY_CITY", city);
        manager.saveValue("lat", String.valueOf(lat));
        manager.saveValue("lon", String.valueOf(lon));
    }

    /**
     * Fetches current weather for a point and stores it as JSON. A true flag selects the
     * saved-place key; false selects the temporary-place key and also stores that city name.
     * Nepali city and country names and a zone id are attached first, because display code reads
     * them from the stored object. Any exception is printed and returns false, and the
     * notification only follows a completed store.
     */
    public static boolean fetchCurrentWeather(double lat, double lon, boolean isMigratedTempPlace) {
        try {
            CurrentWeather currentWeather = OpenWeatherMapAPI.getCurrentWeather(MyApplication.getAppContext(), lat, lon);
            String cityNepali = WeatherUtil.getCityTranslation(currentWeather.getCity(), currentWeather.getCountryCode());
            String countryNepali = WeatherUtil.getCountryTranslation(currentWeather.getCity(), currentWeather.getCountryCode());
            currentWeather.setCity_ne(cityNepali);
            currentWeather.setCountry_ne(countryNepali);
            // A zone already stored for this city and country is reused; only when none exists is
            // one looked up from the names and coordinates.
            String timeZoneId = WeatherUtil.getStoredTimeZone(currentWeather.getCity(), currentWeather.getCountryCode(), isMigratedTempPlace);
            if (timeZoneId == null) {
                timeZoneId = WeatherUtil.getTimeZone(currentWeather.getCity(), currentWeather.getCountryCode(), String.valueOf(lat), String.valueOf(lon));
            }
            currentWeather.setTimeZoneId(timeZoneId);
            String jsonString = GsonFactory.gson.toJson(currentWeather);
            KeyValueAdaptor adaptor = new KeyValueAdaptor(MyApplication.getAppContext());
            if (isMigratedTempPlace) {
                adaptor.put("WEATHER_CURRENT_KEY", jsonString);
            } else {
                adaptor.put("WEATHER_CURRENT_KEY_TEMP", jsonString);
                adaptor.put("WEATHER_TEMP_CITY", currentWeather.getCity());
            }
            notifyWeatherUpdated();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Fetches hourly and then daily forecasts and stores them together as one JSON object with the
     * fetch time. If either request throws, nothing is stored and false is returned. The flag
     * picks the key the same way getCachedForecast reads it.
     */
    public static boolean fetchForecast(double lat, double lon, boolean isMigrationTempPlace) {
        try {
            HourlyWeatherForecast hourlyForecastData = OpenWeatherMapAPI.getHourlyForecast(MyApplication.getAppContext(), lat, lon);
            DailyWeatherForecast dailyForecastData = OpenWeatherMapAPI.getDailyForecast(MyApplication.getAppContext(), lat, lon);
            ComWeatherResponse comWeatherResponse = new ComWeatherResponse();
            comWeatherResponse.setDailyWeatherForecast(dailyForecastData);
            comWeatherResponse.setHourlyForecastData(hourlyForecastData);
            comWeatherResponse.setDataFetchedTime(System.currentTimeMillis());
            String jsonString = GsonFactory.gson.toJson(comWeatherResponse);
            KeyValueAdaptor adaptor = new KeyValueAdaptor(MyApplication.getAppContext());
            if (isMigrationTempPlace) {
                adaptor.put("WEATHER_FORECAST_KEY", jsonString);
            } else {
                adaptor.put("WEATHER_FORECAST_KEY_TEMP", jsonString);
            }
            notifyWeatherUpdated();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Reads the current-weather JSON for the chosen place and stamps it with the store's
     * last-updated time. Every path, hit or miss, runs the 45-minute staleness check, so code that
     * reads the cache also drives background refreshes.
     */
    public static CurrentWeather getCachedCurrentWeather(boolean isInMigrationTempPlace) {
        KeyValue keyValue;
        KeyValueAdaptor adaptor = new KeyValueAdaptor(MyApplication.getAppContext());
        if (isInMigrationTempPlace) {
            keyValue = adaptor.get("WEATHER_CURRENT_KEY");
        } else {
            keyValue = adaptor.get("WEATHER_CURRENT_KEY_TEMP");
        }
        if (keyValue != null) {
            long dataFetchedTime = keyValue.getLastUpdated();
            String jsonValue = keyValue.getValue();
            if (!TextUtils.isEmpty(jsonValue)) {
                CurrentWeather currentWeather = GsonFactory.gson.fromJson(jsonValue, CurrentWeather.class);
                if (currentWeather != null) {
                    currentWeather.setDataFetchedTime(dataFetchedTime);
                }
                refreshCurrentIfStale(dataFetchedTime);
                return currentWeather;
            }
        }
        refreshCurrentIfStale(0);
        return null;
    }

    /**
     * Refreshes only the forecast, at the saved coordinates, into the saved-place key; current
     * weather is not fetched here.
     */
    public static boolean refreshCurrentLocation() {
        return fetchForecast(WeatherUtil.getSavedLatitude(), WeatherUtil.getSavedLongitude(), true);
    }

    /**
     * Maps an abbreviation such as "Wed" to index 3 and returns the Nepali name at that index; an
     * unrecognized string gives "". The modulo keeps the index inside the Nepali array.
     */
    private static String translateDayName(String day) {
        int index = dayNames.indexOf(day);
        if (index < 0) {
            return "";
        }
        return NepaliDate.days_of_weeks[index % NepaliDate.days_of_weeks.length];
    }

    /**
     * Same 45-minute and network rule as refreshForecastIfStale, applied to current weather with
     * its own flag.
     */
    private static void refreshCurrentIfStale(long dataFetchedTime) {
        final int FORTY_FIVE_MINUTES_IN_MILLIS = 45 * 60 * 1000;
        long difference = System.currentTimeMillis() - dataFetchedTime;
        if (difference < FORTY_FIVE_MINUTES_IN_MILLIS) {
            return;
        }
        if (!Utility.isNetworkConnected(MyApplication.getAppContext())) {
            return;
        }
        if (!currentWeatherFetching.get()) {
            currentWeatherFetching.set(true);
            Tasks.execute(new WeatherDataProvider.CurrentWeatherFetchTask());
        }

    }

    /**
     * Expects "HH:mm" text. For "14:05", the hour 14 picks the greeting and then becomes 2, giving
     * the greeting, a space, Nepali digits for 2, a colon and Nepali digits for 5. "00:30" is
     * shown with hour 12. Text without a colon makes strlist[1] throw.
     */
    private static String formatNepaliTime(String time) {
        String[] strlist = time.split(":");

        int hour = Integer.valueOf(strlist[0]);
        int minute = Integer.valueOf(strlist[1]);
        // The greeting is picked from the 24-hour value, before the hour is reduced to 12-hour
        // form.
        String greeting = com.norvofen.domain.Utility.getGreeting(MyApplication.getAppContext(), hour);
        hour = hour > 12 ? hour - 12 : hour;
        hour = hour == 0 ? 12 : hour;
        time = greeting + " " + LanguageUtility.getLocalizedNumber(hour, "ne") + ":";
        time += LanguageUtility.getLocalizedNumber(minute, "ne");

        return time;
    }
}
