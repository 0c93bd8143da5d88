package com.example.locolivesdk.trivia

/**
 * The SoundPool.play arguments for one effect; the volume applies to both channels.
 */
class AudioBuilder {
    var sound: Sound? = null
        private set
    var leftVolume = 1f
        private set
    var rightVolume = 1f
        private set
    var priority = 1
        private set
    var loop = 0
        private set
    var rate = 1f
        private set

    fun withSound(sound: Sound): AudioBuilder = apply { this.sound = sound }

    fun setVolume(volume: Float): AudioBuilder = apply {
        leftVolume = volume
        rightVolume = volume
    }

    fun setRate(rate: Float): AudioBuilder = apply { this.rate = rate }

    fun build(): AudioBuilder = this
}
