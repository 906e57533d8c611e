/*
 * Holds a protobuf lite message of eight fields: the longs e, g and k, the int f, the bytes h, the
 * strings i and j, and a zzu value l. The builder zza sets six of them by calling b() and then
 * writing into the message held in c; i and j are filled only by stream parsing or VISIT merging.
 * MERGE_FROM_STREAM fills the same members that c() measures and a(CodedOutputStream) writes. Both
 * output methods skip any field still at its default (0, empty or null) and work in ascending
 * field order. The default instance m backs builders, GET_DEFAULT_INSTANCE and the parser, which
 * is created in n on first use.
 */
package com.google.android.datatransport.cct.a;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class zzl extends GeneratedMessageLite<zzl, zzl.zza>
        implements zzm {
    /**
     * The static field m and the static method m() share a name. Java allows this because one is a
     * field and the other a method, and calls with parentheses always reach the method.
     */
    private static final zzl m = new zzl();

    public static final class zza extends GeneratedMessageLite.Builder<zzl, zza>
            implements zzm {
        private zza() {
            super(zzl.m);
        }

        /**
         * The long setters map as a to e, b to g and c to k; a(int) sets f. None of them rejects a
         * value, and passing 0 just leaves the field unwritten.
         */
        public zza a(long value) {
            b();
            ((zzl) this.c).e = value;
            return this;
        }

        public zza b(long value) {
            b();
            ((zzl) this.c).g = value;
            return this;
        }

        public zza c(long value) {
            b();
            ((zzl) this.c).k = value;
            return this;
        }

        public zza a(int value) {
            b();
            ((zzl) this.c).f = value;
            return this;
        }

        /**
         * Delegates to the private a(ByteString), which throws NullPointerException on null.
         */
        public zza a(ByteString value) {
            b();
            ((zzl) this.c).a(value);
            return this;
        }

        /**
         * Replaces l with the result of the builder's H(); an earlier value is overwritten, not
         * combined.
         */
        public zza a(zzu.zza builder) {
            b();
            ((zzl) this.c).a(builder);
            return this;
        }
    }

    static {
        m.g();
    }

    private zzl() {
    }

    /**
     * Wire field numbers: e is 1, h is 6, i is 8, f is 11, j is 13, k is 15, g is 17 and l is 23.
     * Declaration order does not follow them.
     */
    private long e;
    private long g;
    private long k;
    /**
     * VISIT decides presence by comparing h with ByteString.b by reference, while c() and
     * a(CodedOutputStream) test isEmpty(). A value equal to ByteString.b therefore counts as
     * absent everywhere.
     */
    private ByteString h = ByteString.b;
    private String i = "";
    private int f;
    private String j = "";
    private zzu l;

    private void a(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        h = value;
    }

    /**
     * There is no explicit null check; a null builder fails with NullPointerException at the H()
     * call.
     */
    private void a(zzu.zza builderForValue) {
        l = (zzu) builderForValue.H();
    }

    public static zza l() {
        return m.b();
    }

    public static Parser<zzl> m() {
        return m.e();
    }

    @Override
    protected final Object a(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new zzl();
            }
            case IS_INITIALIZED: {
                return m;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new zza();
            }
            // Every scalar is passed with a flag meaning "differs from default". For numbers that
            // is non-zero, for h it is not the ByteString.b reference, and for the strings it is
            // non-empty. l goes through the object overload.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                zzl other = (zzl) arg1;
                e = visitor.a(e != 0L,
                        e,
                        other.e != 0L, other.e);
                f = visitor.a(f != 0,
                        f,
                        other.f != 0, other.f);
                g = visitor.a(g != 0L,
                        g,
                        other.g != 0L, other.g);
                h = visitor.a(h != ByteString.b,
                        h,
                        other.h != ByteString.b, other.h);
                i = visitor.a(!i.isEmpty(),
                        i,
                        !other.i.isEmpty(), other.i);
                j = visitor.a(!j.isEmpty(),
                        j,
                        !other.j.isEmpty(), other.j);
                k = visitor.a(k != 0L,
                        k,
                        other.k != 0L, other.k);
                l = (zzu) visitor.a(l, other.l);
                if (visitor == MergeFromVisitor.a) {
                }
                return this;
            }
            // Tags are (field << 3) | wire type. Varints are 8 (field 1), 88 (field 11), 120
            // (field 15) and 136 (field 17). Length-delimited tags are 50 (field 6), 66 (field 8),
            // 106 (field 13) and 186 (field 23, since 23 << 3 | 2 = 186).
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
                                e = input.k();
                                break;
                            }
                            case 50: {
                                h = input.d();
                                break;
                            }
                            // Strings come from input.w() and are stored directly, so i and j
                            // never become null through parsing.
                            case 66: {
                                String s = input.w();
                                i = s;
                                break;
                            }
                            case 88: {
                                f = input.j();
                                break;
                            }
                            case 106: {
                                String s = input.w();
                                j = s;
                                break;
                            }
                            // k is read with input.u() and written with CodedOutputStream.g and
                            // output.c, a different pair from the one used for e and g (input.k(),
                            // f and b). The read side and the write side of a field have to change
                            // together, or a written message no longer reads back the same.
                            case 120: {
                                k = input.u();
                                break;
                            }
                            case 136: {
                                g = input.k();
                                break;
                            }
                            // If l is already set, the new value is combined into a builder taken
                            // from the old one and rebuilt with R(). A repeated field 23 therefore
                            // merges rather than replaces.
                            case 186: {
                                zzu.zza subBuilder = null;
                                if (l != null) {
                                    subBuilder = (zzu.zza) l.b();
                                }
                                l = input.a(zzu.n(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.b(l);
                                    l = (zzu) subBuilder.R();
                                }
                                break;
                            }
                            // An unknown tag only stops the loop when input.e(tag) returns false.
                            default: {
                                if (!input.e(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Here e is the caught exception, which shadows the long field of the same
                        // name.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).a(this));
                    }
                }
            }
            // Reached by falling through from MERGE_FROM_STREAM once parsing ends, so a parse
            // returns m.
            case GET_DEFAULT_INSTANCE: {
                return m;
            }
            // Double-checked creation: the volatile n and the re-check under the class lock leave
            // exactly one parser stored.
            case GET_PARSER: {
                if (n == null) {
                    synchronized (zzl.class) {
                        if (n == null) {
                            n = new GeneratedMessageLite.DefaultInstanceBasedParser<>(m);
                        }
                    }
                }
                return n;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Uses d as a cache, with -1 meaning not yet computed. The sum has to use the same conditions
     * as a(CodedOutputStream). For example, a message with only e set and i set to "ab" sums just
     * the terms for fields 1 and 8.
     */
    @Override
    public int c() {
        int size = this.d;
        if (size != -1) return size;

        size = 0;
        if (e != 0L) {
            size += CodedOutputStream.f(1, e);
        }
        if (!h.isEmpty()) {
            size += CodedOutputStream.b(6, h);
        }
        if (!i.isEmpty()) {
            size += CodedOutputStream.b(8, i);
        }
        if (f != 0) {
            size += CodedOutputStream.h(11, f);
        }
        if (!j.isEmpty()) {
            size += CodedOutputStream.b(13, j);
        }
        if (k != 0L) {
            size += CodedOutputStream.g(15, k);
        }
        if (g != 0L) {
            size += CodedOutputStream.f(17, g);
        }
        if (l != null) {
            size += CodedOutputStream.c(23, l == null ? zzu.l() : l);
        }
        this.d = size;
        return size;
    }

    /**
     * Writes present fields in ascending field-number order, 1, 6, 8, 11, 13, 15, 17, 23, under
     * the presence tests that c() measured.
     */
    @Override
    public void a(CodedOutputStream output)
            throws IOException {
        if (e != 0L) {
            output.b(1, e);
        }
        if (!h.isEmpty()) {
            output.a(6, h);
        }
        if (!i.isEmpty()) {
            output.a(8, i);
        }
        if (f != 0) {
            output.c(11, f);
        }
        if (!j.isEmpty()) {
            output.a(13, j);
        }
        if (k != 0L) {
            output.c(15, k);
        }
        if (g != 0L) {
            output.b(17, g);
        }
        if (l != null) {
            output.b(23, l == null ? zzu.l() : l);
        }
    }

    private static volatile Parser<zzl> n;
}
