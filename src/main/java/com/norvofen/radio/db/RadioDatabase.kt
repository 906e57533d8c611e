package com.norvofen.radio.db

import androidx.room.RoomDatabase

/**
 * The stations a key-value list last gave, in the dbradio table; RadioDatabase_Impl opens it.
 */
abstract class RadioDatabase : RoomDatabase() {
    abstract fun getRadioDao(): RadioDao
}
