/*
 * Read-only settings record whose defaults leave all boolean flags off, texts empty, image URLs
 * and topic id null, and priority zero.
 */
package com.norvofen.cricket.entities

data class RemoteCricketData(
    val enableCricket: Boolean = false,
    val enableMenu: Boolean = false,
    val enableCard: Boolean = false,
    val title: String = "",
    val caption: String = "",
    val seasonKey: String = "a-rz--cricket--icc--iccwct20--2024-0rlE",
    val quizImgUrl: String? = null,
    val notificationImgUrl: String? = null,
    val showNotificationSettings: Boolean = false,
    val newsTopicId: String? = null,
    val priority: Int = 0
)
