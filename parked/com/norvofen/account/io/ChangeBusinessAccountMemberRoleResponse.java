package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message with no fields: it always serializes to zero bytes, and parsing keeps no data, so every
 * instance carries no content.
 */
public final class ChangeBusinessAccountMemberRoleResponse extends GeneratedMessageLite<
        ChangeBusinessAccountMemberRoleResponse, ChangeBusinessAccountMemberRoleResponse.Builder> implements
        ChangeBusinessAccountMemberRoleResponseOrBuilder {
    private ChangeBusinessAccountMemberRoleResponse() {
    }

    private static final ChangeBusinessAccountMemberRoleResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChangeBusinessAccountMemberRoleResponse();
        // The shared default instance must be frozen before anyone can reach it, because parsers
        // and builders both start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Protobuf-lite routes its internal operations through this switch. An operation with no
        // case here reaches the UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChangeBusinessAccountMemberRoleResponse();
            }
            // Returning a non-null value reports the message as initialized. With no required
            // fields, it is always initialized.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The visitor and the other message go unused, because merging two empty messages
            // changes nothing.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChangeBusinessAccountMemberRoleResponse other = (ChangeBusinessAccountMemberRoleResponse) arg1;


                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reads tags until the end of input (tag 0) or an end-group tag, where
                    // skipField returns false. Every field is unknown to this type, so it is
                    // skipped and dropped, not kept.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in RuntimeException because dynamicMethod declares
                    // no checked exceptions; the generated parsing code is expected to unwrap them
                    // again.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException ioException) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                }
            }
            // After parsing, falls through to return the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                // non-null also sees a fully built parser, and at most one is ever created.
                if (PARSER == null) {    synchronized (com.norvofen.account.io.ChangeBusinessAccountMemberRoleResponse.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static volatile Parser<com.norvofen.account.io.ChangeBusinessAccountMemberRoleResponse> PARSER;

    public static com.norvofen.account.io.ChangeBusinessAccountMemberRoleResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.norvofen.account.io.ChangeBusinessAccountMemberRoleResponse, Builder> implements
            com.norvofen.account.io.ChangeBusinessAccountMemberRoleResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }


    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. The size is always 0 here, but the memo follows the usual
        // pattern.
        if (size != -1) return size;

        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Writes nothing: there are no fields, and unknown fields are not retained.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

}
