/*
 * Plain mutable holder for one web login entry: a nullable Long id, a QR token string, and the
 * browser and OS names.
 */
package com.talvotra.model;

public class WebLogin {

    /**
     * These fields have package access, so other classes in com.talvotra.model can read and write
     * them directly without going through the setters.
     */
    Long id;
    String qrUniqeToken;
    String webBrowserName;
    String osName;

    public WebLogin() {
    }

    public WebLogin(Long id, String qrUniqeToken, String webBrowserName, String osName) {
        this.id = id;
        this.qrUniqeToken = qrUniqeToken;
        this.webBrowserName = webBrowserName;
        this.osName = osName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQrUniqeToken() {
        return qrUniqeToken;
    }

    public void setQrUniqeToken(String qrUniqeToken) {
        this.qrUniqeToken = qrUniqeToken;
    }

    public String getWebBrowserName() {
        return webBrowserName;
    }

    public void setWebBrowserName(String webBrowserName) {
        this.webBrowserName = webBrowserName;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }
}
