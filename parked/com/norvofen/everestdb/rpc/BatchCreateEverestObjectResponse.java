package com.norvofen.everestdb.rpc;

import com.google.protobuf.Parser;

/**
 * Lite protobuf message holding a business id and name plus success and failure counts.
 */
public final class BatchCreateEverestObjectResponse extends
        com.google.protobuf.GeneratedMessageLite<
                BatchCreateEverestObjectResponse, BatchCreateEverestObjectResponse.Builder> implements
        BatchCreateEverestObjectResponseOrBuilder {
    /**
     * Strings start empty, not null, because writeTo and the size check call isEmpty on them.
     */
    private BatchCreateEverestObjectResponse() {
        businessId_ = "";
        businessName_ = "";
    }

    private static volatile com.google.protobuf.Parser<BatchCreateEverestObjectResponse> PARSER;
    private java.lang.String businessId_;
    private java.lang.String businessName_;
    private long successCount_;
    private long failureCount_;

    public static Parser<BatchCreateEverestObjectResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Proto3 style: empty strings and zero counts are skipped, so a default field takes no bytes
     * on the wire.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (!businessId_.isEmpty()) {
            output.writeString(1, getBusinessId());
        }
        if (!businessName_.isEmpty()) {
            output.writeString(2, getBusinessName());
        }
        // Counts go out as field 3 and field 4 only when non-zero; a reader sees zero for both
        // missing and zero.
        if (successCount_ != 0L) {
            output.b(3, successCount_);
        }
        if (failureCount_ != 0L) {
            output.b(4, failureCount_);
        }
    }

    /**
     * Must skip exactly the same fields as writeTo, or the cached size will not match the bytes
     * written.
     */
    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the result is cached because the message cannot change once
        // immutable.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!businessId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getBusinessId());
        }
        if (!businessName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getBusinessName());
        }
        if (successCount_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .f(3, successCount_);
        }
        if (failureCount_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .f(4, failureCount_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public java.lang.String getBusinessName() {
        return businessName_;
    }

    public java.lang.String getBusinessId() {
        return businessId_;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BatchCreateEverestObjectResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges field by field: a non-empty or non-zero value in other overrides this one.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                BatchCreateEverestObjectResponse other = (BatchCreateEverestObjectResponse) arg1;
                businessId_ = visitor.visitString(
                        !businessId_.isEmpty(), businessId_,
                        !other.businessId_.isEmpty(), other.businessId_);
                businessName_ = visitor.visitString(
                        !businessName_.isEmpty(), businessName_,
                        !other.businessName_.isEmpty(), other.businessName_);
                successCount_ = visitor.visitLong(
                        successCount_ != 0L, successCount_,
                        other.successCount_ != 0L, other.successCount_);
                failureCount_ = visitor.visitLong(
                        failureCount_ != 0L, failureCount_,
                        other.failureCount_ != 0L, other.failureCount_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Tag is field number shifted left 3 with the wire type: 10 = field 1
            // length-delimited, 24 = field 3 varint.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.x();
                        switch (tag) {
                            // Tag 0 marks end of input.
                            case 0: {
                                done = true;
                                break;
                            }
                            case 10: {
                                java.lang.String s = input.w();

                                businessId_ = s;
                                break;
                            }
                            case 18: {
                                java.lang.String s = input.w();

                                businessName_ = s;
                                break;
                            }
                            case 24: {

                                successCount_ = input.k();
                                break;
                            }
                            case 32: {

                                failureCount_ = input.k();
                                break;
                            }
                            // Unknown fields are skipped; a false return from the skip ends the
                            // loop.
                            default: {
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException with the partial message
                        // attached for the caller to unwrap.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The stream case has no return and falls through to here once done, returning the
            // default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked lock on the volatile field makes sure only one parser is created.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (BatchCreateEverestObjectResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<BatchCreateEverestObjectResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    BatchCreateEverestObjectResponse, Builder> implements
            BatchCreateEverestObjectResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    /**
     * Shared empty immutable instance, used as parser seed and builder prototype.
     */
    private static final BatchCreateEverestObjectResponse DEFAULT_INSTANCE;

    static {
        BatchCreateEverestObjectResponse defaultInstance = new BatchCreateEverestObjectResponse();
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }
}
