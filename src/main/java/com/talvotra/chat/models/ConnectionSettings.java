/*
 * A mutable holder the connection is set up from. Each setter stores its value as given, with no
 * checks on host, port or resource. The strings stay null and the port stays 0 until they are set,
 * so a caller must fill every field before connecting.
 */
package com.talvotra.chat.models;

/**
 * The settings a chat connection is made with: the XMPP domain, host, port and resource, and the
 * user's credentials.
 */
public class ConnectionSettings {

    private String xmppDomain;
    private String xmppHost;
    /**
     * An int, so it reads 0 rather than null when never set.
     */
    private int xmppPort;
    private String xmppResource;
    private String userName;
    private String password;

    public String getXmppDomain() {
        return xmppDomain;
    }

    public void setXmppDomain(String xmppDomain) {
        this.xmppDomain = xmppDomain;
    }

    public String getXmppHost() {
        return xmppHost;
    }

    public void setXmppHost(String xmppHost) {
        this.xmppHost = xmppHost;
    }

    public int getXmppPort() {
        return xmppPort;
    }

    public void setXmppPort(int xmppPort) {
        this.xmppPort = xmppPort;
    }

    public String getXmppResource() {
        return xmppResource;
    }

    public void setXmppResource(String xmppResource) {
        this.xmppResource = xmppResource;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
