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
 * Message naming a reply to delete by post, comment and reply id, with a status, a reason and
 * account info. Fields left at their defaults are not written on the wire.
 */
public final class DeleteCommentReplyRequest extends
        GeneratedMessageLite<DeleteCommentReplyRequest, DeleteCommentReplyRequest.Builder> implements
        DeleteCommentReplyRequestOrBuilder {
  /**
   * Every string field starts as "" and is never set to null, so the isEmpty checks in writeTo and
   * getSerializedSize are safe.
   */
  private DeleteCommentReplyRequest() {
    postId_ = "";
    commentId_ = "";
    replyId_ = "";
    status_ = 0;
    reason_ = "";
  }
  private String postId_;

  public String getPostId() {
    return postId_;
  }

  /**
   * Null is rejected here so that the string fields stay non-null.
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

  private String replyId_;

  public String getReplyId() {
    return replyId_;
  }

  private void setReplyId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    replyId_ = value;
  }

  // Numeric value of a Status constant.
  private int status_;

  private String reason_;

  public String getReason() {
    return reason_;
  }

  private AccountInfo accountInfo_;

  /**
   * Never returns null. When the field is unset, it returns the shared default instance, so
   * callers cannot tell unset from empty by this getter.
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
    if (!replyId_.isEmpty()) {
      output.writeString(3, getReplyId());
    }
    // APPROVED is 0, the proto3 default, so an APPROVED status is left out of the output.
    if (status_ != Status.APPROVED.getNumber()) {
      output.a(4, status_);
    }
    if (!reason_.isEmpty()) {
      output.writeString(5, getReason());
    }
    // Unlike the strings, this field is written whenever it is set, even to an empty message.
    if (accountInfo_ != null) {
      output.b(6, getAccountInfo());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Otherwise the stored value is reused, so it
    // must match what writeTo emits.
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
    if (!replyId_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(3, getReplyId());
    }
    if (status_ != Status.APPROVED.getNumber()) {
      size += CodedOutputStream
          .f(4, status_);
    }
    if (!reason_.isEmpty()) {
      size += CodedOutputStream
          .computeStringSize(5, getReason());
    }
    if (accountInfo_ != null) {
      size += CodedOutputStream
          .c(6, getAccountInfo());
    }
    // Every condition here mirrors writeTo. A change to one method must be matched in the other,
    // or the stored size will be wrong.
    d = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeleteCommentReplyRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new DeleteCommentReplyRequest.Builder();
      }
      case VISIT: {
        Visitor v = (Visitor) arg0;
        DeleteCommentReplyRequest other = (DeleteCommentReplyRequest) arg1;
        postId_ = v.visitString(!postId_.isEmpty(), postId_,
            !other.postId_.isEmpty(), other.postId_);
        commentId_ = v.visitString(!commentId_.isEmpty(), commentId_,
            !other.commentId_.isEmpty(), other.commentId_);
        replyId_ = v.visitString(!replyId_.isEmpty(), replyId_,
            !other.replyId_.isEmpty(), other.replyId_);
        // Status is compared against 0 directly, which is the same as APPROVED.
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
              // Tag 0 means the end of the input.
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
              case 26: {
                String s = ((CodedInputStream) arg0).w();

                replyId_ = s;
                break;
              }
              // 32 = (4 << 3) | 0, field 4 as a varint. Any int is accepted, including numbers
              // with no Status constant.
              case 32: {
                int rawValue = ((CodedInputStream) arg0).f();

                status_ = rawValue;
                break;
              }
              case 42: {
                String s = ((CodedInputStream) arg0).w();

                reason_ = s;
                break;
              }
              // 50 = (6 << 3) | 2. When a value is already present, the new message is merged into
              // it instead of replacing it.
              case 50: {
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
            // The partly read message is attached so callers can inspect what was parsed before
            // the failure.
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
        // Double-checked lazy creation. It relies on PARSER being volatile.
        if (PARSER == null) {
          synchronized (DeleteCommentReplyRequest.class) {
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

  private static final DeleteCommentReplyRequest DEFAULT_INSTANCE = new DeleteCommentReplyRequest();

  static {
    // This runs once, when the class loads.
    DEFAULT_INSTANCE.g();
  }

  public static DeleteCommentReplyRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DeleteCommentReplyRequest.Builder newBuilder() {
    return DEFAULT_INSTANCE.b();
  }

  private static volatile Parser<DeleteCommentReplyRequest> PARSER;

  /**
   * Each setter calls b() before changing the message it holds in c. Status and reason have no
   * setters here.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          DeleteCommentReplyRequest, DeleteCommentReplyRequest.Builder> implements
      DeleteCommentReplyRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setPostId(
        String value) {
      b();
      ((DeleteCommentReplyRequest) c).setPostId(value);
      return this;
    }


    public Builder setCommentId(
        String value) {
      b();
      ((DeleteCommentReplyRequest) c).setCommentId(value);
      return this;
    }


    public Builder setReplyId(
        String value) {
      b();
      ((DeleteCommentReplyRequest) c).setReplyId(value);
      return this;
    }


    public Builder setAccountInfo(AccountInfo value) {
      b();
      ((DeleteCommentReplyRequest) c).setAccountInfo(value);
      return this;
    }
  }

  /**
   * Wire numbers 0 to 3. UNRECOGNIZED (-1) is never returned by findValueByNumber.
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
              // An unknown number gives null, not UNRECOGNIZED.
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
