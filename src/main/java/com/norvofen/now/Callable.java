/*
 * Callback that takes one value of type T and returns nothing.
 */
package com.norvofen.now;

interface Callable<T> {
    void accept(T input);
}
