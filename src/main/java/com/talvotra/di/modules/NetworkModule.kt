/*
 * Empty class with no members, and build passes a new instance of it.
 */
package com.talvotra.di.modules

class NetworkModule
