/*
 * Immutable record of one testimony: its text, the author and jyotish names, photo URLs and lang.
 */
package com.norvofen.jyotish_consult.model

data class Testimony(
        val testimony: String,
        val name: String,
        val photoUrl: String,
        val jyotishName: String,
        val jyotishPhotoUrl: String,
        val lang: String
        )
