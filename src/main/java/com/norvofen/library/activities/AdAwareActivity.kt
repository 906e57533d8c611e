package com.norvofen.library.activities

/**
 * Base of the screens that show ads; the ads themselves are held by each screen.
 */
abstract class AdAwareActivity : ActiveThemeAwareActivity()
