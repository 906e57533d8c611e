/*
 * Protobuf lite read interface that declares no fields beyond MessageLiteOrBuilder.
 */
package com.norvofen.grpc.video.view.client;

public interface LiveVideoDetailRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}
