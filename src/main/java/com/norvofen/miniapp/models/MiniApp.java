package com.norvofen.miniapp.models;

/**
 * The mini app a service message came from, as the message carries it.
 */
public class MiniApp {
    private String id;
    private String name;
    private String logo;

    public MiniApp() {
    }

    public MiniApp(String id, String name, String logo) {
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getLogo() { return logo; }
}
