package com.norvofen.activities

/**
 * A module with empty entrypoint = not real module.
 */
object DevTestModule: DynamicModule("dev_test", "")
