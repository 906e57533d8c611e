package com.norvofen.sociallayer.io;

/**
 * One account's reaction on a piece of content.
 */
public final class Reaction extends
        com.google.protobuf.GeneratedMessageLite<Reaction, Reaction.Builder> {
    private static final Reaction DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<Reaction> PARSER;

    static {
        Reaction defaultInstance = new Reaction();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Reaction.class, defaultInstance);
    }

    private Reaction() {
    }

    private String contentId_ = "";

    public String getContentId() {
        return contentId_;
    }

    private void setContentId(String value) {
        value.getClass();
        contentId_ = value;
    }

    private int reactionType_;

    public int getReactionTypeValue() {
        return reactionType_;
    }

    public ReactionType getReactionType() {
        ReactionType result = ReactionType.forNumber(reactionType_);
        return result == null ? ReactionType.UNRECOGNIZED : result;
    }

    private void setReactionType(ReactionType value) {
        reactionType_ = value.getNumber();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Reaction prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Reaction parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Reaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Reaction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<Reaction, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getContentId() {
            return instance.getContentId();
        }

        public Builder setContentId(String value) {
            copyOnWrite();
            instance.setContentId(value);
            return this;
        }

        public ReactionType getReactionType() {
            return instance.getReactionType();
        }

        public Builder setReactionType(ReactionType value) {
            copyOnWrite();
            instance.setReactionType(value);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Reaction();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"contentId_", "reactionType_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u000c";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Reaction> parser = PARSER;
                if (parser == null) {
                    synchronized (Reaction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Reaction>(DEFAULT_INSTANCE);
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
