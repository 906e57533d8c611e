/*
 * Read access to the string-to-string status map, shared by RadioStatusAllResponse and its
 * Builder.
 */
package com.norvofen.radio;

public interface RadioStatusAllResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.Map<String, String> getRadioStatusByIdMap();
}
