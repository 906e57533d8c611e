/*
 * Gson-mapped team record; each field names its JSON key and defaults to empty.
 */
package com.norvofen.cricket.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Team(
        @Expose @SerializedName("name") var name: String? = "",
        @Expose @SerializedName("imageUrl") var imageUrl: String? = "",
        @Expose @SerializedName("lineUp") var lineUp: List<Player>? = listOf(),
        @Expose @SerializedName("key") var key: String? = "",
        @Expose @SerializedName("id") var id: String? = "",
        @Expose @SerializedName("shortName") var shortName: String? = ""
)
{
    /**
     * Prints every property in declaration order, lineUp through each Player's own toString.
     */
    override fun toString(): String {
        return "Team(name=$name, imageUrl=$imageUrl, lineUp=$lineUp, key=$key, id=$id, shortName=$shortName)"
    }
}
