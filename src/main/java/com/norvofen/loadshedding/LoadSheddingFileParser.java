/*
 * Accepts text in parseFromContext, whose empty body has no effect.
 */
package com.norvofen.loadshedding;

public class LoadSheddingFileParser {
    public void parseFromContext(String context) {
    }

}
