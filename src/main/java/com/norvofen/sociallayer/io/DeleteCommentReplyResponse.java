package com.norvofen.sociallayer.io;

/**
 * Answer to the deletion of a reply.
 */
public final class DeleteCommentReplyResponse extends
        com.google.protobuf.GeneratedMessageLite<DeleteCommentReplyResponse, DeleteCommentReplyResponse.Builder> implements
        DeleteCommentReplyResponseOrBuilder {
    private static final DeleteCommentReplyResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<DeleteCommentReplyResponse> PARSER;

    static {
        DeleteCommentReplyResponse defaultInstance = new DeleteCommentReplyResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DeleteCommentReplyResponse.class, defaultInstance);
    }

    private DeleteCommentReplyResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeleteCommentReplyResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeleteCommentReplyResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteCommentReplyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<DeleteCommentReplyResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<DeleteCommentReplyResponse, Builder> implements
            DeleteCommentReplyResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteCommentReplyResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = null;
                java.lang.String info = "\u0000\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DeleteCommentReplyResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteCommentReplyResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<DeleteCommentReplyResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
}
