package com.talvotra.database;

/**
 * To maintain the Call log Database queries.
 */

public class CallLogDatabaseManager {

}
