/*
 * Declares an empty database manager class with no fields or methods.
 */
package com.talvotra.database;

public class WebLoginDataBaseManager {
}
