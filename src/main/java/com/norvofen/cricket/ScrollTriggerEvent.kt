package com.norvofen.cricket

/**
 * Posted on the bus when the tab already shown is picked again: its list scrolls to the top.
 */
class ScrollTriggerEvent
