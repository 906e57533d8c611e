/*
 * Marker interface adding nothing to the protobuf lite read-only contract.
 */
package com.norvofen.radio;

public interface AllRadioStatusRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
