package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf lite message with one string field, token, at field number 1. Instances come only from
 * the parser, the builder or the default instance.
 */
public final class VerifyBusinessAccountRequest
    extends GeneratedMessageLite<VerifyBusinessAccountRequest, VerifyBusinessAccountRequest.Builder> implements VerifyBusinessAccountRequestOrBuilder {

  private VerifyBusinessAccountRequest() {
    // The token starts as the empty string, never null, so the isEmpty checks below need no null
    // guard.
    token_ = "";
  }

  private String token_;

  public String getToken() {
    return token_;
  }

  @Override
  public void a(CodedOutputStream output)
                      throws IOException {
    // An empty token is the proto3 default and is not written at all, so an empty message
    // serialises to zero bytes.
    if (!this.token_.isEmpty()) {
      output.a(1, getToken());
    }
  }

  @Override
  public int c() {
    // The size is cached in d, where -1 means not yet computed. Instances must not change after
    // the first call, or the cached size goes stale.
    int size = d;
    if (size != -1) return size;

    size = 0;
    if (!this.token_.isEmpty()) {
      // Includes the tag byte, the length varint and the UTF-8 bytes. For example, the token "abc"
      // costs 1 + 1 + 3 = 5 bytes.
      size += CodedOutputStream.b(1, getToken());
    }

    d = size;
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvofen.account.io.VerifyBusinessAccountRequest, Builder> implements
      com.norvofen.account.io.VerifyBusinessAccountRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.norvofen.account.io.VerifyBusinessAccountRequest();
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
        com.norvofen.account.io.VerifyBusinessAccountRequest other = (com.norvofen.account.io.VerifyBusinessAccountRequest) arg1;
        // When merging, the other message's token replaces this one only if it is non-empty. An
        // empty token never overwrites a set one.
        token_ = visitor.a(
            !token_.isEmpty(), token_,
            !other.token_.isEmpty(), other.token_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 means end of input. Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
            // length-delimited token string.
            int tag = input.x();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped. The loop stops only when skipping reports an
                // end-group tag or the input ends.
                if (!input.e(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.w();

                token_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are wrapped unchecked, with this partly filled message attached,
            // because this method cannot throw checked exceptions.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                (new InvalidProtocolBufferException(
                    e.getMessage())).a(this));
          } finally {
          }
        }
      }
      // Reaching here after the parse loop falls through from MERGE_FROM_STREAM and returns the
      // default instance as the result.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation. The field is volatile, so a parser published by one thread
        // is seen fully built by others.
        com.google.protobuf.Parser<com.norvofen.account.io.VerifyBusinessAccountRequest> PARSER = parser;
        if (PARSER == null) {
          synchronized (com.norvofen.account.io.VerifyBusinessAccountRequest.class) {
            PARSER = parser;
            if (PARSER == null) {
              parser =
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.norvofen.account.io.VerifyBusinessAccountRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.norvofen.account.io.VerifyBusinessAccountRequest();
    // Frees the shared default instance before anyone can use it, since every builder and parser
    // starts from it.
    DEFAULT_INSTANCE.g();
  }

  public static com.norvofen.account.io.VerifyBusinessAccountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.norvofen.account.io.VerifyBusinessAccountRequest> parser;
}
