package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class ModeratedComment extends
    GeneratedMessageLite<ModeratedComment,
        ModeratedComment.Builder> implements
    // @@protoc_insertion_point(message_implements:com.norvofen.sociallayer.io.ModeratedComment)
    ModeratedCommentOrBuilder {
  private ModeratedComment() {
    commentId_ = "";
    comment_ = "";
    postUrl_ = "";
    postTitle_ = "";
    contentType_ = "";
    businessAccountName_ = "";
  }
  public static final int ACCOUNTINFO_FIELD_NUMBER = 1;
  private AccountInfo accountInfo_;
  /**
   * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
   * @return The accountInfo, or the default instance when unset.
   */
  @java.lang.Override
  public AccountInfo getAccountInfo() {
    return accountInfo_ == null ? AccountInfo.getDefaultInstance() : accountInfo_;
  }
  /**
   * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
   */
  private void setAccountInfo(com.norvofen.sociallayer.io.AccountInfo value) {
    value.getClass();
    accountInfo_ = value;
    
  }
  /**
   * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
   */
  private void clearAccountInfo() {
    accountInfo_ = null;
    
  }
  /**
   * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
   * Merges value into the current accountInfo, or sets it when none is present.
   */
  private void mergeAccountInfo(com.norvofen.sociallayer.io.AccountInfo value) {
    value.getClass();
    if (accountInfo_ != null &&
        accountInfo_ != AccountInfo.getDefaultInstance()) {
      accountInfo_ =
        com.norvofen.sociallayer.io.AccountInfo.newBuilder(accountInfo_).mergeFrom(value).buildPartial();
    } else {
      accountInfo_ = value;
    }
    
  }
  /**
   * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
   * @return Whether the accountInfo field is set.
   */
  @java.lang.Override
  public boolean hasAccountInfo() {
    return accountInfo_ != null;
  }
  public static final int COMMENT_ID_FIELD_NUMBER = 2;
  private String commentId_;
  /**
   * <code>string commentId = 2;</code>
   * @return Returns the string representation of the commentId.
   */
  @java.lang.Override
  public String getCommentId() {
    return commentId_;
  }
  /**
   * <code>string commentId = 2;</code>
   * @return The bytes for commentId.
   */
  @java.lang.Override
  public ByteString getCommentIdBytes() {
    return ByteString.copyFromUtf8(commentId_);
  }
  /**
   * <code>string commentId = 2;</code>
   * @param value The commentId to set.
   */
  private void setCommentId(
      String value) {
    value.getClass();
  
    commentId_ = value;
  }
  /**
   * <code>string commentId = 2;</code>
   */
  private void clearCommentId() {
    
    commentId_ = getDefaultInstance().getCommentId();
  }
  /**
   * <code>string commentId = 2;</code>
   * @param value The bytes for commentId to set.
   */
  private void setCommentIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    commentId_ = value.toStringUtf8();
    
  }
  public static final int COMMENT_FIELD_NUMBER = 3;
  private String comment_;
  /**
   * <code>string comment = 3;</code>
   * @return The comment.
   */
  @java.lang.Override
  public String getComment() {
    return comment_;
  }
  /**
   * <code>string comment = 3;</code>
   * @return The bytes for comment.
   */
  @java.lang.Override
  public ByteString getCommentBytes() {
    return ByteString.copyFromUtf8(comment_);
  }
  /**
   * <code>string comment = 3;</code>
   * @param value The comment to set.
   */
  private void setComment(
      String value) {
    value.getClass();
  
    comment_ = value;
  }
  /**
   * <code>string comment = 3;</code>
   */
  private void clearComment() {
    
    comment_ = getDefaultInstance().getComment();
  }
  /**
   * <code>string comment = 3;</code>
   * @param value The bytes for comment to set.
   */
  private void setCommentBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    comment_ = value.toStringUtf8();
    
  }
  public static final int POST_URL_FIELD_NUMBER = 4;
  private String postUrl_;
  /**
   * <code>string postUrl = 4;</code>
   * @return The postUrl.
   */
  @java.lang.Override
  public String getPostUrl() {
    return postUrl_;
  }
  /**
   * <code>string postUrl = 4;</code>
   * @return The bytes for postUrl.
   */
  @java.lang.Override
  public ByteString getPostUrlBytes() {
    return ByteString.copyFromUtf8(postUrl_);
  }
  /**
   * <code>string postUrl = 4;</code>
   * @param value The postUrl to set.
   */
  private void setPostUrl(
      String value) {
    value.getClass();
  
    postUrl_ = value;
  }
  /**
   * <code>string postUrl = 4;</code>
   */
  private void clearPostUrl() {
    
    postUrl_ = getDefaultInstance().getPostUrl();
  }
  /**
   * <code>string postUrl = 4;</code>
   * @param value The bytes for postUrl to set.
   */
  private void setPostUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    postUrl_ = value.toStringUtf8();
    
  }
  public static final int POST_TITLE_FIELD_NUMBER = 5;
  private String postTitle_;
  /**
   * <code>string postTitle = 5;</code>
   * @return Returns the string value of the internal postTitle variable.
   */
  @java.lang.Override
  public String getPostTitle() {
    return postTitle_;
  }
  /**
   * <code>string postTitle = 5;</code>
   * @return Returns the ByteString representation of the current postTitle.
   */
  @java.lang.Override
  public ByteString getPostTitleBytes() {
    return ByteString.copyFromUtf8(postTitle_);
  }
  /**
   * <code>string postTitle = 5;</code>
   * @param value The postTitle to set.
   */
  private void setPostTitle(
      String value) {
    value.getClass();
  
    postTitle_ = value;
  }
  /**
   * <code>string postTitle = 5;</code>
   */
  private void clearPostTitle() {
    
    postTitle_ = getDefaultInstance().getPostTitle();
  }
  /**
   * <code>string postTitle = 5;</code>
   * @param value The bytes for postTitle to set.
   */
  private void setPostTitleBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    postTitle_ = value.toStringUtf8();
    
  }
  public static final int SPAM_COUNT_FIELD_NUMBER = 6;
  private long spamCount_;
  /**
   * <code>int64 spamCount = 6;</code>
   * @return Returns the long value of spamCount .
   */
  @java.lang.Override
  public long getSpamCount() {
    return spamCount_;
  }
  /**
   * <code>int64 spamCount = 6;</code>
   * @param value The spamCount to set.
   */
  private void setSpamCount(long value) {
    
    spamCount_ = value;
  }
  /**
   * <code>int64 spamCount = 6;</code>
   */
  private void clearSpamCount() {
    
    spamCount_ = 0L;
  }
  public static final int CONTENT_TYPE_FIELD_NUMBER = 7;
  private String contentType_;
  /**
   * <code>string contentType = 7;</code>
   * @return The contentType.
   */
  @java.lang.Override
  public String getContentType() {
    return contentType_;
  }
  /**
   * <code>string contentType = 7;</code>
   * @return Returns the ByteString representation of the content type field contents.
   */
  @java.lang.Override
  public ByteString getContentTypeBytes() {
    return ByteString.copyFromUtf8(contentType_);
  }
  /**
   * <code>string contentType = 7;</code>
   * @param value The contentType to set.
   */
  private void setContentType(
      String value) {
    value.getClass();
  
    contentType_ = value;
  }
  /**
   * <code>string contentType = 7;</code>
   */
  private void clearContentType() {
    
    contentType_ = getDefaultInstance().getContentType();
  }
  /**
   * <code>string contentType = 7;</code>
   * @param value The bytes for contentType to set.
   */
  private void setContentTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    contentType_ = value.toStringUtf8();
    
  }
  public static final int BUSINESSACCOUNTNAME_FIELD_NUMBER = 8;
  private String businessAccountName_;
  /**
   * <code>string businessAccountName = 8;</code>
   * @return The businessAccountName.
   */
  @java.lang.Override
  public String getBusinessAccountName() {
    return businessAccountName_;
  }
  /**
   * <code>string businessAccountName = 8;</code>
   * @return The bytes for businessAccountName.
   */
  @java.lang.Override
  public ByteString getBusinessAccountNameBytes() {
    return ByteString.copyFromUtf8(businessAccountName_);
  }
  /**
   * <code>string businessAccountName = 8;</code>
   * @param value The businessAccountName to set.
   */
  private void setBusinessAccountName(
      String value) {
    value.getClass();
  
    businessAccountName_ = value;
  }
  /**
   * <code>string businessAccountName = 8;</code>
   */
  private void clearBusinessAccountName() {
    
    businessAccountName_ = getDefaultInstance().getBusinessAccountName();
  }
  /**
   * <code>string businessAccountName = 8;</code>
   * @param value The bytes for businessAccountName to set.
   */
  private void setBusinessAccountNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    businessAccountName_ = value.toStringUtf8();
    
  }
  public static final int ACTIVITYTIME_FIELD_NUMBER = 9;
  private long activityTime_;
  /**
   * <code>int64 activityTime = 9;</code>
   * @return The activityTime.
   */
  @java.lang.Override
  public long getActivityTime() {
    return activityTime_;
  }
  /**
   * <code>int64 activityTime = 9;</code>
   * @param value The activityTime to set.
   */
  private void setActivityTime(long value) {
    
    activityTime_ = value;
  }
  /**
   * <code>int64 activityTime = 9;</code>
   */
  private void clearActivityTime() {
    
    activityTime_ = 0L;
  }

  public static ModeratedComment parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ModeratedComment parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModeratedComment parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModeratedComment parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModeratedComment parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ModeratedComment parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ModeratedComment parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ModeratedComment parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModeratedComment parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ModeratedComment parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ModeratedComment parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ModeratedComment parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ModeratedComment prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.norvofen.sociallayer.io.ModeratedComment}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ModeratedComment, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.norvofen.sociallayer.io.ModeratedComment)
      ModeratedCommentOrBuilder {
    // Construct using com.norvofen.sociallayer.io.ModeratedComment.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
     * @return The accountInfo, or the default instance when unset.
     */
    @java.lang.Override
    public AccountInfo getAccountInfo() {
      return instance.getAccountInfo();
    }
    /**
     * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
     */
    public Builder setAccountInfo(AccountInfo value) {
      copyOnWrite();
      instance.setAccountInfo(value);
      return this;
      }
    /**
     * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
     */
    public Builder setAccountInfo(
        AccountInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setAccountInfo(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
     */
    public Builder mergeAccountInfo(AccountInfo value) {
      copyOnWrite();
      instance.mergeAccountInfo(value);
      return this;
    }
    /**
     * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
     */
    public Builder clearAccountInfo() {  copyOnWrite();
      instance.clearAccountInfo();
      return this;
    }
    /**
     * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
     * @return Whether the accountInfo field is set.
     */
    @java.lang.Override
    public boolean hasAccountInfo() {
      return instance.hasAccountInfo();
    }
    /**
     * <code>string commentId = 2;</code>
     * @return Returns the string representation of the commentId.
     */
    @java.lang.Override
    public String getCommentId() {
      return instance.getCommentId();
    }
    /**
     * <code>string commentId = 2;</code>
     * @return The bytes for commentId.
     */
    @java.lang.Override
    public ByteString
        getCommentIdBytes() {
      return instance.getCommentIdBytes();
    }
    /**
     * <code>string commentId = 2;</code>
     * @param value The commentId to set.
     */
    public Builder setCommentId(
        String value) {
      copyOnWrite();
      instance.setCommentId(value);
      return this;
    }
    /**
     * <code>string commentId = 2;</code>
     */
    public Builder clearCommentId() {  copyOnWrite();
      instance.clearCommentId();
      return this;
    }
    /**
     * <code>string commentId = 2;</code>
     * @param value The bytes for commentId to set.
     */
    public Builder setCommentIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCommentIdBytes(value);
      return this;
    }

    /**
     * <code>string comment = 3;</code>
     * @return The comment.
     */
    @java.lang.Override
    public String getComment() {
      return instance.getComment();
    }
    /**
     * <code>string comment = 3;</code>
     * @return The bytes for comment.
     */
    @java.lang.Override
    public ByteString
        getCommentBytes() {
      return instance.getCommentBytes();
    }
    /**
     * <code>string comment = 3;</code>
     * @param value The comment to set.
     */
    public Builder setComment(
        String value) {
      copyOnWrite();
      instance.setComment(value);
      return this;
    }
    /**
     * <code>string comment = 3;</code>
     */
    public Builder clearComment() {  copyOnWrite();
      instance.clearComment();
      return this;
    }
    /**
     * <code>string comment = 3;</code>
     * @param value The bytes for comment to set.
     */
    public Builder setCommentBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCommentBytes(value);
      return this;
    }

    /**
     * <code>string postUrl = 4;</code>
     * @return The postUrl.
     */
    @java.lang.Override
    public String getPostUrl() {
      return instance.getPostUrl();
    }
    /**
     * <code>string postUrl = 4;</code>
     * @return The bytes for postUrl.
     */
    @java.lang.Override
    public ByteString
        getPostUrlBytes() {
      return instance.getPostUrlBytes();
    }
    /**
     * <code>string postUrl = 4;</code>
     * @param value The postUrl to set.
     */
    public Builder setPostUrl(
        String value) {
      copyOnWrite();
      instance.setPostUrl(value);
      return this;
    }
    /**
     * <code>string postUrl = 4;</code>
     */
    public Builder clearPostUrl() {  copyOnWrite();
      instance.clearPostUrl();
      return this;
    }
    /**
     * <code>string postUrl = 4;</code>
     * @param value The bytes for postUrl to set.
     */
    public Builder setPostUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPostUrlBytes(value);
      return this;
    }

    /**
     * <code>string postTitle = 5;</code>
     * @return Returns the string value of the post title.
     */
    @java.lang.Override
    public String getPostTitle() {
      return instance.getPostTitle();
    }
    /**
     * <code>string postTitle = 5;</code>
     * @return The bytes for postTitle.
     */
    @java.lang.Override
    public ByteString
        getPostTitleBytes() {
      return instance.getPostTitleBytes();
    }
    /**
     * <code>string postTitle = 5;</code>
     * @param value The postTitle to set.
     */
    public Builder setPostTitle(
        String value) {
      copyOnWrite();
      instance.setPostTitle(value);
      return this;
    }
    /**
     * <code>string postTitle = 5;</code>
     */
    public Builder clearPostTitle() {  copyOnWrite();
      instance.clearPostTitle();
      return this;
    }
    /**
     * <code>string postTitle = 5;</code>
     * @param value The bytes for postTitle to set.
     */
    public Builder setPostTitleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPostTitleBytes(value);
      return this;
    }

    /**
     * <code>int64 spamCount = 6;</code>
     * @return The spamCount.
     */
    @java.lang.Override
    public long getSpamCount() {
      return instance.getSpamCount();
    }
    /**
     * <code>int64 spamCount = 6;</code>
     * @param value The spamCount to set.
     */
    public Builder setSpamCount(long value) {
      copyOnWrite();
      instance.setSpamCount(value);
      return this;
    }
    /**
     * <code>int64 spamCount = 6;</code>
     */
    public Builder clearSpamCount() {  copyOnWrite();
      instance.clearSpamCount();
      return this;
    }

    /**
     * <code>string contentType = 7;</code>
     * @return The contentType.
     */
    @java.lang.Override
    public String getContentType() {
      return instance.getContentType();
    }
    /**
     * <code>string contentType = 7;</code>
     * @return The bytes for contentType.
     */
    @java.lang.Override
    public ByteString
        getContentTypeBytes() {
      return instance.getContentTypeBytes();
    }
    /**
     * <code>string contentType = 7;</code>
     * @param value The contentType to set.
     */
    public Builder setContentType(
        String value) {
      copyOnWrite();
      instance.setContentType(value);
      return this;
    }
    /**
     * <code>string contentType = 7;</code>
     */
    public Builder clearContentType() {  copyOnWrite();
      instance.clearContentType();
      return this;
    }
    /**
     * <code>string contentType = 7;</code>
     * @param value The bytes for contentType to set.
     */
    public Builder setContentTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContentTypeBytes(value);
      return this;
    }

    /**
     * <code>string businessAccountName = 8;</code>
     * @return The businessAccountName.
     */
    @java.lang.Override
    public String getBusinessAccountName() {
      return instance.getBusinessAccountName();
    }
    /**
     * <code>string businessAccountName = 8;</code>
     * @return The bytes for businessAccountName.
     */
    @java.lang.Override
    public ByteString
        getBusinessAccountNameBytes() {
      return instance.getBusinessAccountNameBytes();
    }
    /**
     * <code>string businessAccountName = 8;</code>
     * @param value The businessAccountName to set.
     */
    public Builder setBusinessAccountName(
        String value) {
      copyOnWrite();
      instance.setBusinessAccountName(value);
      return this;
    }
    /**
     * <code>string businessAccountName = 8;</code>
     */
    public Builder clearBusinessAccountName() {  copyOnWrite();
      instance.clearBusinessAccountName();
      return this;
    }
    /**
     * <code>string businessAccountName = 8;</code>
     */
    public Builder setBusinessAccountNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBusinessAccountNameBytes(value);
      return this;
    }

    /**
     * <code>int64 activityTime = 9;</code>
     * @return The activityTime.
     */
    @java.lang.Override
    public long getActivityTime() {
      return instance.getActivityTime();
    }
    /**
     * <code>int64 activityTime = 9;</code>
     * @param value The activityTime to set.
     */
    public Builder setActivityTime(long value) {
      copyOnWrite();
      instance.setActivityTime(value);
      return this;
    }
    /**
     * <code>int64 activityTime = 9;</code>
     */
    public Builder clearActivityTime() {  copyOnWrite();
      instance.clearActivityTime();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.norvofen.sociallayer.io.ModeratedComment)
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ModeratedComment();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "accountInfo_",
            "commentId_",
            "comment_",
            "postUrl_",
            "postTitle_",
            "spamCount_",
            "contentType_",
            "businessAccountName_",
            "activityTime_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0208\b\u0208\t\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ModeratedComment> parser = PARSER;
        if (parser == null) {
          synchronized (ModeratedComment.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ModeratedComment>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.norvofen.sociallayer.io.ModeratedComment)
  private static final ModeratedComment DEFAULT_INSTANCE;
  static {
    ModeratedComment defaultInstance = new ModeratedComment();
    GeneratedMessageLite.registerDefaultInstance(ModeratedComment.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static ModeratedComment getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ModeratedComment> PARSER;

  public static com.google.protobuf.Parser<ModeratedComment> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
