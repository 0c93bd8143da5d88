/*
 * Turns the contests list into item_schedule rows, binding each Contest to a LiveScheduleVH
 * together with an even-position flag and the shared rootView. The list is read by reference, so
 * its owner edits it in place and then notifies this adapter.
 */
package com.example.locolivesdk.trivia.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.view.viewholders.LiveScheduleVH

class LiveScheduleAdapter(private val contests : List<Contest>, private val rootView: ViewGroup) :
    RecyclerView.Adapter<LiveScheduleVH>() {
    override fun getItemCount(): Int {
        return contests.size
    }

    override fun onBindViewHolder(holder: LiveScheduleVH, position: Int) {
        // The flag alternates row by row: positions 0 and 2 get true, while 1 and 3 get false.
        holder.bind(contests[position], position % 2 == 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveScheduleVH {
        return LiveScheduleVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_schedule, parent, false
            ), rootView
        )
    }
}
