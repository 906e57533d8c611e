/*
 * Holds a protobuf lite message with two fields: an enum number kept as an int in e (field 1), and
 * a value of the package-level type zzb kept in f (field 2). Values come in through the builder
 * zza, whose setters call b() and then write into the message held in c, or through
 * MERGE_FROM_STREAM parsing. c() measures and a(CodedOutputStream) writes the same fields under
 * the same presence tests, and c() caches its result in d. The single default instance g backs the
 * builder, GET_DEFAULT_INSTANCE and the parser, which is created in h on the first GET_PARSER.
 */
package com.google.android.datatransport.cct.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class zzh extends GeneratedMessageLite<zzh, zzh.zza>
        implements zzj {
    /**
     * Shared default instance: the builder constructor, l(), m(), n() and GET_DEFAULT_INSTANCE all
     * start from it or return it.
     */
    private static final zzh g = new zzh();

    /**
     * Each constant carries its wire number, which a() returns. UNKNOWN's 0 is the value that c()
     * and a(CodedOutputStream) treat as absent, so setting UNKNOWN writes no field 1, while
     * setting ANDROID writes 4.
     */
    public enum zzb implements Internal.EnumLite {
        UNKNOWN(0),
        ANDROID(4),
        UNRECOGNIZED(-1);

        private final int zzd;

        static {
            new zzi();
        }

        zzb(int number) {
            this.zzd = number;
        }

        @Override
        public final int a() {
            return this.zzd;
        }
    }

    public static final class zza
            extends GeneratedMessageLite.Builder<zzh, zza>
            implements zzj {

        private zza() {
            super(zzh.g);
        }

        /**
         * The two builder setters share the name a and differ only in parameter type. Inside zzh
         * the simple name zzb means the nested enum, so the package-level type in the next
         * overload has to be spelled out in full.
         */
        public zza a(zzb value) {
            b();
            ((zzh) this.c).a(value);
            return this;
        }

        public zza a(com.google.android.datatransport.cct.a.zzb value) {
            b();
            ((zzh) this.c).a(value);
            return this;
        }
    }

    static {
        g.g();
    }

    private zzh() {
    }

    /**
     * Holds the enum's number, not the constant, so parsing can store whatever int arrives for
     * field 1. UNKNOWN (0) is the default.
     */
    private int e;
    /**
     * Null means field 2 is not set, and c() and a(CodedOutputStream) then skip it.
     */
    private com.google.android.datatransport.cct.a.zzb f;

    /**
     * Null is rejected before a() is called, so this path only ever stores a constant's number.
     */
    private void a(zzb value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.e = value.a();
    }

    private void a(com.google.android.datatransport.cct.a.zzb value) {
        if (value == null) {
            throw new NullPointerException();
        }
        f = value;
    }

    public static zzh l() {
        return g;
    }

    public static zza m() {
        return g.b();
    }

    public static Parser<zzh> n() {
        return g.e();
    }

    /**
     * This is the single entry point the protobuf lite runtime dispatches through. Each listed
     * kind returns its own result, and any kind not listed reaches the
     * UnsupportedOperationException at the end.
     */
    @Override
    protected final Object a(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new zzh();
            }
            // Returns a non-null value without checking any field.
            case IS_INITIALIZED: {
                return g;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new zza();
            }
            // The int is handed to the visitor with presence flags e != 0 and other.e != 0. f goes
            // through the visitor's object overload.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                zzh other = (zzh) arg1;
                e = visitor.a(e != 0,
                        e,
                        other.e != 0,
                        other.e);
                f = (com.google.android.datatransport.cct.a.zzb) visitor.a(f, other.f);
                if (visitor == MergeFromVisitor.a) {
                }
                return this;
            }
            // Tags are matched as (field << 3) | wire type. 8 is field 1 as a varint, and 18 is
            // field 2 length-delimited, since (2 << 3) | 2 = 18. A tag of 0 ends the loop.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.x();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                e = input.f();
                                break;
                            }
                            // When f already holds a value, the newly read value is handed to a
                            // builder taken from the old one, and f is replaced by R(). A second
                            // occurrence of field 2 is therefore combined with the earlier one
                            // rather than read in isolation.
                            case 18: {
                                com.google.android.datatransport.cct.a.zzb.zza subBuilder = null;
                                if (f != null) {
                                    subBuilder = (com.google.android.datatransport.cct.a.zzb.zza) f.b();
                                }
                                f = input.a(com.google.android.datatransport.cct.a.zzb.n(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.b(f);
                                    f = (com.google.android.datatransport.cct.a.zzb) subBuilder.R();
                                }
                                break;
                            }
                            // For any tag not listed, a false result from input.e(tag) stops
                            // reading; otherwise the loop goes on to the next tag.
                            default: {
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Inside these handlers e names the caught exception, not the int field.
                        // Both kinds of failure leave as an unchecked RuntimeException.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).a(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls into this case, so a finished
            // parse returns g.
            case GET_DEFAULT_INSTANCE: {
                return g;
            }
            // The volatile h and the second null check under the class lock mean that concurrent
            // first calls store only one parser.
            case GET_PARSER: {
                if (h == null) {
                    synchronized (zzh.class) {
                        if (h == null) {
                            h = new GeneratedMessageLite.DefaultInstanceBasedParser<>(g);
                        }
                    }
                }
                return h;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the value cached in d unless it is -1. Otherwise it sums one term for each field
     * that a(CodedOutputStream) would write, using identical presence tests so the size matches
     * the bytes, and stores the total in d.
     */
    @Override
    public int c() {
        int size = this.d;
        if (size != -1) return size;

        size = 0;
        if (e != zzb.UNKNOWN.a()) {
            size += CodedOutputStream.f(1, e);
        }
        if (f != null) {
            size += CodedOutputStream.c(2, f == null ? com.google.android.datatransport.cct.a.zzb.l() : f);
        }
        this.d = size;
        return size;
    }

    /**
     * Writes in ascending field order: field 1 only when e differs from UNKNOWN's 0, and field 2
     * only when f is non-null.
     */
    @Override
    public void a(CodedOutputStream output)
            throws IOException {
        if (e != zzb.UNKNOWN.a()) {
            output.a(1, e);
        }
        if (f != null) {
            output.b(2, f == null ? com.google.android.datatransport.cct.a.zzb.l() : f);
        }
    }

    private static volatile Parser<zzh> h;
}
