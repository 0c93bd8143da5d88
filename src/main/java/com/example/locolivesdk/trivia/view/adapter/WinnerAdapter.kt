/*
 * Turns a list of Winner items into item_winner rows. Each row shows the name, the amount with a
 * rupee prefix, a circular avatar or a backpack placeholder, and a divider under every row except
 * the last. popImageWithAnimation holds a one-time scale-in effect per winner, tracked through
 * that winner's canAnimate flag.
 */
package com.example.locolivesdk.trivia.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.image
import com.example.locolivesdk.trivia.loadCircular
import com.example.locolivesdk.trivia.model.trivia.Winner

import java.util.Random

class WinnerAdapter(private val context: Context, private val winners: List<Winner>) :
    RecyclerView.Adapter<WinnerAdapter.ViewHolder>() {

    private val heights = intArrayOf(240, 160, 230)
    private val secondHeights = intArrayOf(160, 250, 170)
    private val colors =
        intArrayOf(
            R.color.pink_color,
            R.color.errorRed,
            R.color.n_green,
            R.color.green,
            R.color.orange,
            R.color.secondary2Dark2
        )


    private var isFirstHeights = true

    /**
     * Pops the view from zero to full scale the first time a winner is shown, then clears
     * canAnimate so later binds of the same winner show it at full size. The delay is 500 plus
     * nextInt(500), which gives 500 to 999 ms, and the overshooting pop lasts 200 ms.
     */
    private fun popImageWithAnimation(image: View, position: Int) {
        if (winners[position].canAnimate) {
            winners[position].canAnimate = false
            image.apply {
                scaleX = 0f
                scaleY = 0f
                // scaleXBy and scaleYBy add 1 to the zero scale set above, so both end at 1.
                animate().scaleYBy(1f).scaleXBy(1f)
                    .setStartDelay(Random().nextInt(500) + 500.toLong())
                    .setInterpolator(
                        AnticipateOvershootInterpolator()
                    ).duration = 200
            }
        } else {
            // Scale is set explicitly because a recycled view may still carry another row's scale.
            image.apply {
                scaleX = 1f
                scaleY = 1f
            }
        }

    }

    override fun getItemCount(): Int {
        return winners.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.mName.text = winners[position].userName
        // For example, an amountWon of 50 is shown as "₹ 50".
        holder.mAmount.text = "₹ " + winners[position].amountWon
        // The placeholder is set first, so a recycled row never keeps the previous winner's avatar
        // when no new image is loaded.
        holder.mAvatar.setImageDrawable(context.image(R.drawable.ic_backpack))

        var userName = winners[position].userName

        // The avatar URL is loaded only when userName is non-null and avatar is non-empty;
        // otherwise the placeholder stays.
        userName?.let {
            if (winners[position].avatar.isNotEmpty()) {
                holder.mAvatar.loadCircular(winners[position].avatar)
            } else {
                holder.mAvatar.setImageDrawable(context.image(R.drawable.ic_backpack))
            }
        }

        // The last row has no divider below it
        if (holder.adapterPosition == winners.size - 1)
            // With 3 winners, only adapterPosition 2 hides the divider. The else branch restores
            // it on recycled rows that were last before.
            holder.dividerView.visibility = View.GONE
        else
            holder.dividerView.visibility = View.VISIBLE
    }

    /**
     * As an inner class, each holder keeps a reference to this adapter. A null view fails the !!
     * with a NullPointerException.
     */
    inner class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var mName: TextView = itemView.findViewById<AppCompatTextView>(R.id.mName)
        var mAvatar: ImageView = itemView.findViewById<AppCompatImageView>(R.id.avatar)
        var mAmount: TextView = itemView.findViewById<AppCompatTextView>(R.id.mAmount)
        var dividerView: View = itemView.findViewById<View>(R.id.dividerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_winner,
                parent, false
            )
        )
    }
}
