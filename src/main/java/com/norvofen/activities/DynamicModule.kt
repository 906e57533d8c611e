package com.norvofen.activities

/**
 * Subclasses are singleton objects that pair a lookup name with an entry point class name.
 */
abstract class DynamicModule ( // identifier used to get this module
    val name: String,
    // which fragment/activity is used as entrypoint, comprised with class name
    val entryPoint: String,
)
