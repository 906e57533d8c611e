/*
 * Carries a mini card's image URL, dimension, deeplink, call-to-action text, link and caption as
 * plain strings, with a getter and a setter for each and no validation or defaults, so any field
 * never set reads as null.
 */
package com.norvofen.backendcard;

public class MiniCard {
    String imageUrl;
    String dimension;
    String deeplink;
    /**
     * Declares both callforAction and link in one statement.
     */
    String callforAction, link;
    String caption;

    public String getCallforAction() {
        return callforAction;
    }

    public String getCaption() {
        return caption;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDimension() {
        return dimension;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setCallforAction(String callforAction) {
        this.callforAction = callforAction;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
