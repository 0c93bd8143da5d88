/*
 * Describes a content category that Gson fills from JSON and that Android passes between
 * components as a Parcelable. The raw category_type string stays private and is exposed as a
 * CategoryType. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.example.locolivesdk.trivia.model.core

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Category(
    @field:SerializedName("label")
    val label: String?,
    @field:SerializedName("category_type")
    private val cType: String = CategoryType.GAME.type,
    @field:SerializedName("color")
    val color: String?,
    @field:SerializedName("image_url")
    val imageURL: String?,
    @field:SerializedName("current_views")
    val currentViews: Int,
    @field:SerializedName("total_views")
    val totalViews: Int,
    @field:SerializedName("is_live")
    val isLive: Boolean,
    @field:SerializedName("uid")
    val uid: String?
) : Parcelable, PageItem {
    /**
     * Computed on each read, so an unknown raw string such as "Sports" maps to TRIVIA rather than
     * failing.
     */
    val type: CategoryType
        get() = CategoryType[cType]

    /**
     * Reads in the order writeToParcel writes; a null category string falls back to the GAME type
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: CategoryType.GAME.type,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(cType)
        parcel.writeString(color)
        parcel.writeString(imageURL)
        parcel.writeInt(currentViews)
        parcel.writeInt(totalViews)
        // Parcel has no boolean write here, so isLive travels as byte 1 or 0 and is read back as
        // non-zero.
        parcel.writeByte(if (isLive) 1 else 0)
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild Category instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

}
