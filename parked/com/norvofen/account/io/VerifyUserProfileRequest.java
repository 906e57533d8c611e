package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf lite message holding one string token at field number 1. It is built only by the
 * parser, the builder or the default instance.
 */
public final class VerifyUserProfileRequest
    extends GeneratedMessageLite<VerifyUserProfileRequest, VerifyUserProfileRequest.Builder> implements VerifyUserProfileRequestOrBuilder {

  private VerifyUserProfileRequest() {
    // Starting with the empty string keeps the token non-null, which the isEmpty checks rely on.
    token_ = "";
  }

  private String token_;

  public String getToken() {
    return token_;
  }

  @Override
  public void a(CodedOutputStream output)
                      throws IOException {
    // The proto3 default, an empty token, is omitted, so such a message encodes to zero bytes.
    if (!this.token_.isEmpty()) {
      output.a(1, getToken());
    }
  }

  @Override
  public int c() {
    // The size is cached in d, where -1 means not yet computed. The message must not change after
    // the first size call.
    int size = d;
    if (size != -1) return size;

    size = 0;
    if (!this.token_.isEmpty()) {
      // Counts the tag, the length prefix and the UTF-8 bytes. For example, the token "xy" takes 1
      // + 1 + 2 = 4 bytes.
      size += CodedOutputStream.b(1, getToken());
    }

    d = size;
    return size;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          com.norvofen.account.io.VerifyUserProfileRequest, Builder> implements
      com.norvofen.account.io.VerifyUserProfileRequestOrBuilder {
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
        return new com.norvofen.account.io.VerifyUserProfileRequest();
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
        com.norvofen.account.io.VerifyUserProfileRequest other = (com.norvofen.account.io.VerifyUserProfileRequest) arg1;
        // During a merge, a non-empty token from the other message wins. An empty one leaves this
        // token unchanged.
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
            // Tag 10 equals field 1 with wire type 2 (1 << 3 | 2). Tag 0 marks the end of input.
            int tag = input.x();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped, and skipping returns false at an end-group tag,
                // which stops the loop.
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
            // Failures are rethrown unchecked, with the partly parsed message attached.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                (new InvalidProtocolBufferException(
                    e.getMessage())).a(this));
          } finally {
          }
        }
      }
      // Falls through from MERGE_FROM_STREAM, so a completed parse returns the default instance
      // here.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy init. The volatile parser field makes the published parser visible
        // to all threads.
        com.google.protobuf.Parser<com.norvofen.account.io.VerifyUserProfileRequest> PARSER = parser;
        if (PARSER == null) {
          synchronized (com.norvofen.account.io.VerifyUserProfileRequest.class) {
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


  private static final com.norvofen.account.io.VerifyUserProfileRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.norvofen.account.io.VerifyUserProfileRequest();
    // Frees the shared default instance before builders and the parser start from it.
    DEFAULT_INSTANCE.g();
  }

  public static com.norvofen.account.io.VerifyUserProfileRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.norvofen.account.io.VerifyUserProfileRequest> parser;
}
