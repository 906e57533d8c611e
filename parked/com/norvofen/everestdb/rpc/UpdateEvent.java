package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite message wrapping a single EverestObject in field 1; the layout matches UpdateConflict but
 * the type is separate.
 */
public final class UpdateEvent extends
        GeneratedMessageLite<
                UpdateEvent, UpdateEvent.Builder> implements
        UpdateEventOrBuilder {
    private UpdateEvent() {
    }

    private EverestObject object_;

    public EverestObject getObject() {
        // An unset object reads as the default EverestObject, never as null.
        return object_ == null ? EverestObject.getDefaultInstance() : object_;
    }

    // Writes the object field when it is set.
    @Override
    public void a(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (object_ != null) {
            // Only written when set; an unset field adds nothing to the size from c().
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

    public static com.google.protobuf.Parser<UpdateEvent> parser() {
        return DEFAULT_INSTANCE.e();
    }

    // Dispatches the lite runtime's per-message operations.
    @Override
    protected final Object a(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateEvent();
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
                UpdateEvent other = (UpdateEvent) arg1;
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
                                // A second occurrence of field 1 is merged into the first, not
                                // substituted for it.
                                if (object_ != null) {
                                    subBuilder = object_.b();
                                }
                                object_ = input.a(EverestObject.parser(), extensionRegistry);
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
            // Successful stream parsing falls through to this case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (UpdateEvent.class) {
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

    private static final UpdateEvent DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UpdateEvent();
        DEFAULT_INSTANCE.g();
    }

    private static volatile com.google.protobuf.Parser<UpdateEvent> PARSER;


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateEvent, Builder> implements
            UpdateEventOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
