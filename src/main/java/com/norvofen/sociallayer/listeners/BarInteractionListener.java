package com.norvofen.sociallayer.listeners;

/**
 * Takes over every tap on the commenting bar.
 */
public interface BarInteractionListener {
    void onStartInteraction();
}
