/*
 * Turns socket events from a live trivia game into LiveData that the UI can observe. The
 * constructor builds two authenticated HTTP clients, their APIs, a repository and the socket
 * client. connect() registers this object as the socket's TriviaEventListener and remembers the
 * contest. Each listener callback posts its payload to one LiveData field, publish() sends events
 * back over the same socket, and onCleared() shuts the socket down.
 */
package com.example.locolivesdk.trivia.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.locolivesdk.trivia.NetworkState
import com.example.locolivesdk.trivia.SocketIO
import com.example.locolivesdk.trivia.contracts.TriviaEventListener
import com.example.locolivesdk.trivia.di.NetworkModule
import com.example.locolivesdk.trivia.model.repository.LocoRepository
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import com.example.locolivesdk.trivia.model.trivia.Question
import com.example.locolivesdk.trivia.model.trivia.WinnerResult

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

class LiveGameViewModel(application: Application) :
    AndroidViewModel(application), TriviaEventListener {

    var socketIO: SocketIO
    var locoRepo: LocoRepository
    val connectionLiveData = MutableLiveData<NetworkState>()
    val endGameLiveData = MutableLiveData<Boolean>()
    val revivalResultLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    val userCountLiveData = MutableLiveData<Int>()
    val winnerLiveData = MutableLiveData<WinnerResult>()
    val questionLiveData = MutableLiveData<Question>()
    val contestStatusLiveData = MutableLiveData<ContestStatus>()
    val contestLiveData = MutableLiveData<Contest>()
    /**
     * Holds the contest from the latest connect(). It stays null until then, so endContest ignores
     * every uid before a connect.
     */
    private var mContest: Contest? = null

    /**
     * Both clients share the logging, common and backend-logging interceptors and differ only in
     * auth: the OAuth client backs locoApi, the XAuth client backs coinApi.
     */
    init {
        val okHttpClient = NetworkModule.providesAuthOkHttpClient(
            NetworkModule.providesLoggingInterceptor(),
            NetworkModule.providesCommonInterceptor(application),
            NetworkModule.providesOAuthInterceptor(),
            NetworkModule.providesBackendLoggingInterceptor()
        )
        val coinOkHttpClient = NetworkModule.providesAuthOkHttpClient(
            NetworkModule.providesLoggingInterceptor(),
            NetworkModule.providesCommonInterceptor(application),
            NetworkModule.providesXAuthInterceptor(),
            NetworkModule.providesBackendLoggingInterceptor()
        )
        val locoApi = NetworkModule.providesLocoApi(okHttpClient)
        val coinApi = NetworkModule.providesCoinApi(coinOkHttpClient)
        socketIO = NetworkModule.providesSocketIO()
        locoRepo = LocoRepository(locoApi, coinApi)
    }

    fun updateUser(): Job = viewModelScope.launch {
    }

    fun connect(contest: Contest) {
        // This object is passed in as the listener, so socket events reach the overrides below; a
        // null socketUrl is passed as an empty string.
        socketIO.connect(this, contest.socketUrl ?: "")
        mContest = contest
    }

    fun disconnect() {
        socketIO.disconnect()
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the ViewModel is destroyed; it closes the socket, then calls unregister on it.
        socketIO.disconnect()
        socketIO.unregister()
    }

    override fun onQuestion(question: Question) {
        // postValue, unlike setValue, lets these callbacks run on any thread; observers get the
        // value on the main thread, and rapid posts may merge so that only the latest arrives.
        questionLiveData.postValue(question)
    }

    override fun endContest(contestUid: String) {
        // Only the end of the contest this ViewModel connected to is signalled; events with other
        // uids are dropped.
        if (contestUid == mContest?.uid)
            endGameLiveData.postValue(true)
    }

    override fun onWinners(winnerResult: WinnerResult) {
        winnerLiveData.postValue(winnerResult)
    }

    override fun onLiveUserCountChange(newCount: Int) {
        userCountLiveData.postValue(newCount)
    }

    override fun onNetworkStateChange(newNetworkState: NetworkState) {
        connectionLiveData.postValue(newNetworkState)
    }

    override fun onError(errorMessage: String) {
        errorLiveData.postValue(errorMessage)
    }

    override fun onRevivalResult(revived: Boolean) {
        revivalResultLiveData.postValue(revived)
    }

    override fun onContestStatus(contestStatus: ContestStatus) {
        contestStatusLiveData.postValue(contestStatus)
    }

    override fun onContest(contest: Contest) {
        contestLiveData.postValue(contest)
    }

    /**
     * Sends the event over the same socket connection, with props as its JSON payload.
     */
    fun publish(event: String, props: JSONObject) {
        socketIO.send(event, props)
    }
}
