package com.norvofen.everestdb;

/**
 * Puts the social layer's texts into the app's language; the app hands one to SocialLayer.
 */
public interface LanguageTranslator {
    String translate(String text);
}
