package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ModeratedComment and its Builder, so callers can read fields from
 * either without building. Message-typed accountInfo reports presence through hasAccountInfo, and
 * getAccountInfo never returns null: it falls back to the default instance when unset. String
 * fields have no presence and read as "" when unset; int64 fields read as 0. The Bytes getters
 * encode the stored String to UTF-8 on each call, so repeated calls allocate a new ByteString each
 * time.
 */
public interface ModeratedCommentOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.norvofen.sociallayer.io.ModeratedComment)
    MessageLiteOrBuilder {

  /**
   * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
   * @return The accountInfo, or the default instance when unset.
   */
  AccountInfo getAccountInfo();
  /**
   * <code>.com.norvofen.sociallayer.io.AccountInfo accountInfo = 1;</code>
   * @return Whether the accountInfo field is set.
   */
  boolean hasAccountInfo();

  /**
   * <code>string commentId = 2;</code>
   * @return Returns the string representation of the commentId.
   */
  String getCommentId();
  /**
   * <code>string commentId = 2;</code>
   * @return The bytes for commentId.
   */
  ByteString
      getCommentIdBytes();

  /**
   * <code>string comment = 3;</code>
   * @return The comment.
   */
  String getComment();
  /**
   * <code>string comment = 3;</code>
   * @return The bytes for comment.
   */
  ByteString
      getCommentBytes();

  /**
   * <code>string postUrl = 4;</code>
   * @return The postUrl.
   */
  String getPostUrl();
  /**
   * <code>string postUrl = 4;</code>
   * @return The bytes for postUrl.
   */
  ByteString
      getPostUrlBytes();

  /**
   * <code>string postTitle = 5;</code>
   * @return Returns the string value of the post title.
   */
  String getPostTitle();
  /**
   * <code>string postTitle = 5;</code>
   * @return The bytes for postTitle.
   */
  ByteString
      getPostTitleBytes();

  /**
   * <code>int64 spamCount = 6;</code>
   * @return The spamCount.
   */
  long getSpamCount();

  /**
   * <code>string contentType = 7;</code>
   * @return The contentType.
   */
  String getContentType();
  /**
   * <code>string contentType = 7;</code>
   * @return The bytes for contentType.
   */
  ByteString
      getContentTypeBytes();

  /**
   * <code>string businessAccountName = 8;</code>
   * @return The businessAccountName.
   */
  String getBusinessAccountName();
  /**
   * <code>string businessAccountName = 8;</code>
   * @return The bytes for businessAccountName.
   */
  ByteString
      getBusinessAccountNameBytes();

  /**
   * <code>int64 activityTime = 9;</code>
   * @return The activityTime.
   */
  long getActivityTime();
}
