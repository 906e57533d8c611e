package com.rx2androidnetworking;

/**
 * Stand-in for Fast Android Networking's Rx2AndroidNetworking (rx2-android-networking, not served
 * by any registry): GET requests answered as RxJava 2 observables.
 */
public class Rx2AndroidNetworking {
    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }
}
