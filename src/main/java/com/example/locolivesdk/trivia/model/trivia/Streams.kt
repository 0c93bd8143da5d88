/*
 * Holds HD, SD, LD and audio URLs for one stream and picks one by video mode or by measured
 * connection quality. It steps between qualities by matching a current URL case-insensitively
 * against each field, checked in HD, SD, LD, audio order. It is Parcelable, writing and reading
 * the four strings in the same fixed order.
 */
package com.example.locolivesdk.trivia.model.trivia

import android.os.Parcel
import android.os.Parcelable

import com.facebook.network.connectionclass.ConnectionQuality

class Streams() : Parcelable{
    var hd: String? = null
    var sd: String? = null
    var ld: String? = null
    var audio:String? = null;

    constructor(parcel: Parcel) : this() {
        hd = parcel.readString()
        sd = parcel.readString()
        ld = parcel.readString()
        audio = parcel.readString()
    }

    /**
     * Steps one tier down: HD gives SD, SD gives LD and LD gives audio; audio or an unknown URL
     * gives null, so null means there is no lower tier. If two fields hold the same URL, the
     * earlier match wins.
     */
    fun getLowerUrl(url: String): String? {
        return when {
            url.equals(hd, true) -> {
                sd
            }
            url.equals(sd, true) -> {
                ld
            }
            url.equals(ld, true) -> {
                audio
            }
            else -> null
        }
    }
    fun getStreamModeHintString(url: String): String? {
        return when {
            url.equals(hd, true) -> {
               "HD"
            }
            url.equals(sd, true) -> {
                "SD"
            }
            url.equals(ld, true) -> {
                "LD"
            }
            url.equals(audio, true) -> {
                "Audio"
            }
            else -> null
        }
    }

    /**
     * Unlike the other URL lookups, an unmatched URL reports SD rather than null.
     */
    fun getUrlType(url: String): VideoMode {
        return when {
            url.equals(hd, true) -> {
                VideoMode.HD
            }
            url.equals(sd, true) -> {
                VideoMode.SD
            }
            url.equals(ld, true) -> {
                VideoMode.LD
            }
            url.equals(audio, true) -> {
                VideoMode.Audio
            }
            else -> VideoMode.SD
        }
    }

    /**
     * Steps one tier up; HD maps to itself so the top tier stays put, while an unknown URL gives
     * null.
     */
    fun getUpperUrl(url: String): String? {
        return when {
            url.equals(hd, true) -> {
                hd
            }
            url.equals(sd, true) -> {
                hd
            }
            url.equals(ld, true) -> {
                sd
            }
            url.equals(audio, true) -> {
                ld
            }
            else -> null
        }
    }

    fun isAudioUrl(url: String?): Boolean{
        if(audio==null)
            return false
        return audio.equals(url,true)
    }

    /**
     * The write order must match the read order in the Parcel constructor, or the fields come back
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hd)
        parcel.writeString(sd)
        parcel.writeString(ld)
        parcel.writeString(audio)
    }
    /**
     * A null mode also yields SD.
     */
    fun getStreamUrl(mode: VideoMode?): String? {
        return when (mode) {
            VideoMode.HD -> {
                hd
            }
            VideoMode.SD -> {
                sd
            }
            VideoMode.LD -> {
                ld
            }
            VideoMode.Audio -> {
                audio
            }
            else -> {
                sd
            }
        }
    }
    /**
     * EXCELLENT picks HD, GOOD picks SD, MODERATE picks LD and POOR picks audio; any other value,
     * including null, falls through to SD.
     */
    fun getStreamUrl(quality: ConnectionQuality?): String? {
        when (quality) {
            ConnectionQuality.EXCELLENT -> {
                return hd
            }
            ConnectionQuality.GOOD -> {
                return sd
            }
            ConnectionQuality.MODERATE -> {
                return ld
            }
            ConnectionQuality.POOR -> {
                return audio
            }
            else -> {
            }
        }
        return sd
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class VideoMode{
        HD,SD,LD,Audio
    }

    companion object CREATOR : Parcelable.Creator<Streams> {
        override fun createFromParcel(parcel: Parcel): Streams {
            return Streams(parcel)
        }

        override fun newArray(size: Int): Array<Streams?> {
            return arrayOfNulls(size)
        }
    }

}
