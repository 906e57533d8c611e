package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message with no fields; it acts only as an acknowledgement of a spam reply
 * request.
 */
public final class SpamReplyResponse extends
        GeneratedMessageLite<
                SpamReplyResponse,
                SpamReplyResponse.Builder> implements
        SpamReplyResponseOrBuilder {
    private static final SpamReplyResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SpamReplyResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SpamReplyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SpamReplyResponse> PARSER;

    private SpamReplyResponse() {
    }


    /**
     * No fields, so nothing is written and the serialized size is always 0.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SpamReplyResponse, Builder> implements SpamReplyResponseOrBuilder {
        private Builder() {
            super(SpamReplyResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new SpamReplyResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                SpamReplyResponse other = (SpamReplyResponse)arg1;
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // All tags except 0 are skipped, so any fields sent by the other side are dropped
            // silently.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if(!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if(PARSER == null) {
                    synchronized(SpamReplyResponse.class) {
                        if(PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
