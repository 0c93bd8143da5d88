/*
 * Stores a connection quality as an int together with a timestamp. It converts between that int
 * and the imported connectionclass ConnectionQuality enum, not the local one.
 */
package com.example.locolivesdk.trivia

import com.facebook.network.connectionclass.ConnectionQuality

class ConnectionStatus(var quality: Int, var timestamp: Long) {

    companion object {
        const val Q_UNKNOWN = -1
        const val Q_POOR = 0
        const val Q_MODERATE = 1
        const val Q_GOOD = 2
        const val Q_EXCELLENT = 3


        /**
         * Maps the stored int back to the enum; any value outside -1..3, such as 7, falls through
         * the when and yields UNKNOWN.
         */
        fun getConnectionQuality(quality: Int): ConnectionQuality {
            when (quality) {
                Q_UNKNOWN -> return ConnectionQuality.UNKNOWN
                Q_POOR -> return ConnectionQuality.POOR
                Q_MODERATE -> return ConnectionQuality.MODERATE
                Q_GOOD -> return ConnectionQuality.GOOD
                Q_EXCELLENT -> return ConnectionQuality.EXCELLENT
            }
            return ConnectionQuality.UNKNOWN
        }

        /**
         * Inverse of getConnectionQuality: GOOD gives 2, while null or UNKNOWN reach the else
         * branch and give Q_UNKNOWN (-1).
         */
        fun getFomConnectionQuality(quality: ConnectionQuality?) : Int {
            return when(quality) {
                ConnectionQuality.POOR -> {
                    Q_POOR
                }
                ConnectionQuality.MODERATE -> {
                    Q_MODERATE
                }
                ConnectionQuality.GOOD -> {
                    Q_GOOD
                }
                ConnectionQuality.EXCELLENT -> {
                    Q_EXCELLENT
                }
                else -> {
                    Q_UNKNOWN
                }
            }
        }
    }
}
