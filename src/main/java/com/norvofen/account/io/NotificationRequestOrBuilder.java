/*
 * Read-only contract for a notification request, adding nothing to MessageLiteOrBuilder.
 */
package com.norvofen.account.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NotificationRequestOrBuilder extends
        MessageLiteOrBuilder {
}
