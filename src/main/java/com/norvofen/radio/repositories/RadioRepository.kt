/*
 * Marker interface with no members, implemented by RadioStatusCacheRepo.
 */
package com.norvofen.radio.repositories

interface RadioRepository
