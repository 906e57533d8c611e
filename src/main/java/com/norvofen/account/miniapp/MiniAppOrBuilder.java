package com.norvofen.account.miniapp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface MiniAppOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.norvofen.account.miniapp.MiniApp)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *mini app id
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    String getId();

    /**
     * <pre>
     *mini app id
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    ByteString
    getIdBytes();

    /**
     * <pre>
     *mini app name
     * </pre>
     *
     * <code>string name = 2;</code>
     *
     * @return The name.
     */
    String getName();

    /**
     * <pre>
     *mini app name
     * </pre>
     *
     * <code>string name = 2;</code>
     *
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     *service url
     * </pre>
     *
     * <code>string url = 3;</code>
     *
     * @return The url.
     */
    String getUrl();

    /**
     * <pre>
     *service url
     * </pre>
     *
     * <code>string url = 3;</code>
     *
     * @return The bytes for url.
     */
    ByteString
    getUrlBytes();

    /**
     * <pre>
     *allowed fields
     * </pre>
     *
     * <code>repeated string allowed_fields = 4;</code>
     *
     * @return A list containing the allowedFields.
     */
    List<String>
    getAllowedFieldsList();

    /**
     * <pre>
     *allowed fields
     * </pre>
     *
     * <code>repeated string allowed_fields = 4;</code>
     *
     * @return The count of allowedFields.
     */
    int getAllowedFieldsCount();

    /**
     * <pre>
     *allowed fields
     * </pre>
     *
     * <code>repeated string allowed_fields = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The allowedFields at the given index.
     */
    String getAllowedFields(int index);

    /**
     * <pre>
     *allowed fields
     * </pre>
     *
     * <code>repeated string allowed_fields = 4;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the allowedFields at the given index.
     */
    ByteString
    getAllowedFieldsBytes(int index);

    /**
     * <pre>
     *countries disallowed
     * </pre>
     *
     * <code>repeated string not_in_countries = 5;</code>
     *
     * @return A list containing the notInCountries.
     */
    List<String>
    getNotInCountriesList();

    /**
     * <pre>
     *countries disallowed
     * </pre>
     *
     * <code>repeated string not_in_countries = 5;</code>
     *
     * @return The count of notInCountries.
     */
    int getNotInCountriesCount();

    /**
     * <pre>
     *countries disallowed
     * </pre>
     *
     * <code>repeated string not_in_countries = 5;</code>
     *
     * @param index The index of the element to return.
     * @return The notInCountries at the given index.
     */
    String getNotInCountries(int index);

    /**
     * <pre>
     *countries disallowed
     * </pre>
     *
     * <code>repeated string not_in_countries = 5;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the notInCountries at the given index.
     */
    ByteString
    getNotInCountriesBytes(int index);

    /**
     * <pre>
     *countries allowed
     * </pre>
     *
     * <code>repeated string in_countries = 6;</code>
     *
     * @return A list containing the inCountries.
     */
    List<String>
    getInCountriesList();

    /**
     * <pre>
     *countries allowed
     * </pre>
     *
     * <code>repeated string in_countries = 6;</code>
     *
     * @return The count of inCountries.
     */
    int getInCountriesCount();

    /**
     * <pre>
     *countries allowed
     * </pre>
     *
     * <code>repeated string in_countries = 6;</code>
     *
     * @param index The index of the element to return.
     * @return The inCountries at the given index.
     */
    String getInCountries(int index);

    /**
     * <pre>
     *countries allowed
     * </pre>
     *
     * <code>repeated string in_countries = 6;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the inCountries at the given index.
     */
    ByteString
    getInCountriesBytes(int index);

    /**
     * <pre>
     *service logo
     * </pre>
     *
     * <code>string logo = 7;</code>
     *
     * @return The logo.
     */
    String getLogo();

    /**
     * <pre>
     *service logo
     * </pre>
     *
     * <code>string logo = 7;</code>
     *
     * @return The bytes for logo.
     */
    ByteString
    getLogoBytes();

    /**
     * <pre>
     * deeplink
     * </pre>
     *
     * <code>string deeplink = 8;</code>
     *
     * @return The deeplink.
     */
    String getDeeplink();

    /**
     * <pre>
     * deeplink
     * </pre>
     *
     * <code>string deeplink = 8;</code>
     *
     * @return The bytes for deeplink.
     */
    ByteString
    getDeeplinkBytes();

    /**
     * <pre>
     * whether login is required to open the mini app
     * </pre>
     *
     * <code>bool login_required = 9;</code>
     *
     * @return The loginRequired.
     */
    boolean getLoginRequired();

    /**
     * <pre>
     * priority of the app
     * </pre>
     *
     * <code>int32 priority = 10;</code>
     *
     * @return The priority.
     */
    int getPriority();

    /**
     * <pre>
     * whether the service is suspended
     * </pre>
     *
     * <code>bool suspended = 11;</code>
     *
     * @return The suspended.
     */
    boolean getSuspended();

    /**
     * <pre>
     *uri slug
     * </pre>
     *
     * <code>string uri_slug = 12;</code>
     *
     * @return The uriSlug.
     */
    String getUriSlug();

    /**
     * <pre>
     *uri slug
     * </pre>
     *
     * <code>string uri_slug = 12;</code>
     *
     * @return The bytes for uriSlug.
     */
    ByteString
    getUriSlugBytes();

    /**
     * <pre>
     *text about the mini app
     * </pre>
     *
     * <code>string about = 13;</code>
     *
     * @return The about.
     */
    String getAbout();

    /**
     * <pre>
     *text about the mini app
     * </pre>
     *
     * <code>string about = 13;</code>
     *
     * @return The bytes for about.
     */
    ByteString
    getAboutBytes();

    /**
     * <pre>
     *whether to pin the service
     * </pre>
     *
     * <code>bool pinned = 14;</code>
     *
     * @return The pinned.
     */
    boolean getPinned();

    /**
     * <pre>
     *everest app id
     * </pre>
     *
     * <code>string everest_app_id = 15;</code>
     *
     * @return The everestAppId.
     */
    String getEverestAppId();

    /**
     * <pre>
     *everest app id
     * </pre>
     *
     * <code>string everest_app_id = 15;</code>
     *
     * @return The bytes for everestAppId.
     */
    ByteString
    getEverestAppIdBytes();

    /**
     * <pre>
     *whether the mini app is internal
     * </pre>
     *
     * <code>bool is_internal_app = 16;</code>
     *
     * @return The isInternalApp.
     */
    boolean getIsInternalApp();
}
