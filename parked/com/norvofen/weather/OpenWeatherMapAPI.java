package com.norvofen.weather;

import android.content.Context;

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

/**
 * Thin client for three OpenWeatherMap endpoints. Each call blocks on a network download, so call
 * these off the main thread. A non-200 status or an unusable body ends in an exception, never a
 * null result.
 */
public class OpenWeatherMapAPI {


    /**
     * Builds the current-weather result from /weather. No units parameter is sent, so the service
     * returns temperatures in Kelvin. WeatherUtil.convertTemperature expects exactly that.
     */
    public static CurrentWeather getCurrentWeather(Context context, double lat, double lon) throws Exception {
        String weatherKey = context.getResources().getString(R.string.weatherKey);

        String url = "http://api.openweathermap.org/data/2.5/weather?lat=" + lat + "&lon=" + lon + "&APPID=" + weatherKey;
        CurrentWeather weather = new CurrentWeather();
        try {
            DownloadUtil.WebResult webResult = DownloadUtil.downloadUrl(url);
            int statusCode = webResult.getStatusCode();
            // Fails early with a message chosen from the HTTP status, before any parsing is tried.
            if (statusCode != 200) {
                throw new Exception(Utility.getErrorMessage(MyApplication.getAppContext(), statusCode));
            }
            String currentResult = webResult.getContent();
            if (currentResult != null) {
                JsonObject dailyForecastJsonObject = (JsonObject) new JsonParser().a(currentResult);
                if (dailyForecastJsonObject != null) {
                    // The dt, name, id, sys and coord fields are read without presence checks. If
                    // the service leaves one out, the exception reaches the caller.
                    weather.setDt(dailyForecastJsonObject.a("dt").u());
                    weather.setCity(dailyForecastJsonObject.a("name").v());
                    weather.setCityId(dailyForecastJsonObject.a("id").b());
                    JsonObject sysObj = dailyForecastJsonObject.c("sys");
                    weather.setSunRiseTime(sysObj.a("sunrise").u());
                    weather.setSunSetTime(sysObj.a("sunset").u());
                    weather.setCountryCode(sysObj.a("country").v());
                    JsonObject coordObj = dailyForecastJsonObject.c("coord");
                    // Coordinates are stored as the strings the service echoes back, not the lat
                    // and lon that were passed in.
                    String longitude = coordObj.a("lon").v();
                    String latitude = coordObj.a("lat").v();
                    weather.setLat(latitude);
                    weather.setLon(longitude);
                    JsonElement weatherConditionJsonObject = dailyForecastJsonObject.a("weather");
                    WeatherCondition weatherCondition = new WeatherCondition();
                    // Only the first entry of the weather array is used. An empty array throws
                    // here.
                    JsonObject weatherConditionJsonArray = weatherConditionJsonObject.q().get(0).r();
                    weatherCondition.setCode(weatherConditionJsonArray.a("id").b());
                    weatherCondition.setDescription(weatherConditionJsonArray.a("description").v());
                    weatherCondition.setIcon(weatherConditionJsonArray.a("icon").v());
                    weatherCondition.setMain(weatherConditionJsonArray.a("main").v());
                    // The Nepali text is derived from the English description and main values just
                    // set. Those two setters must run before these lines.
                    weatherCondition.setDescription_ne(WeatherUtil.translateCondition(weatherCondition.getDescription()));
                    weatherCondition.setMain_ne(WeatherUtil.translateCondition(weatherCondition.getMain()));
                    weather.setWeatherCondition(weatherCondition);
                    JsonObject mainJsonObject = dailyForecastJsonObject.c("main");
                    // The main, wind, rain and snow blocks are each optional. A missing block
                    // leaves that field at its default instead of failing the call.
                    if (mainJsonObject != null) {
                        weather.setTemperature(mainJsonObject.a("temp").a());
                        weather.setHumidity(mainJsonObject.a("humidity").b());
                    }
                    JsonObject windJsonObject = dailyForecastJsonObject.c("wind");
                    if (windJsonObject != null) {
                        if (windJsonObject.a("speed") != null) {
                            weather.setWindSpeed(windJsonObject.a("speed").a());
                        }
                        if (windJsonObject.a("deg") != null) {
                            weather.setWindDegree(windJsonObject.a("deg").a());
                        }
                    }
                    JsonObject rainJsonObject = dailyForecastJsonObject.c("rain");
                    if (rainJsonObject != null && rainJsonObject.a("3h") != null) {
                        weather.setWindDegree(rainJsonObject.a("3h").a());
                    }

                    JsonObject snowJsonObject = dailyForecastJsonObject.c("snow");
                    if (snowJsonObject != null && snowJsonObject.a("3h") != null) {
                        weather.setSnowAmount(snowJsonObject.a("3h").a());
                    }
                    // Reaching the line after the try means the body was null or did not parse to
                    // an object. The status-0 message is used for that case.
                    return weather;
                }
            }
        } catch (Exception e) {
            // Rethrown unchanged, so callers see the original exception and message.
            throw e;
        }
        throw new Exception(Utility.getErrorMessage(MyApplication.getAppContext(), 0));
    }

