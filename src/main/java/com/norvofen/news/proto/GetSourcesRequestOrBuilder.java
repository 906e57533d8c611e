/*
 * Getters shared by GetSourcesRequest and its Builder for the language list; the Builder returns
 * that list unmodifiable.
 */
package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetSourcesRequestOrBuilder extends MessageLiteOrBuilder {
    List<String> getLanguagesList();
    int getLanguagesCount();
    String getLanguages(int index);
    ByteString getLanguagesBytes(int index);
}
