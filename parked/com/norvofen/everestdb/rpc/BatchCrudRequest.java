/*
 * Lite protobuf message that batches create, update and delete requests as three repeated message
 * fields, numbered 1, 2 and 3. writeTo and getSerializedSize walk the lists in that same field
 * order, and the size is cached after its first computation. The protobuf lite runtime calls
 * dynamicMethod to make instances and builders, freeze the lists, merge through a visitor, parse
 * from a stream and obtain the default instance and parser. The static block builds a frozen,
 * empty DEFAULT_INSTANCE once, and it seeds both the parser and every builder.
 */
package com.norvofen.everestdb.rpc;

public final class BatchCrudRequest extends
        com.google.protobuf.GeneratedMessageLite<
                BatchCrudRequest, BatchCrudRequest.Builder> implements
        BatchCrudRequestOrBuilder {
    /**
     * Shared empty instance, frozen in the static block before assignment, so its lists never
     * accept adds.
     */
    private static final BatchCrudRequest DEFAULT_INSTANCE;

    static {
        BatchCrudRequest defaultInstance = new BatchCrudRequest();
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    /**
     * Built lazily under the class lock in GET_PARSER; volatile lets threads that skip the lock
     * see the assigned parser.
     */
    private static volatile com.google.protobuf.Parser<BatchCrudRequest> PARSER;
    /**
     * Lists begin as the shared empty protobuf list, which cannot be added to, so parsing swaps in
     * a mutable copy first.
     */
    private com.google.protobuf.Internal.ProtobufList<CreateEverestObjectRequest> createRequests_ =
            emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<UpdateEverestObjectRequest> updateRequests_ =
            emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<DeleteEverestObjectRequest> deleteRequests_ =
            emptyProtobufList();

    private BatchCrudRequest() {
    }

    public static BatchCrudRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // All field 1 elements are written before fields 2 and 3, in list order; getSerializedSize
        // must count the same elements under the same field numbers.
        for (int i = 0; i < createRequests_.size(); i++) {
            output.b(1, createRequests_.get(i));
        }
        for (int i = 0; i < updateRequests_.size(); i++) {
            output.b(2, updateRequests_.get(i));
        }
        for (int i = 0; i < deleteRequests_.size(); i++) {
            output.b(3, deleteRequests_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until computed; after that the cached total comes back,
        // which only matches writeTo while the lists stay unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each element adds what CodedOutputStream.c reports for it and its field number; three
        // empty lists give a size of 0.
        for (int i = 0; i < createRequests_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .c(1, createRequests_.get(i));
        }
        for (int i = 0; i < updateRequests_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .c(2, updateRequests_.get(i));
        }
        for (int i = 0; i < deleteRequests_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .c(3, deleteRequests_.get(i));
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
                return new BatchCrudRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Runs when the message is frozen, as in the static block; the lists refuse adds
                // from then on.
                createRequests_.makeImmutable();
                updateRequests_.makeImmutable();
                deleteRequests_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                BatchCrudRequest other = (BatchCrudRequest) arg1;
                // Each list becomes whatever the visitor returns for this list and the other
                // message's list, so the visitor decides the merge rule.
                createRequests_ = visitor.visitList(createRequests_, other.createRequests_);
                updateRequests_ = visitor.visitList(updateRequests_, other.updateRequests_);
                deleteRequests_ = visitor.visitList(deleteRequests_, other.deleteRequests_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                // Reads until a zero tag, which protobuf uses for end of input, or until input.e
                // returns false for an unmatched tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.x();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // 10, 18 and 26 are the tags of fields 1, 2 and 3 with the
                            // length-delimited wire type: (1 << 3) | 2 = 10, (2 << 3) | 2 = 18, (3
                            // << 3) | 2 = 26.
                            case 10: {
                                // A list that is still shared or frozen is replaced by a mutable
                                // copy; adding to it directly would fail.
                                if (!createRequests_.isModifiable()) {
                                    createRequests_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(createRequests_);
                                }
                                // Each occurrence of the tag appends one parsed request, so
                                // repeated entries keep their wire order.
                                createRequests_.add(
                                        input.readMessage(
                                                CreateEverestObjectRequest.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                if (!updateRequests_.isModifiable()) {
                                    updateRequests_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(updateRequests_);
                                }
                                updateRequests_.add(
                                        input.readMessage(
                                                UpdateEverestObjectRequest.parser(), extensionRegistry));
                                break;
                            }
                            case 26: {
                                if (!deleteRequests_.isModifiable()) {
                                    deleteRequests_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(deleteRequests_);
                                }
                                deleteRequests_.add(
                                        input.readMessage(
                                                DeleteEverestObjectRequest.parser(), extensionRegistry));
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
                        // Parse failures leave as unchecked exceptions that carry this partly
                        // filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O errors are wrapped as InvalidProtocolBufferException with the
                        // same text, so callers see one exception shape.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the parse loop ends, control falls through into this case, so MERGE_FROM_STREAM
            // returns DEFAULT_INSTANCE while the parsed data stays in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The second null test inside the lock keeps two racing threads from each creating
                // a parser.
                if (PARSER == null) {
                    synchronized (BatchCrudRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<BatchCrudRequest>(DEFAULT_INSTANCE);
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
                    BatchCrudRequest, Builder> implements
            BatchCrudRequestOrBuilder {
        /**
         * Builders come only from NEW_BUILDER and each is seeded with DEFAULT_INSTANCE.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
