package com.norvofen.radio;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by message and builder; getUpdated returns false when field 1 is absent from the wire.
 */
public interface UpdatedRadioResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>bool updated = 1;</code>
     *
     * @return The updated.
     */
    boolean getUpdated();
}
