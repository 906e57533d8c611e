/*
 * Extends MessageLiteOrBuilder and declares no members of its own.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetEventRequestOrBuilder extends MessageLiteOrBuilder {

}
