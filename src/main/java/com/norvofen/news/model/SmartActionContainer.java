package com.norvofen.news.model;

import java.io.Serializable;
import java.util.List;

/**
 * A titled group of smart actions shown under an article.
 */
public class SmartActionContainer implements Serializable {
    private String title;
    private List<SmartAction> actions;

    public String getTitle() {
        return title;
    }

    public List<SmartAction> getActions() {
        return actions;
    }
}
