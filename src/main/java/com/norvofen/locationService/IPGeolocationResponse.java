/*
 * Holds one IP geolocation JSON response as mapped by Gson. The @SerializedName annotations bind
 * snake_case keys to fields, while ip and region have none and are matched by their field names.
 * Equality and hashing use only country code, city and region, so two responses for different IPs
 * at the same place compare equal. Coordinates are kept as the raw strings received. The nested
 * Timezone keeps only the name from the time_zone object.
 */
package com.norvofen.locationService;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Keep
@SuppressWarnings("unused")
public class IPGeolocationResponse {


    private String ip;
    /**
     * Filled from "continent_code"; the field and accessor spelling stays as written, so callers
     * must use getContinetCode.
     */
    @SerializedName("continent_code")
    private String continetCode;
    @SerializedName("continent_name")
    private String continentName;
    /**
     * Filled from "country_code2", and it is one of the three fields that decide equality.
     */
    @SerializedName("country_code2")
    private String countryCode;
    @SerializedName("country_name")
    private String countryName;
    @SerializedName("country_capital")
    private String capitalCity;
    private String region;
    @SerializedName("district")
    private String district;
    @SerializedName("city")
    private String city;
    /**
     * Latitude and longitude stay strings, so a caller that needs numbers must parse them and
     * handle null or non-numeric text.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * "time_zone" is a nested JSON object that maps into Timezone; keys in it other than name are
     * dropped.
     */
    @SerializedName("time_zone")
    private Timezone timezone;
    /**
     * The *_ne keys supply Nepali forms of the city and country names, alongside the plain short
     * country name.
     */
    @SerializedName("city_ne")
    private String cityInNepali;
    @SerializedName("country_ne")
    private String countryInNepali;
    @SerializedName("country_name_ne_short")
    private String countryNameShortInNepali;
    @SerializedName("country_name_short")
    private String countryShortName;

    /**
     * Uses the getClass comparison, so a subclass instance never equals this class. Objects.equals
     * treats two nulls as equal, so two responses with null country, city and region are equal;
     * two responses with country "AA", city "B", region "C" but different ip and coordinates are
     * also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IPGeolocationResponse that = (IPGeolocationResponse) o;
        return Objects.equals(countryCode, that.countryCode) && Objects.equals(city, that.city) && Objects.equals(region, that.region);
    }

    public String getCapitalCity() {
        return capitalCity;
    }

    public String getCity() {
        return city;
    }

    public String getCityInNepali() {
        return cityInNepali;
    }

    public String getContinentName() {
        return continentName;
    }

    public String getContinetCode() {
        return continetCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryInNepali() {
        return countryInNepali;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameShortInNepali() {
        return countryNameShortInNepali;
    }

    public String getCountryShortName() {
        return countryShortName;
    }

    public String getDistrict() {
        return district;
    }

    public String getIp() {
        return ip;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRegion() {
        return region;
    }

    public Timezone getTimezone() {
        return timezone;
    }

    /**
     * Hashes the same three fields that equals compares; changing one method without the other
     * breaks HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(countryCode, city, region);
    }

    public void setCapitalCity(String capitalCity) {
        this.capitalCity = capitalCity;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityInNepali(String cityInNepali) {
        this.cityInNepali = cityInNepali;
    }

    public void setContinentName(String continentName) {
        this.continentName = continentName;
    }

    public void setContinetCode(String continetCode) {
        this.continetCode = continetCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryInNepali(String countryInNepali) {
        this.countryInNepali = countryInNepali;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNameShortInNepali(String countryNameShortInNepali) {
        this.countryNameShortInNepali = countryNameShortInNepali;
    }

    public void setCountryShortName(String countryShortName) {
        this.countryShortName = countryShortName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTimezone(Timezone timezone) {
        this.timezone = timezone;
    }

    /**
     * Prints every field. Timezone has no toString of its own, so it prints as its class name and
     * hash.
     */
    @Override
    public String toString() {
        return "IPGeolocationResponse{" +
                "ip='" + ip + '\'' +
                ", continetCode='" + continetCode + '\'' +
                ", continentName='" + continentName + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", capitalCity='" + capitalCity + '\'' +
                ", district='" + district + '\'' +
                ", city='" + city + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", timezone=" + timezone +
                ", cityInNepali='" + cityInNepali + '\'' +
                ", countryInNepali='" + countryInNepali + '\'' +
                ", countryNameShortInNepali='" + countryNameShortInNepali + '\'' +
                ", countryShortName='" + countryShortName + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * Static, so Gson can create it without an outer instance.
     */
    @Keep
    @SuppressWarnings("unused")
    public static class Timezone {
        /**
         * Filled from the "name" key inside "time_zone"; it is null when that key or the whole
         * object is absent.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
