/*
 * Holds one service message as a mutable bean on top of EverestModel, with a getter and a setter
 * for every field. The three lists and the texts stay null until they are set, while mediaSize
 * starts at SMALL rather than null.
 */
package com.norvofen.miniapp.models;

import com.norvofen.everestdb.EverestModel;

import java.util.List;

/**
 * A message a mini app sent the user (users/~/miniapp/servicemessages): its texts, fields, media,
 * buttons, the mini app it came from, and whether the user has seen it.
 */
public class ServiceMessage extends EverestModel {
    /**
     * The size that the message's media are shown at.
     */
    public enum MediaSize { SMALL, MEDIUM, BIG }

    private String title;
    private String subtitle;
    private String text;
    private List<ServiceMessageField> fields;
    private List<ServiceMessageButton> buttons;
    private List<ServiceMessageMedium> media;
    /**
     * A message built without a size still has SMALL. setMediaSize can still store null.
     */
    private MediaSize mediaSize = MediaSize.SMALL;
    private MiniApp miniApp;
    /**
     * False on a new object until setSeen(true) is called.
     */
    private boolean seen;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    /**
     * Returns the stored list itself, so changes made through it show up in this message.
     */
    public List<ServiceMessageField> getFields() { return fields; }
    public void setFields(List<ServiceMessageField> fields) { this.fields = fields; }
    public List<ServiceMessageButton> getButtons() { return buttons; }
    public void setButtons(List<ServiceMessageButton> buttons) { this.buttons = buttons; }
    public List<ServiceMessageMedium> getMedia() { return media; }
    public void setMedia(List<ServiceMessageMedium> media) { this.media = media; }
    public MediaSize getMediaSize() { return mediaSize; }
    public void setMediaSize(MediaSize mediaSize) { this.mediaSize = mediaSize; }
    public MiniApp getMiniApp() { return miniApp; }
    public void setMiniApp(MiniApp miniApp) { this.miniApp = miniApp; }
    public boolean isSeen() { return seen; }
    public void setSeen(boolean seen) { this.seen = seen; }
}
