/*
 * Contest holds one trivia contest: Gson fills it from JSON, and Android passes it between
 * components as a Parcelable. Status, user status and prize type are stored as raw int codes and
 * read or set through enum-typed properties. Several computed properties compare stored timestamps
 * with the device clock to produce countdowns. The parcel constructor must read values in exactly
 * the order writeToParcel writes them, with isFromSocket last.
 */
package com.example.locolivesdk.trivia.model.trivia

import android.os.Parcel
import android.os.Parcelable
import com.example.locolivesdk.trivia.GameStatus
import com.example.locolivesdk.trivia.UserStatus
import com.example.locolivesdk.trivia.model.core.Category
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Contest(
    @SerializedName("uid") val uid: String?,
    @SerializedName("is_active") val isActive: Boolean = false,
    @SerializedName("title") val title: String?,
    @SerializedName("total_questions") val totalQuestions: Int = 0,
    @SerializedName("prize_type") private val contestPrizeType: Int = PrizeType.MONEY.value,
    @SerializedName("start_time") val startTime: Long = 0L,
    @SerializedName("header_image_url") val headerImageUrl: String?,
    @SerializedName("card_image_url_v2") val cardImageUrl: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("current_time") var currentTime: Long = 0L,
    @SerializedName("show_time") val showTime: Long = 0L,
    @SerializedName("status") private var contestStatus: Int = 0,
    @SerializedName("prize") val prizeValue: Float = 0f,
    @SerializedName("user_status") private var userContestStatus: Int = 0,
    @SerializedName("accent_color") val accentColor: String?,
    @SerializedName("contest_category_name") val contestCategoryName: String?,
    @SerializedName("is_live_host") val isLiveHost: Boolean = false,
    @SerializedName("stream_start_at") val streamStartTime: Long = 0L,
    @SerializedName("ws_url") val socketUrl: String?,
    @SerializedName("dash_url") val dashUrl: String?,
    @SerializedName("start_after") val startAfter: Long = 0L,
    @SerializedName("stream_start_after") val streamStartAfter: Long = 0L,
    @SerializedName("streams") val streamConfig: Streams?,
    @SerializedName("tags") var tags: ArrayList<String> = arrayListOf(),
    @SerializedName("categories") var categories: ArrayList<Category> = arrayListOf(),
) : Parcelable {

    // Declared in the body rather than the constructor, so data-class equals, hashCode, copy and
    // toString ignore it; it travels only through the parcel.
    var isFromSocket: Boolean = false
        set(value) {
            field = value
        }

    // The millisecond gap to startTime is narrowed to Int before dividing, so a start 90,000 ms
    // ahead gives 90. The value turns negative once the start has passed.
    val countDown get() = (startTime - System.currentTimeMillis()).toInt() / 1000

    // Formats showTime as 12-hour clock text such as "07:30 PM" in the device time zone. The
    // English locale plus uppercasing keeps the AM/PM marker the same whatever the device
    // language.
    val gameSlotString get() = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(showTime)).uppercase(Locale.ENGLISH)

    // The setter writes the enum's code back into contestStatus, which is the value that
    // writeToParcel sends.
    var gameStatus: GameStatus
        get() = GameStatus[contestStatus]
        set(value) {
            contestStatus = value.value
        }
    var userStatus: UserStatus
        get() = UserStatus[userContestStatus]
        set(value) {
            userContestStatus = value.value
        }

    val prizeType get() = PrizeType[contestPrizeType]

    // Milliseconds until questioning starts, counted from currentTime. For example, with
    // startAfter 30,000, a query made 10,000 ms after currentTime gives 20,000.
    val questioningTime get() =  currentTime + startAfter - System.currentTimeMillis()

    // Whole seconds until the stream starts. When streamStartTime is zero or negative, showTime is
    // used instead.
    val remainingTimeInSeconds get() = ((if (streamStartTime > 0) streamStartTime else showTime) - System.currentTimeMillis()) / 1000

    // Unrecognised prize codes map to UNDEFINED, so they are also treated as money games.
    val isMoneyBasedGame get() = (prizeType == PrizeType.MONEY || prizeType == PrizeType.UNDEFINED)

    val isQuestioningStarted get() = questioningTime <= 0

    val isStarted get() = remainingTimeInSeconds <= 0

    // Arguments must follow the writeToParcel order field for field. Null string lists or category
    // lists become empty lists here.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readParcelable(Streams::class.java.classLoader),
        parcel.createStringArrayList() ?: arrayListOf(),
        parcel.createTypedArrayList(Category.CREATOR) ?: arrayListOf(),
    ) {
        // isFromSocket is not a constructor parameter, so it is read after all the constructor
        // values. It must stay the final value, matching the last write.
        isFromSocket = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(title)
        parcel.writeInt(totalQuestions)
        parcel.writeInt(contestPrizeType)
        parcel.writeLong(startTime)
        parcel.writeString(headerImageUrl)
        parcel.writeString(cardImageUrl)
        parcel.writeString(desc)
        parcel.writeLong(currentTime)
        parcel.writeLong(showTime)
        parcel.writeInt(contestStatus)
        parcel.writeFloat(prizeValue)
        parcel.writeInt(userContestStatus)
        parcel.writeString(accentColor)
        parcel.writeString(contestCategoryName)
        parcel.writeByte(if (isLiveHost) 1 else 0)
        parcel.writeLong(streamStartTime)
        parcel.writeString(socketUrl)
        parcel.writeString(dashUrl)
        parcel.writeLong(startAfter)
        parcel.writeLong(streamStartAfter)
        parcel.writeParcelable(streamConfig, flags)
        parcel.writeStringList(tags)
        parcel.writeTypedList(categories)
        parcel.writeByte(if (isFromSocket) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ContestDeserializer : JsonDeserializer<Contest> {
        override fun deserialize(
            json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
        ): Contest {
            // A separately built Gson has no ContestDeserializer registered, so parsing here
            // cannot re-enter this method.
            val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
            val contest = gson.fromJson(json, Contest::class.java)
            // Replaces any "current_time" from the JSON with the local clock at parse time, so
            // questioningTime counts from when this device received the contest.
            contest.currentTime = System.currentTimeMillis()
            return contest
        }
    }

    enum class PrizeType(val value: Int) {
        MONEY(10), COIN(20), UNDEFINED(0);

        companion object {

            /**
             * Code 10 maps to MONEY and 20 to COIN; anything else, including the default 0,
             * becomes UNDEFINED.
             */
            operator fun get(prize_type: Int) = when {
                prize_type == MONEY.value -> MONEY
                prize_type == COIN.value -> COIN
                else -> UNDEFINED
            }
        }
    }

    // Android finds the Parcelable creator through the static CREATOR field, and naming the
    // companion CREATOR provides that field.
    companion object CREATOR : Parcelable.Creator<Contest> {
        override fun createFromParcel(parcel: Parcel): Contest {
            return Contest(parcel)
        }

        override fun newArray(size: Int): Array<Contest?> {
            return arrayOfNulls(size)
        }
    }
}
