package com.norvofen.radio.db

import com.norvofen.radio.model.Radio

/** Access to the dbradio table; RadioDao_Impl holds the queries. */
interface RadioDao {
    fun getAll(): List<Radio>
    fun insert(radios: List<Radio>)
}
