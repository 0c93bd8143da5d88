/*
 * Receives trivia game events: a contest and its questions, contest end by uid, winners, contest
 * status, error text, network state changes, the revival outcome and live user count changes.
 */
package com.example.locolivesdk.trivia.contracts

import com.example.locolivesdk.trivia.NetworkState
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import com.example.locolivesdk.trivia.model.trivia.Question
import com.example.locolivesdk.trivia.model.trivia.WinnerResult

interface TriviaEventListener {
    fun onContest(contest: Contest)
    fun onQuestion(question: Question)
    fun endContest(contestUid: String)
    fun onWinners(winnerResult: WinnerResult)
    fun onContestStatus(contestStatus: ContestStatus)
    fun onError(errorMessage: String)
    fun onNetworkStateChange(newNetworkState: NetworkState)
    fun onRevivalResult(revived: Boolean)
    fun onLiveUserCountChange(newCount: Int)
}
