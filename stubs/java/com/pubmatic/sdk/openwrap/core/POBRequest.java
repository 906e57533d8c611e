package com.pubmatic.sdk.openwrap.core;

/**
 * Stand-in for PubMatic OpenWrap's POBRequest (com.pubmatic.sdk:openwrap, not served by any
 * registry): the request of an ad view, with no settings.
 */
public class POBRequest {
}
