/*
 * Binds one Contest to a row of a RecyclerView schedule list: prize text and visibility, a
 * background that alternates by isEven, a Picasso-loaded card image, the header image, start time
 * and date, and a live indicator. The card image goes through a Picasso Target held in cardTarget,
 * and bind cancels the previous Target before starting a new load, so a recycled row is not
 * painted with an older contest's bitmap. Once the bitmap arrives, the prize panel takes the
 * contest's accent color if it passes a format check, and otherwise the app accent.
 * renderBottomSheet fills a separately inflated detail layout with the same fields.
 */
package com.example.locolivesdk.trivia.view.viewholders

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AlitaTextView
import com.example.locolivesdk.trivia.BaseActivity
import com.example.locolivesdk.trivia.getFormattedDateArray
import com.example.locolivesdk.trivia.load
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.view.activities.LiveGameActivity
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.util.Locale

class LiveScheduleVH(private val rootView: View, parent: ViewGroup) :
    RecyclerView.ViewHolder(rootView) {
    /**
     * The cast throws ClassCastException unless the row was inflated with a BaseActivity context,
     * so holders must be created from such an activity.
     */
    private val baseActivity = rootView.context as BaseActivity

    /**
     * Picasso keeps only a weak reference to its Target, so the holder keeps the current one.
     */
    private var cardTarget: Target? = null

    /**
     * Inflated once per holder with parent only for layout params (attachToRoot false), so
     * renderBottomSheet overwrites and returns this same view instance on every call.
     */
    private val contestDetailView: View =
        LayoutInflater.from(rootView.context)
            .inflate(R.layout.bottom_sheet_contest_detail, parent, false)


    private fun renderBottomSheet(contest: Contest): View {
        // INVISIBLE rather than GONE keeps the prize slot's space, so a contest with a prize of 0
        // does not shift the layout.
        contestDetailView.findViewById<AlitaTextView>(R.id.contestDetailPrize).visibility =
            if (contest.prizeValue > 0) View.VISIBLE else View.INVISIBLE

        val dateArray = contest.showTime.getFormattedDateArray(contestDetailView.context)
        // Texts are set only when at least two entries come back (index 0 is the time, index 1 the
        // date), and otherwise the previous contest's texts stay.
        if (dateArray != null && dateArray.size > 1) {
            contestDetailView.findViewById<AlitaTextView>(R.id.contestDetailStartTime).text =
                dateArray[0]
            contestDetailView.findViewById<AlitaTextView>(R.id.contestDetailStartDate).text =
                dateArray[1]
        }

        // A started contest shows the live indicator in place of the start date, and both branches
        // set both views because the layout is reused.
        if (contest.isStarted) {
            contestDetailView.findViewById<LinearLayout>(R.id.contestDetailLiveIndicator).visibility =
                View.VISIBLE
            contestDetailView.findViewById<AlitaTextView>(R.id.contestDetailStartDate).visibility =
                View.GONE
        } else {
            contestDetailView.findViewById<LinearLayout>(R.id.contestDetailLiveIndicator).visibility =
                View.GONE
            contestDetailView.findViewById<AlitaTextView>(R.id.contestDetailStartDate).visibility =
                View.VISIBLE
        }
        // There is no grouping separator here, so 25000 shows as ₹25000, unlike the list row's
        // %,d.
        contestDetailView.findViewById<AlitaTextView>(R.id.contestDetailPrize).text = String.format(
            Locale.US,
            "₹%d", contest.prizeValue.toLong()
        )
        contestDetailView.findViewById<ImageView>(R.id.contestTitleImage).load(contest.headerImageUrl)
        contestDetailView.findViewById<AlitaTextView>(R.id.contestDetailDesc).text =
            contest.desc
        contestDetailView.findViewById<Button>(R.id.detailCTA).setOnClickListener {
        }

        return contestDetailView
    }


    fun bind(contest: Contest, isEven: Boolean) {
        rootView.findViewById<AlitaTextView>(R.id.contestPrizeAmount).visibility =
            if (contest.prizeValue > 0) View.VISIBLE else View.INVISIBLE
        // The layout's background must be a GradientDrawable shape or this cast throws, and later
        // setColor calls recolor that drawable in place.
        val prizeBackground =
            rootView.findViewById<LinearLayout>(R.id.contestPrizeLayout).background as GradientDrawable
        // Even positions get colorPrimary and odd positions colorPrimaryDark, which gives
        // alternating stripes.
        rootView.setBackgroundColor(
            ContextCompat.getColor(
            rootView.context,
            if (isEven) R.color.colorPrimary else R.color.colorPrimaryDark
        ))

        // Cancelling the old Target stops a slow load for the previous contest from landing on
        // this recycled row.
        cardTarget?.let { Picasso.get().cancelRequest(it) }
        cardTarget = null
        // A null, empty or whitespace-only URL skips loading and uses the default sketch and
        // accent color.
        if (contest.cardImageUrl?.trim()?.isNotEmpty() == true) {
            Picasso.get()
                .load(contest.cardImageUrl)
                .into(object : Target {
                    // On failure only the prize panel is recolored to the default accent.
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        prizeBackground.setColor(
                            ContextCompat.getColor(
                                rootView.context,
                                R.color.colorAccent
                            )
                        )
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    }

                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {

                        // The loaded bitmap becomes the card's background drawable.
                        rootView.findViewById<LinearLayout>(R.id.contestCard)
                            .background = BitmapDrawable(rootView.context.resources, bitmap)

                        // Accent color is used only when it looks like #RRGGBB or #AARRGGBB
                        var valid = false
                        if (contest.accentColor != null) {
                            contest.accentColor?.trim()?.apply {
                                // The length is taken after trimming, so "#FF5722" (7 characters)
                                // and "#80FF5722" (9 characters) pass, while "FF5722" fails the
                                // "#" check.
                                if (this.length == 7 || this.length == 9) {
                                    valid = contest.accentColor?.startsWith("#") == true
                                }
                            }
                            if (valid) {
                                try {
                                    // parseColor throws IllegalArgumentException for a well-shaped
                                    // but unknown value such as "#GG0000", and the catch falls
                                    // back to colorAccent.
                                    prizeBackground.setColor(Color.parseColor(contest.accentColor))
                                } catch (e: Exception) {
                                    prizeBackground.setColor(
                                        ContextCompat.getColor(
                                            rootView.context,
                                            R.color.colorAccent
                                        )
                                    )
                                }
                            } else {
                                prizeBackground.setColor(
                                    ContextCompat.getColor(
                                        rootView.context,
                                        R.color.colorAccent
                                    )
                                )
                            }
                        } else {
                            prizeBackground.setColor(
                                ContextCompat.getColor(
                                    rootView.context,
                                    R.color.colorAccent
                                )
                            )
                        }

                    }
                }.also { cardTarget = it })
        } else {
            // Both the panel color and the card background are reset here, so nothing carries over
            // from a previous binding.
            prizeBackground.setColor(ContextCompat.getColor(rootView.context, R.color.colorAccent))
            rootView.findViewById<LinearLayout>(R.id.contestCard)
                .setBackgroundResource(R.drawable.contest_default_sketch)
        }

        rootView.findViewById<ImageView>(R.id.cardDetailTitleImage)
            .load(contest.headerImageUrl)
        // This uses the same two-entry rule as the bottom sheet, with time in slot 0 and date in
        // slot 1.
        val dateArray = contest.showTime.getFormattedDateArray(rootView.context)
        if (dateArray != null && dateArray.size > 1) {
            rootView.findViewById<AlitaTextView>(R.id.contestStartTime).text = dateArray[0]
            rootView.findViewById<AlitaTextView>(R.id.contestStartDate).text = dateArray[1]
        }

        if (contest.isStarted) {
            rootView.findViewById<LinearLayout>(R.id.liveIndicator).visibility = View.VISIBLE
            rootView.findViewById<AlitaTextView>(R.id.contestStartDate).visibility = View.GONE
        } else {
            rootView.findViewById<LinearLayout>(R.id.liveIndicator).visibility = View.GONE
            rootView.findViewById<AlitaTextView>(R.id.contestStartDate).visibility = View.VISIBLE
        }
        // With %,d and Locale.US, 25000 renders as "25,000", and toLong() is applied before
        // formatting because %d needs an integral argument.
        rootView.findViewById<AlitaTextView>(R.id.contestPrizeAmount).text = String.format(
            Locale.US,
            "%,d", contest.prizeValue.toLong()
        )

        // The listener is replaced on every bind so that it captures the current contest, and
        // tapping a contest that has not started does nothing.
        itemView.setOnClickListener {
            if (contest.isStarted) baseActivity.startActivity(
                Intent(baseActivity, LiveGameActivity::class.java).apply {
                    // putExtra can take the Contest only if it is Parcelable or Serializable, and
                    // LiveGameActivity reads it back under the key "contest".
                    this.putExtra("contest", contest)
                }
            )
        }


    }
}
