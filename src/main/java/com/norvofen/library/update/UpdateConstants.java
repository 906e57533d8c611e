package com.norvofen.library.update;

/**
 * The broadcast that tells screens a table was updated, and its extra naming the table.
 */
public class UpdateConstants {
    public static final String ACTION_UPDATE = "com.norvofen.library.update.ACTION_UPDATE";
    public static final String EXTRA_TABLE = "table";
}
