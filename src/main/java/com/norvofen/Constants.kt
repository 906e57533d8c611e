/*
 * Holds MAX_CONTENT_WIDTH, a compile-time constant of 440 in unstated units.
 */
package com.norvofen

class Constants {
    companion object{
        const val MAX_CONTENT_WIDTH = 440
    }
}
