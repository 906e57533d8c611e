/*
 * A single callback, launchLogin, that lets a caller ask the implementer to start login.
 */
package com.norvofen.jyotish_consult.fragments;

public interface JyotishSewaLoginInterface {
    void launchLogin();
}
