/*
 * Mutable delete payload where the starred flag defaults to false and the other fields to null.
 */
package com.talvotra.models

class DeleteRequest {
    var isStarredMessage: Boolean = false
    var status: String? = null
    var toUsers: Map<String, String>? = null
    var fileTokens: List<String>? = null

}