    /**
     * Fetches a 7-day daily forecast; cnt=7 caps the list at seven entries.
     */
    public static DailyWeatherForecast getDailyForecast(Context context, double lat, double lon) throws Exception {
        String weatherKey = context.getResources().getString(R.string.weatherKey);
        String url = "http://api.openweathermap.org/data/2.5/forecast/daily?lat=" + lat + "&lon=" + lon + "&APPID=" + weatherKey + "&cnt=7";
        try {
            DownloadUtil.WebResult webResult = DownloadUtil.downloadUrl(url);
            // Unlike the other calls, a non-200 status does not throw here. It falls through to
            // the status-0 message at the end.
            if (webResult.getStatusCode() == 200) {
                String result = webResult.getContent();
                DailyWeatherForecast dailyWeatherForecast = new DailyWeatherForecast();
                if (result == null) {
                    throw new Exception(Utility.getErrorMessage(MyApplication.getAppContext(), webResult.getStatusCode()));
                }
                JsonObject dailyForecastJsonObject = (JsonObject) new JsonParser().a(result);
                if (dailyForecastJsonObject != null) {
                    // The stamp is the local fetch time in epoch seconds, not a value from the
                    // response. It records when this forecast was taken.
                    dailyWeatherForecast.setDt(System.currentTimeMillis() / 1000);
                    JsonObject cityObj = dailyForecastJsonObject.c("city");
                    if (cityObj != null) {
                        dailyWeatherForecast.setCityId(cityObj.a("id").b());
                    }
                    List<DailyForecastData> dailyList = new ArrayList<DailyForecastData>();
                    // The list field is read without a null check. If it is absent, the loop
                    // throws.
                    JsonArray forecastList = dailyForecastJsonObject.b("list");
                    for (int i = 0; i < forecastList.size(); i++) {
                        DailyForecastData dailyForecastData = new DailyForecastData();
                        JsonObject dayObj = forecastList.get(i).r();
                        dailyForecastData.setDt(dayObj.a("dt").u());
                        dailyForecastData.setMinTemp(dayObj.c("temp").a("min").a());
                        dailyForecastData.setMaxTemp(dayObj.c("temp").a("max").a());
                        // This must come after the min and max setters, because the average is
                        // derived from them.
                        dailyForecastData.setDayAvgTemp(dailyForecastData.getAverage());
                        dailyForecastData.setHumidity(dayObj.a("humidity").a());
                        // Like the current call, only the first weather entry per day counts.
                        JsonObject weatherJsonObject = dayObj.b("weather").get(0).r();
                        WeatherCondition weatherCondition = new WeatherCondition();
                        weatherCondition.setMain(weatherJsonObject.a("main").v());
                        weatherCondition.setCode(weatherJsonObject.a("id").b());
                        weatherCondition.setIcon(weatherJsonObject.a("icon").v());
                        weatherCondition.setDescription(weatherJsonObject.a("description").v());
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
        throw new Exception(Utility.getErrorMessage(MyApplication.getAppContext(), 0));
    }

    /**
     * Fetches the 3-hour-step /forecast list, also limited by cnt=7.
     */
    public static HourlyWeatherForecast getHourlyForecast(Context context, double lat, double lon) throws Exception {
        String weatherKey = context.getResources().getString(R.string.weatherKey);
        String url = "http://api.openweathermap.org/data/2.5/forecast?lat=" + lat + "&lon=" + lon + "&cnt=7&APPID=" + weatherKey;
        try {
            DownloadUtil.WebResult webResult = DownloadUtil.downloadUrl(url);
            if (webResult.getStatusCode() != 200) {
                throw new Exception(Utility.getErrorMessage(MyApplication.getAppContext(), webResult.getStatusCode()));
            }
            String result = webResult.getContent();
            if (result != null) {
                JsonObject dailyForecastJsonObject = (JsonObject) new JsonParser().a(result);
                if (dailyForecastJsonObject != null) {
                    HourlyWeatherForecast hourlyWeatherForecast = new HourlyWeatherForecast();
                    // Local fetch time in epoch seconds, as in the daily forecast.
                    hourlyWeatherForecast.setDt(System.currentTimeMillis() / 1000);
                    JsonObject cityObj = dailyForecastJsonObject.c("city");
                    if (cityObj != null) {
                        hourlyWeatherForecast.setCityId(cityObj.a("id").b());

                    }
                    List<HourlyForecastData> hourlyList = new ArrayList<HourlyForecastData>();

                    JsonArray forecastList = dailyForecastJsonObject.b("list");
                    // A missing list is tolerated here and yields an empty hourly list.
                    for (int i = 0; forecastList != null && i < forecastList.size(); i++) {
                        // At most nine entries are kept. With cnt=7 the list size normally ends
                        // the loop first.
                        if (i < 9) {
                            HourlyForecastData hourlyForecastData = new HourlyForecastData();
                            JsonObject hourObj = forecastList.get(i).r();
                            hourlyForecastData.setDt(hourObj.a("dt").u());
                            hourlyForecastData.setTemp(hourObj.c("main").a("temp").a());
                            JsonObject weatherJsonObject = hourObj.b("weather").get(0).r();
                            WeatherCondition weatherCondition = new WeatherCondition();
                            weatherCondition.setMain(weatherJsonObject.a("main").v());
                            weatherCondition.setCode(weatherJsonObject.a("id").b());
                            weatherCondition.setIcon(weatherJsonObject.a("icon").v());
                            weatherCondition.setDescription(weatherJsonObject.a("description").v());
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
