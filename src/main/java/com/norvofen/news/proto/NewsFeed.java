package com.norvofen.news.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

/**
 * A page of the news feed, in blocks. (written from its callers, protobuf-javalite 3.24 form.)
 */
public final class NewsFeed extends GeneratedMessageLite<NewsFeed, NewsFeed.Builder> implements NewsFeedOrBuilder {
    private NewsFeed() {
        blocks_ = emptyProtobufList();
    }

    public static final int BLOCKS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Block> blocks_;
    @Override public List<Block> getBlocksList() { return blocks_; }
    @Override public int getBlocksCount() { return blocks_.size(); }
    @Override public Block getBlocks(int index) { return blocks_.get(index); }
    private void ensureBlocksIsMutable() {
        if (!blocks_.isModifiable()) {
            blocks_ = GeneratedMessageLite.mutableCopy(blocks_);
        }
    }
    private void addBlocks(Block value) { value.getClass(); ensureBlocksIsMutable(); blocks_.add(value); }
    private void addAllBlocks(Iterable<? extends Block> values) { ensureBlocksIsMutable(); AbstractMessageLite.addAll(values, blocks_); }

    public static NewsFeed parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NewsFeed prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NewsFeed, Builder> implements NewsFeedOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override public List<Block> getBlocksList() { return Collections.unmodifiableList(instance.getBlocksList()); }
        @Override public int getBlocksCount() { return instance.getBlocksCount(); }
        @Override public Block getBlocks(int index) { return instance.getBlocks(index); }
        public Builder addBlocks(Block value) { copyOnWrite(); instance.addBlocks(value); return this; }
        public Builder addAllBlocks(Iterable<? extends Block> values) { copyOnWrite(); instance.addAllBlocks(values); return this; }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NewsFeed();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"blocks_", Block.class};
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<NewsFeed> parser = PARSER;
                if (parser == null) {
                    synchronized (NewsFeed.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<NewsFeed>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final NewsFeed DEFAULT_INSTANCE;

    static {
        NewsFeed defaultInstance = new NewsFeed();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NewsFeed.class, defaultInstance);
    }

    public static NewsFeed getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NewsFeed> PARSER;

    public static Parser<NewsFeed> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
