/*
 * Lite protobuf message that carries the results of a batch as three repeated message fields:
 * create responses as field 1, update responses as field 2 and delete responses as field 3.
 * Writing and size counting visit the lists in that order, and the computed size is memoized.
 * dynamicMethod answers the protobuf lite runtime's requests for new instances, builders,
 * freezing, visitor merges, stream parsing, the default instance and the parser. A single frozen
 * empty DEFAULT_INSTANCE, created in the static block, is what the parser and builders start from.
 */
package com.norvofen.everestdb.rpc;

public final class BatchCrudResponse extends
        com.google.protobuf.GeneratedMessageLite<
                BatchCrudResponse, BatchCrudResponse.Builder> implements
        BatchCrudResponseOrBuilder {
    /**
     * Made immutable before it is published, so the one instance can be shared by every caller and
     * thread.
     */
    private static final BatchCrudResponse DEFAULT_INSTANCE;

    static {
        BatchCrudResponse defaultInstance = new BatchCrudResponse();
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    /**
     * Assigned once, lazily, in GET_PARSER; the volatile read lets the unlocked fast path see a
     * fully published parser.
     */
    private static volatile com.google.protobuf.Parser<BatchCrudResponse> PARSER;
    /**
     * Start out as the shared empty list; MERGE_FROM_STREAM replaces a list with a mutable copy
     * before its first add.
     */
    private com.google.protobuf.Internal.ProtobufList<BatchCreateEverestObjectResponse> createResponses_ =
            emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<BatchUpdateEverestObjectResponse> updateResponses_ =
            emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<BatchDeleteEverestObjectResponse> deleteResponses_ =
            emptyProtobufList();

    private BatchCrudResponse() {
    }

    public static BatchCrudResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Every create response is written before any update or delete response; getSerializedSize
        // mirrors these three loops.
        for (int i = 0; i < createResponses_.size(); i++) {
            output.b(1, createResponses_.get(i));
        }
        for (int i = 0; i < updateResponses_.size(); i++) {
            output.b(2, updateResponses_.get(i));
        }
        for (int i = 0; i < deleteResponses_.size(); i++) {
            output.b(3, deleteResponses_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value other than -1 is a cached total; editing a list after the first call would leave
        // that total stale.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Sums what CodedOutputStream.c reports per element and field number; with no responses
        // the size is 0.
        for (int i = 0; i < createResponses_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .c(1, createResponses_.get(i));
        }
        for (int i = 0; i < updateResponses_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .c(2, updateResponses_.get(i));
        }
        for (int i = 0; i < deleteResponses_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .c(3, deleteResponses_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BatchCrudResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the lists so that any later add fails, which is what keeps
                // DEFAULT_INSTANCE empty.
                createResponses_.makeImmutable();
                updateResponses_.makeImmutable();
                deleteResponses_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                BatchCrudResponse other = (BatchCrudResponse) arg1;
                // visitList decides how this list and the other message's list combine; the result
                // replaces the field and this object is returned.
                createResponses_ = visitor.visitList(createResponses_, other.createResponses_);
                updateResponses_ = visitor.visitList(updateResponses_, other.updateResponses_);
                deleteResponses_ = visitor.visitList(deleteResponses_, other.deleteResponses_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops over tags until a 0 tag, protobuf's end-of-input marker, or until input.e
                // returns false for a tag with no case.
                while (!done) {
                    try {
                        int tag = input.x();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // A tag is the field number shifted left by 3, ORed with wire type 2
                            // for embedded messages: field 1 gives 10, field 2 gives 18, field 3
                            // gives 26.
                            case 10: {
                                if (!createResponses_.isModifiable()) {
                                    createResponses_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(createResponses_);
                                }
                                createResponses_.add(
                                        input.readMessage(
                                                BatchCreateEverestObjectResponse.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                // Copy before adding, because the list may still be the immutable
                                // shared empty list or a frozen one.
                                if (!updateResponses_.isModifiable()) {
                                    updateResponses_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(updateResponses_);
                                }
                                updateResponses_.add(
                                        input.readMessage(
                                                BatchUpdateEverestObjectResponse.parser(), extensionRegistry));
                                break;
                            }
                            case 26: {
                                if (!deleteResponses_.isModifiable()) {
                                    deleteResponses_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(deleteResponses_);
                                }
                                deleteResponses_.add(
                                        input.readMessage(
                                                BatchDeleteEverestObjectResponse.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped in RuntimeException; the attached unfinished message holds
                        // whatever entries were parsed before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // A plain IOException is first converted so both failure paths carry an
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here after parsing, so it returns
            // DEFAULT_INSTANCE; the parsed entries are in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Checked again inside the synchronized block so only one parser is ever assigned.
                if (PARSER == null) {
                    synchronized (BatchCrudResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<BatchCrudResponse>(DEFAULT_INSTANCE);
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
                    BatchCrudResponse, Builder> implements
            BatchCrudResponseOrBuilder {
        /**
         * Private constructor; NEW_BUILDER is its only caller and passes DEFAULT_INSTANCE as the
         * starting message.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
