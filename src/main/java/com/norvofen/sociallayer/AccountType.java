/*
 * Account kinds, personal or business, recorded on activities and notifications.
 */
package com.norvofen.sociallayer;

public enum AccountType {
    PERSONAL, BUSINESS
}
