/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.talvotra.service;

public class UserOperations {
}
