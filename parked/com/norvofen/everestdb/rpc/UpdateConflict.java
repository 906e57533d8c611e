package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite message carrying one embedded EverestObject in field 1; null means unset.
 */
public final class UpdateConflict extends
        GeneratedMessageLite<
                com.norvofen.everestdb.rpc.UpdateConflict, com.norvofen.everestdb.rpc.UpdateConflict.Builder> implements
        UpdateConflictOrBuilder {
    private UpdateConflict() {
    }

    private com.norvofen.everestdb.rpc.EverestObject object_;

    public com.norvofen.everestdb.rpc.EverestObject getObject() {
        // Never returns null; an unset field reads as the EverestObject default instance.
        return object_ == null ? com.norvofen.everestdb.rpc.EverestObject.getDefaultInstance() : object_;
    }

    // Writes the object field when it is set.
    @Override
    public void a(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Presence is decided by null, not by content, so an empty but set object is still
        // written.
        if (object_ != null) {
            output.b(1, getObject());
        }
    }

    // Computes and caches the serialized size.
    @Override
    public int c() {
        int size = d;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (object_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .c(1, getObject());
        }
        d = size;
        return size;
    }

    public static com.google.protobuf.Parser<UpdateConflict> parser() {
        return DEFAULT_INSTANCE.e();
    }

    public static com.norvofen.everestdb.rpc.UpdateConflict getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the lite runtime's per-message operations.
    @Override
    protected final Object a(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.norvofen.everestdb.rpc.UpdateConflict();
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
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.norvofen.everestdb.rpc.UpdateConflict other = (com.norvofen.everestdb.rpc.UpdateConflict) arg1;
                // Message fields merge through the visitor rather than by simple overwrite.
                object_ = visitor.a(object_, other.object_);
                GeneratedMessageLite.MergeFromVisitor
                        mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.x();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                com.norvofen.everestdb.rpc.EverestObject.Builder subBuilder = null;
                                // A repeated field 1 on the wire merges into the earlier object
                                // instead of replacing it, as protobuf requires.
                                if (object_ != null) {
                                    subBuilder = object_.b();
                                }
                                // Tag 10 is field 1 with the length-delimited wire type.
                                object_ = input.a(com.norvofen.everestdb.rpc.EverestObject.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.b(object_);
                                    object_ = subBuilder.R();
                                }

                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.a(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).a(this));
                }
            }
            // Also reached by fall-through after a successful stream merge.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy parser creation guarded by the lock on the class; PARSER is volatile.
                if (PARSER == null) {
                    synchronized (com.norvofen.everestdb.rpc.UpdateConflict.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final com.norvofen.everestdb.rpc.UpdateConflict DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new com.norvofen.everestdb.rpc.UpdateConflict();
        DEFAULT_INSTANCE.g();
    }

    private static volatile com.google.protobuf.Parser<UpdateConflict> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.norvofen.everestdb.rpc.UpdateConflict, Builder> implements
            UpdateConflictOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
