/*
 * CallSession is a Serializable holder that can travel in an Intent or Bundle. Its nested
 * CallerInformation is Serializable too, so both callers serialize with the session. The user type
 * is fixed at construction, while the callers and the match fields can be replaced afterwards.
 */
package com.norvofen.shareable_model;

import java.io.Serializable;

/**
 * The two sides of a consultation call and what the caller asked to be matched with; passed
 * between screens as the "call_session" argument.
 */
public class CallSession implements Serializable {

    /**
     * END_USER is the only kind of user defined.
     */
    public enum UserType {
        END_USER
    }

    private CallerInformation self;
    private CallerInformation peer;
    /**
     * Final and set only by the constructor; self and peer can still be swapped through their
     * setters.
     */
    private final UserType userType;
    /**
     * The match request type, the match identifier and the product id are all null until their
     * setters are called.
     */
    private String matchRequestType;
    private String matchWithIdentifier;
    private String productId;

    public CallSession(CallerInformation self, CallerInformation peer, UserType userType) {
        this.self = self;
        this.peer = peer;
        this.userType = userType;
    }

    public CallerInformation getSelf() {
        return self;
    }

    public void setSelf(CallerInformation self) {
        this.self = self;
    }

    public CallerInformation getPeer() {
        return peer;
    }

    public void setPeer(CallerInformation peer) {
        this.peer = peer;
    }

    public UserType getUserType() {
        return userType;
    }

    public String getMatchRequestType() {
        return matchRequestType;
    }

    public void setMatchRequestType(String matchRequestType) {
        this.matchRequestType = matchRequestType;
    }

    public String getMatchWithIdentifier() {
        return matchWithIdentifier;
    }

    public void setMatchWithIdentifier(String matchWithIdentifier) {
        this.matchWithIdentifier = matchWithIdentifier;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * The constructor's key and image parameters fill user_id and photo_url. The getter pairs
     * getKey/getUser_id and getImage/getPhoto_url each read the same field.
     */
    public static class CallerInformation implements Serializable {

        private final String displayName;
        private final String user_id;
        private final String photo_url;
        /**
         * email is the only field that can change after construction.
         */
        private String email;

        public CallerInformation(String displayName, String key, String image, String email) {
            this.displayName = displayName;
            this.user_id = key;
            this.photo_url = image;
            this.email = email;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getKey() {
            return user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getPhoto_url() {
            return photo_url;
        }

        public String getImage() {
            return photo_url;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
