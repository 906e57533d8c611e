/*
 * Plain holder for a country's id, code, name and dial code, with one getter and setter per field
 * and no logic.
 */
package com.talvotra.model;

/**
 * Country row (code, name and dial code) imported from the bundled country list.
 */
public class Country {

    /**
     * A Long rather than a long, so an unset id stays null instead of 0.
     */
    private Long id;
    private String countryCode;
    private String countryName;
    private String dialCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }
}
