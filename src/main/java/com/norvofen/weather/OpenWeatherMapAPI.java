/*
 * Fetches current weather, a seven-day daily forecast and a short multi-hour forecast from the
 * OpenWeatherMap REST service for a latitude and longitude, and parses the JSON replies with Gson
 * into the app's entity objects. Each public method follows the same path: it builds a URL from
 * getBaseUrl() and the API key in the string resource weatherKey, downloads it with DownloadUtil,
 * checks the HTTP status, then walks the JSON tree field by field. Every condition's description
 * and main text is passed through WeatherUtil.translateCondition to fill its _ne fields. Failures
 * surface as a plain Exception whose message comes from Utility.getErrorMessage.
 */
package com.norvofen.weather;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.entity.CurrentWeather;
import com.norvofen.entity.DailyForecastData;
import com.norvofen.entity.DailyWeatherForecast;
import com.norvofen.entity.HourlyForecastData;
import com.norvofen.entity.HourlyWeatherForecast;
import com.norvofen.entity.WeatherCondition;
import com.norvofen.library.sync.DownloadUtil;
import com.norvofen.library.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class OpenWeatherMapAPI {
    /**
     * No trailing slash, because every request path appended below starts with "/data/2.5/".
     */
    private static final String DEFAULT_BASE_URL = "http://api.openweathermap.org";

    /**
     * The service's base URL: the system property "openweathermap.url" when set (a stand-in
     * server), else OpenWeatherMap's own.
     */
    public static String getBaseUrl() {
        String baseUrl = System.getProperty("openweathermap.url");
        // TextUtils.isEmpty treats null and "" alike, so an unset property and a blank one both
        // fall back to the default host.
        return TextUtils.isEmpty(baseUrl) ? DEFAULT_BASE_URL : baseUrl;
    }


    /**
     * Returns a fully filled CurrentWeather or throws. A non-200 status throws with a message for
     * that code. Required fields (dt, name, id, sys, coord and the first weather entry) are read
     * without null checks, so a reply missing one of them throws. The main, wind, rain and snow
     * blocks are optional and leave the matching fields unset when absent.
     */
    public static CurrentWeather getCurrentWeather(Context context, double lat, double lon) throws Exception {
        String weatherKey = context.getResources().getString(R.string.weatherKey);

        // No units parameter is sent, so the service returns temperatures in kelvin, the unit
        // WeatherUtil.convertTemperature takes as input.
        String url = getBaseUrl() + "/data/2.5/weather?lat=" + lat + "&lon=" + lon + "&APPID=" + weatherKey;
        CurrentWeather weather = new CurrentWeather();
        try {
            DownloadUtil.WebResult webResult = DownloadUtil.downloadUrl(url);
            int statusCode = webResult.getStatusCode();
            if (statusCode != 200) {
                throw new Exception(Utility.getErrorMessage(MyApplication.getAppContext(), statusCode));
            }
            String currentResult = webResult.getContent();
            if (currentResult != null) {
                // The cast assumes a top-level JSON object; a top-level array or primitive would
                // throw ClassCastException, and text that is not JSON makes the parser throw.
                JsonObject dailyForecastJsonObject = (JsonObject) new JsonParser().parse(currentResult);
                if (dailyForecastJsonObject != null) {
                    weather.setDt(dailyForecastJsonObject.get("dt").getAsLong());
                    weather.setCity(dailyForecastJsonObject.get("name").getAsString());
                    weather.setCityId(dailyForecastJsonObject.get("id").getAsInt());
                    JsonObject sysObj = dailyForecastJsonObject.getAsJsonObject("sys");
                    weather.setSunRiseTime(sysObj.get("sunrise").getAsLong());
                    weather.setSunSetTime(sysObj.get("sunset").getAsLong());
                    weather.setCountryCode(sysObj.get("country").getAsString());
                    JsonObject coordObj = dailyForecastJsonObject.getAsJsonObject("coord");
                    // Coordinates are kept as strings via getAsString, so a numeric 27.7 in the
                    // reply is stored as "27.7".
                    String longitude = coordObj.get("lon").getAsString();
                    String latitude = coordObj.get("lat").getAsString();
                    weather.setLat(latitude);
                    weather.setLon(longitude);
                    JsonElement weatherConditionJsonObject = dailyForecastJsonObject.get("weather");
                    WeatherCondition weatherCondition = new WeatherCondition();
                    // Only the first element of the weather array is used; an empty array makes
                    // get(0) throw.
                    JsonObject weatherConditionJsonArray = weatherConditionJsonObject.getAsJsonArray().get(0).getAsJsonObject();
                    weatherCondition.setCode(weatherConditionJsonArray.get("id").getAsInt());
                    weatherCondition.setDescription(weatherConditionJsonArray.get("description").getAsString());
                    weatherCondition.setIcon(weatherConditionJsonArray.get("icon").getAsString());
                    weatherCondition.setMain(weatherConditionJsonArray.get("main").getAsString());
                    // translateCondition returns the English text unchanged when the table has no
                    // entry, so the _ne fields are never left null for a non-null description.
                    weatherCondition.setDescription_ne(WeatherUtil.translateCondition(weatherCondition.getDescription()));
                    weatherCondition.setMain_ne(WeatherUtil.translateCondition(weatherCondition.getMain()));
                    weather.setWeatherCondition(weatherCondition);
                    JsonObject mainJsonObject = dailyForecastJsonObject.getAsJsonObject("main");
                    if (mainJsonObject != null) {
                        weather.setTemperature(mainJsonObject.get("temp").getAsFloat());
                        weather.setHumidity(mainJsonObject.get("humidity").getAsInt());
                    }
                    JsonObject windJsonObject = dailyForecastJsonObject.getAsJsonObject("wind");
                    if (windJsonObject != null) {
                        if (windJsonObject.get("speed") != null) {
                            weather.setWindSpeed(windJsonObject.get("speed").getAsFloat());
                        }
                        if (windJsonObject.get("deg") != null) {
                            weather.setWindDegree(windJsonObject.get("deg").getAsFloat());
                        }
                    }
                    // Only the "3h" volume is read for rain and snow; a reply carrying any other
                    // key leaves the amount unset.
                    JsonObject rainJsonObject = dailyForecastJsonObject.getAsJsonObject("rain");
                    if (rainJsonObject != null && rainJsonObject.get("3h") != null) {
                        weather.setRainAmount(rainJsonObject.get("3h").getAsFloat());
                    }

                    JsonObject snowJsonObject = dailyForecastJsonObject.getAsJsonObject("snow");
                    if (snowJsonObject != null && snowJsonObject.get("3h") != null) {
                        weather.setSnowAmount(snowJsonObject.get("3h").getAsFloat());
                    }
                    return weather;
                }
            }
        } catch (Exception e) {
            throw e;
        }
        // Reached only when the body is null or parsing yields null; the error message is looked
        // up with code 0.
        throw new Exception(Utility.getErrorMessage(MyApplication.getAppContext(), 0));
    }

    /**
     * Builds a DailyWeatherForecast from the daily endpoint, with cnt=7 asking for seven days. The
     * city block is optional, but "list" and each day's temp, humidity and first weather entry are
     * required. Unlike getCurrentWeather, a non-200 status is not thrown at once: it falls through
     * to the generic code-0 error at the end.
     */
    public static DailyWeatherForecast getDailyForecast(Context context, double lat, double lon) throws Exception {
        String weatherKey = context.getResources().getString(R.string.weatherKey);
        String url = getBaseUrl() + "/data/2.5/forecast/daily?lat=" + lat + "&lon=" + lon + "&APPID=" + weatherKey + "&cnt=7";
        try {
            DownloadUtil.WebResult webResult = DownloadUtil.downloadUrl(url);
            if (webResult.getStatusCode() == 200) {
                String result = webResult.getContent();
                DailyWeatherForecast dailyWeatherForecast = new DailyWeatherForecast();
                if (result == null) {
                    throw new Exception(Utility.getErrorMessage(MyApplication.getAppContext(), webResult.getStatusCode()));
                }
                JsonObject dailyForecastJsonObject = (JsonObject) new JsonParser().parse(result);
                if (dailyForecastJsonObject != null) {
                    // The stamp is the local fetch time in epoch seconds, not a server time; for
                    // example 1700000000123 ms becomes 1700000000.
                    dailyWeatherForecast.setDt(System.currentTimeMillis() / 1000);
                    JsonObject cityObj = dailyForecastJsonObject.getAsJsonObject("city");
                    if (cityObj != null) {
                        dailyWeatherForecast.setCityId(cityObj.get("id").getAsInt());
                    }
                    List<DailyForecastData> dailyList = new ArrayList<DailyForecastData>();
                    JsonArray forecastList = dailyForecastJsonObject.getAsJsonArray("list");
                    for (int i = 0; i < forecastList.size(); i++) {
                        DailyForecastData dailyForecastData = new DailyForecastData();
                        JsonObject dayObj = forecastList.get(i).getAsJsonObject();
                        dailyForecastData.setDt(dayObj.get("dt").getAsLong());
                        dailyForecastData.setMinTemp(dayObj.getAsJsonObject("temp").get("min").getAsFloat());
                        dailyForecastData.setMaxTemp(dayObj.getAsJsonObject("temp").get("max").getAsFloat());
                        // getAverage is called only after setMinTemp and setMaxTemp have run for
                        // this day, so it sees this day's values and not the defaults.
                        dailyForecastData.setDayAvgTemp(dailyForecastData.getAverage());
                        dailyForecastData.setHumidity(dayObj.get("humidity").getAsFloat());
                        JsonObject weatherJsonObject = dayObj.getAsJsonArray("weather").get(0).getAsJsonObject();
                        WeatherCondition weatherCondition = new WeatherCondition();
                        weatherCondition.setMain(weatherJsonObject.get("main").getAsString());
                        weatherCondition.setCode(weatherJsonObject.get("id").getAsInt());
                        weatherCondition.setIcon(weatherJsonObject.get("icon").getAsString());
                        weatherCondition.setDescription(weatherJsonObject.get("description").getAsString());
                        weatherCondition.setDescription_ne(WeatherUtil.translateCondition(weatherCondition.getDescription()));
                        weatherCondition.setMain_ne(WeatherUtil.translateCondition(weatherCondition.getMain()));
                        dailyForecastData.setWeatherCondition(weatherCondition);
                        dailyList.add(dailyForecastData);
                    }
                    dailyWeatherForecast.setList(dailyList);
                    return dailyWeatherForecast;
                }
            }
        } catch (Exception e) {
            throw e;
        }
        // Reached for any non-200 status and for a null parse result.
        throw new Exception(Utility.getErrorMessage(MyApplication.getAppContext(), 0));
    }

    /**
     * Builds an HourlyWeatherForecast from the /forecast endpoint. A non-200 status throws with
     * that status's message, as in getCurrentWeather. A missing "list" is tolerated here and gives
     * an empty list, while each entry's dt, main.temp and first weather element are required.
     */
    public static HourlyWeatherForecast getHourlyForecast(Context context, double lat, double lon) throws Exception {
        String weatherKey = context.getResources().getString(R.string.weatherKey);
        String url = getBaseUrl() + "/data/2.5/forecast?lat=" + lat + "&lon=" + lon + "&cnt=7&APPID=" + weatherKey;
        try {
            DownloadUtil.WebResult webResult = DownloadUtil.downloadUrl(url);
            if (webResult.getStatusCode() != 200) {
                throw new Exception(Utility.getErrorMessage(MyApplication.getAppContext(), webResult.getStatusCode()));
            }
            String result = webResult.getContent();
            if (result != null) {
                JsonObject dailyForecastJsonObject = (JsonObject) new JsonParser().parse(result);
                if (dailyForecastJsonObject != null) {
                    HourlyWeatherForecast hourlyWeatherForecast = new HourlyWeatherForecast();
                    hourlyWeatherForecast.setDt(System.currentTimeMillis() / 1000);
                    JsonObject cityObj = dailyForecastJsonObject.getAsJsonObject("city");
                    if (cityObj != null) {
                        hourlyWeatherForecast.setCityId(cityObj.get("id").getAsInt());

                    }
                    List<HourlyForecastData> hourlyList = new ArrayList<HourlyForecastData>();

                    JsonArray forecastList = dailyForecastJsonObject.getAsJsonArray("list");
                    // The null check sits in the loop condition, so an absent "list" simply ends
                    // the loop with no entries.
                    for (int i = 0; forecastList != null && i < forecastList.size(); i++) {
                        // Caps the result at nine entries: index 9 and beyond break out of the
                        // loop, and a shorter list is kept whole.
                        if (i < 9) {
                            HourlyForecastData hourlyForecastData = new HourlyForecastData();
                            JsonObject hourObj = forecastList.get(i).getAsJsonObject();
                            hourlyForecastData.setDt(hourObj.get("dt").getAsLong());
                            hourlyForecastData.setTemp(hourObj.getAsJsonObject("main").get("temp").getAsFloat());
                            JsonObject weatherJsonObject = hourObj.getAsJsonArray("weather").get(0).getAsJsonObject();
                            WeatherCondition weatherCondition = new WeatherCondition();
                            weatherCondition.setMain(weatherJsonObject.get("main").getAsString());
                            weatherCondition.setCode(weatherJsonObject.get("id").getAsInt());
                            weatherCondition.setIcon(weatherJsonObject.get("icon").getAsString());
                            weatherCondition.setDescription(weatherJsonObject.get("description").getAsString());
                            weatherCondition.setDescription_ne(WeatherUtil.translateCondition(weatherCondition.getDescription()));
                            weatherCondition.setMain_ne(WeatherUtil.translateCondition(weatherCondition.getMain()));
                            hourlyForecastData.setWeatherCondition(weatherCondition);
                            hourlyList.add(hourlyForecastData);
                        } else {
                            break;
                        }
                    }
                    hourlyWeatherForecast.setList(hourlyList);
                    return hourlyWeatherForecast;
                }
            }

        } catch (Exception e) {
            throw e;
        }
        throw new Exception(Utility.getErrorMessage(MyApplication.getAppContext(), 0));
    }
}
