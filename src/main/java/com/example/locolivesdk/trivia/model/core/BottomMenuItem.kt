/*
 * Describes one bottom menu entry by id and title, with an active flag and optional icon id.
 */
package com.example.locolivesdk.trivia.model.core

class BottomMenuItem(
    val id: Int,
    val title: String,
    val isActive: Boolean = false,
    val iconId: Int? = null
)
