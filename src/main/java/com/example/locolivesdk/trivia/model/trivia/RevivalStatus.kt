/*
 * Maps a revival offer from JSON with Gson: its cost in lives or coins, whether reviving is
 * allowed, a timeout and the balances after reviving. revivalFreezeAt defaults to Long.MAX_VALUE,
 * a time that is never reached.
 */
package com.example.locolivesdk.trivia.model.trivia

import com.google.gson.annotations.SerializedName

class RevivalStatus(
    @SerializedName("timeout")
    val timeout: Int = 0,
    @SerializedName("lives_required")
    val livesRequiredToRevive: Int = 0,
    @SerializedName("coins_required")
    val coinsRequiredToRevive: Int = 0,
    @SerializedName("can_revive")
    val canRevive: Boolean = false,
    @SerializedName("coins_after_revival")
    val coinsAfterRevival: Long = 0,
    @SerializedName("lives_after_revival")
    val livesAfterRevival: Int = 0,
    @SerializedName("revival_freeze_at")
    private val revivalFreezeAt: Long = Long.MAX_VALUE
)
