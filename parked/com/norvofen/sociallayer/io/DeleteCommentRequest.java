package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Request to delete a comment. It has the same layout as the reply request but no reply id, so
 * every later field number is one lower.
 */
public final class DeleteCommentRequest extends
        GeneratedMessageLite<DeleteCommentRequest, DeleteCommentRequest.Builder> implements
        DeleteCommentRequestOrBuilder {
  /**
   * The strings start as "" so the isEmpty checks never see null.
   */
  private DeleteCommentRequest() {
    postId_ = "";
    commentId_ = "";
    status_ = 0;
    reason_ = "";
  }
  private String postId_;

  public String getPostId() {
    return postId_;
  }

  /**
   * Null is rejected so the string fields stay non-null.
   */
  private void setPostId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    postId_ = value;
  }

  private String commentId_;

  public String getCommentId() {
    return commentId_;
  }

  private void setCommentId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    commentId_ = value;
  }

  // Numeric value of a Status constant.
  private int status_;

  private String reason_;

  public String getReason() {
    return reason_;
  }

  private AccountInfo accountInfo_;

  /**
   * Returns the shared default instance when unset, never null.
   */
  public AccountInfo getAccountInfo() {
    return accountInfo_ == null ? AccountInfo.getDefaultInstance() : accountInfo_;
  }

  private void setAccountInfo(AccountInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    accountInfo_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    if (!postId_.isEmpty()) {
      output.writeString(1, getPostId());
    }
    if (!commentId_.isEmpty()) {
      output.writeString(2, getCommentId());
    }
    // APPROVED is 0, the default, so it is not written. Status here is field 3, not 4.
    if (status_ != Status.APPROVED.getNumber()) {
      output.a(3, status_);
    }
    if (!reason_.isEmpty()) {
      output.writeString(4, getReason());
    }
    // Written whenever set, even when the message is empty.
    if (accountInfo_ != null) {
      output.b(5, getAccountInfo());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not computed yet. The stored size must match what writeTo emits.
    int size = d;
    if (size != -1) return size;

    size = 0;
    if (!postId_.isEmpty()) {
      size += CodedOutputStream
              .computeStringSize(1, getPostId());
    }
    if (!commentId_.isEmpty()) {
      size += CodedOutputStream
              .computeStringSize(2, getCommentId());
    }
    if (status_ != Status.APPROVED.getNumber()) {
      size += CodedOutputStream
              .f(3, status_);
    }
    if (!reason_.isEmpty()) {
      size += CodedOutputStream
              .computeStringSize(4, getReason());
    }
    if (accountInfo_ != null) {
      size += CodedOutputStream
              .c(5, getAccountInfo());
    }
    // These conditions must stay in step with writeTo.
    d = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeleteCommentRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new DeleteCommentRequest.Builder();
      }
      case VISIT: {
        Visitor v = (Visitor) arg0;
        DeleteCommentRequest other = (DeleteCommentRequest) arg1;
        postId_ = v.visitString(!postId_.isEmpty(), postId_,
                !other.postId_.isEmpty(), other.postId_);
        commentId_ = v.visitString(!commentId_.isEmpty(), commentId_,
                !other.commentId_.isEmpty(), other.commentId_);
        status_ = v.visitInt(status_ != 0, status_,
                other.status_ != 0, other.status_);
        reason_ = v.visitString(!reason_.isEmpty(), reason_,
                !other.reason_.isEmpty(), other.reason_);
        accountInfo_ = v.visitMessage(accountInfo_, other.accountInfo_);
        MergeFromVisitor
                unused = MergeFromVisitor.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        boolean done = false;
        while (!done) {
          try {
            int tag = ((CodedInputStream) arg0).x();

            // A tag is (field number << 3) | wire type.
            switch (tag) {
              // Tag 0 marks the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are handed on, and reading stops when that call returns false.
                if (!((CodedInputStream) arg0).e(tag)) {
                  done = true;
                }
                break;
              }
              // 10 = (1 << 3) | 2, field 1 as length-delimited.
              case 10: {
                String s = ((CodedInputStream) arg0).w();

                postId_ = s;
                break;
              }
              case 18: {
                String s = ((CodedInputStream) arg0).w();

                commentId_ = s;
                break;
              }
              // 24 = (3 << 3) | 0, status as a varint. Any int is kept.
              case 24: {
                int rawValue = ((CodedInputStream) arg0).f();

                status_ = rawValue;
                break;
              }
              // 34 = (4 << 3) | 2, the reason string.
              case 34: {
                String s = ((CodedInputStream) arg0).w();

                reason_ = s;
                break;
              }
              // 42 = (5 << 3) | 2. An existing value is merged with the new one, not replaced.
              case 42: {
                AccountInfo.Builder subBuilder = null;
                if (accountInfo_ != null) {
                  subBuilder = accountInfo_.b();
                }
                accountInfo_ = ((CodedInputStream) arg0).readMessage(AccountInfo.parser(), (ExtensionRegistryLite) arg1);
                if (subBuilder != null) {
                  subBuilder.b((AccountInfo) accountInfo_);
                  accountInfo_ = subBuilder.R();
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazy creation under a lock. PARSER is volatile for this check.
        if (PARSER == null) {
          synchronized (DeleteCommentRequest.class) {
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

  private static final DeleteCommentRequest DEFAULT_INSTANCE = new DeleteCommentRequest();

  static {
    DEFAULT_INSTANCE.g();
  }

  public static DeleteCommentRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DeleteCommentRequest.Builder newBuilder() {
    return DEFAULT_INSTANCE.b();
  }

  private static volatile Parser<DeleteCommentRequest> PARSER;

  /**
   * Only the post id, comment id and account info can be set through this builder.
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  DeleteCommentRequest, DeleteCommentRequest.Builder> implements
          DeleteCommentRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setPostId(
            String value) {
      b();
      ((DeleteCommentRequest) c).setPostId(value);
      return this;
    }


    public Builder setCommentId(
            String value) {
      b();
      ((DeleteCommentRequest) c).setCommentId(value);
      return this;
    }


    public Builder setAccountInfo(AccountInfo value) {
      b();
      ((DeleteCommentRequest) c).setAccountInfo(value);
      return this;
    }
  }

  /**
   * Wire numbers 0 to 3. Lookup returns null for anything else, never UNRECOGNIZED.
   */
  public enum Status
          implements Internal.EnumLite {
    APPROVED(0),
    ACTIVE(1),
    BLOCKED(2),
    PENDING(3),
    UNRECOGNIZED(-1),
    ;

    static {
      new Internal.EnumLiteMap<Status>() {
        @Override
        public Status findValueByNumber(int number) {
          switch (number) {
            case 0:
              return APPROVED;
            case 1:
              return ACTIVE;
            case 2:
              return BLOCKED;
            case 3:
              return PENDING;
            default:
              return null;
          }
        }
      };
    }

    @Override
    public final int getNumber() {
      return value;
    }

    private final int value;

    private Status(int value) {
      this.value = value;
    }
  }
}
