/*
 * Parcelable record of one solution's list position, vote counts and vote or helpfulness flags, so
 * it can pass between Android components; counts default to zero and flags to null.
 */
package com.norsanix.app.nativemodules.common.data.model.answerFlow

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SolutionAction(
    val solutionId: String,
    val position: Int,
    val upvoteCount: Int = 0,
    val downvoteCount: Int = 0,
    val isUpvoted: Boolean? = null,
    val isDownvoted: Boolean? = null,
    val isHelpful: Boolean? = null,
    val isNotHelpful: Boolean? = null,
    val solutionUserName: String? = null
) : Parcelable
