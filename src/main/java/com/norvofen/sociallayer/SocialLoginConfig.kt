package com.norvofen.sociallayer

/**
 * The sign-in settings the app starts the social layer with.
 */
class SocialLoginConfig
