package com.norvofen.jyotish_consult.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One block of a product's checkout page: type is "TEXT" (content is the text) or "IMAGE" (content
 * is the image's URL).
 */
@Keep
public class Content implements Serializable {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
