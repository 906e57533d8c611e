package com.norvofen.hamrochat.utils

/**
 * Hears the answer of a ContactPermission check; nothing in the tree checks one yet.
 */
interface CallBackContactPermission
