package com.norvofen.account.miniapp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by MiniAppFeaturedContent and its Builder, so code that only reads can
 * accept either one. On the message itself, the four string getters never return null: an unset
 * string is the empty string, and the Bytes variants return its UTF-8 encoding. getOpenDetail is
 * false until set. Only mini_app has a has-method. getMiniApp returns the shared MiniApp default
 * instance when the field is unset, so callers must check hasMiniApp to tell "absent" from
 * "present but empty".
 */
public interface MiniAppFeaturedContentOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norvofen.account.miniapp.MiniAppFeaturedContent)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *Featured item title
     * </pre>
     *
     * <code>string title = 1;</code>
     *
     * @return The title.
     */
    String getTitle();

    /**
     * <pre>
     *Featured item title
     * </pre>
     *
     * <code>string title = 1;</code>
     *
     * @return The bytes for title.
     */
    ByteString
    getTitleBytes();

    /**
     * <pre>
     *Featured item subtitle
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     *
     * @return The subtitle.
     */
    String getSubtitle();

    /**
     * <pre>
     *Featured item subtitle
     * </pre>
     *
     * <code>string subtitle = 2;</code>
     *
     * @return The bytes for subtitle.
     */
    ByteString
    getSubtitleBytes();

    /**
     * <pre>
     *Featured item description
     * </pre>
     *
     * <code>string description = 3;</code>
     *
     * @return The description.
     */
    String getDescription();

    /**
     * <pre>
     *Featured item description
     * </pre>
     *
     * <code>string description = 3;</code>
     *
     * @return The bytes for description.
     */
    ByteString
    getDescriptionBytes();

    /**
     * <pre>
     *featured item image
     * </pre>
     *
     * <code>string image = 4;</code>
     *
     * @return The image.
     */
    String getImage();

    /**
     * <pre>
     *featured item image
     * </pre>
     *
     * <code>string image = 4;</code>
     *
     * @return The bytes for image.
     */
    ByteString
    getImageBytes();

    /**
     * <pre>
     *whether the detail should be opened
     * </pre>
     *
     * <code>bool open_detail = 5;</code>
     *
     * @return The openDetail.
     */
    boolean getOpenDetail();

    /**
     * <pre>
     *mini app
     * </pre>
     *
     * <code>.com.norvofen.account.miniapp.MiniApp mini_app = 6;</code>
     */
    boolean hasMiniApp();

    /**
     * <pre>
     *mini app
     * </pre>
     *
     * <code>.com.norvofen.account.miniapp.MiniApp mini_app = 6;</code>
     *
     * @return The miniApp.
     */
    MiniApp getMiniApp();
}
