/*
 * Read access to LiveVideoDetail, shared by the message and its Builder; it declares no fields.
 */
package com.norvofen.grpc.video.view.client;

public interface LiveVideoDetailOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}
