package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf lite message holding a seconds count and a nanos int; both default to zero and zero
 * values are never written.
 */
public final class Timestamp extends
        GeneratedMessageLite<
                Timestamp, Timestamp.Builder> implements
        TimestampOrBuilder {
    private Timestamp() {
    }

    private long seconds_;

    public long getSeconds() {
        return seconds_;
    }

    private void setSeconds(long value) {

        seconds_ = value;
    }

    private int nanos_;

    public int getNanos() {
        return nanos_;
    }

    private void setNanos(int value) {

        nanos_ = value;
    }

    // Writes the non-default fields to the stream.
    @Override
    public void a(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Proto3 scalars at their default are skipped, so a zero timestamp serializes to zero
        // bytes.
        if (seconds_ != 0L) {
            output.b(1, seconds_);
        }
        if (nanos_ != 0) {
            // Field 2 is written as a plain int; a negative nanos value still encodes, taking the
            // full ten-byte varint width.
            output.c(2, nanos_);
        }
    }

    // Computes and caches the serialized size.
    @Override
    public int c() {
        // The cache value -1 means not yet computed; the result is stored here, so fields must not
        // change after the first size call.
        int size = d;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (seconds_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .f(1, seconds_);
        }
        if (nanos_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .h(2, nanos_);
        }
        d = size;
        return size;
    }

    public static com.google.protobuf.Parser<Timestamp> parser() {
        // The parser comes from the default instance through the lite runtime, which reaches the
        // GET_PARSER branch below.
        return DEFAULT_INSTANCE.e();
    }

    public static com.norvofen.everestdb.rpc.Timestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.b();
    }

    // Dispatches the lite runtime's per-message operations.
    @Override
    protected final Object a(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.norvofen.everestdb.rpc.Timestamp();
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
                com.norvofen.everestdb.rpc.Timestamp other = (com.norvofen.everestdb.rpc.Timestamp) arg1;
                // Merge keeps the local value unless the other side is non-zero, so merging a zero
                // never clears a set field.
                seconds_ = visitor.a(seconds_ != 0L, seconds_,
                        other.seconds_ != 0L, other.seconds_);
                nanos_ = visitor.a(nanos_ != 0, nanos_,
                        other.nanos_ != 0, other.nanos_);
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
                        // A tag packs the field number and wire type: 8 is field 1 varint, 16 is
                        // field 2 varint.
                        int tag = input.x();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; a false return marks an end-group
                                // tag and stops parsing.
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                seconds_ = input.k();
                                break;
                            }
                            case 16: {

                                nanos_ = input.j();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors are wrapped unchecked with this partly filled message attached
                    // as the unfinished result.
                    throw new RuntimeException(e.a(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).a(this));
                }
            }
            // Reached only on success; the parse branch has no return, so it falls through and
            // yields the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking; it depends on PARSER being volatile so other threads see
                // a fully built parser.
                if (PARSER == null) {
                    synchronized (com.norvofen.everestdb.rpc.Timestamp.class) {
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


    private static final com.norvofen.everestdb.rpc.Timestamp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new com.norvofen.everestdb.rpc.Timestamp();
        // Marks the shared default instance immutable before any caller can see it.
        DEFAULT_INSTANCE.g();
    }

    private static volatile com.google.protobuf.Parser<Timestamp> PARSER;


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.norvofen.everestdb.rpc.Timestamp, Builder> implements
            TimestampOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setSeconds(long value) {
            // Copies the message on write when it is still shared, before the setter mutates it.
            b();
            ((Timestamp) c).setSeconds(value);
            return this;
        }

        public Builder setNanos(int value) {
            b();
            ((Timestamp) c).setNanos(value);
            return this;
        }
    }
}
