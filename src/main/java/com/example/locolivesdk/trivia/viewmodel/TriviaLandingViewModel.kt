/*
 * Drives the trivia landing screen by exposing LiveData fields that it updates from coroutines in
 * viewModelScope. getContest fetches a JWT token and then the life balance, storing the count in
 * user preferences. loadSchedule fetches the contest list, and processContests posts it and then
 * either announces the first contest as started or starts a polling job that waits for it to start
 * and then reloads the schedule. A contest is announced only if its uid + startTime differs from
 * the stored closed-contest value, except in getLiveContests. The loading flag and gameJob are
 * shared between these paths.
 */
package com.example.locolivesdk.trivia.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.locolivesdk.trivia.AlitaLogger
import com.example.locolivesdk.trivia.PageState
import com.example.locolivesdk.trivia.di.NetworkModule
import com.example.locolivesdk.trivia.model.JWTToken
import com.example.locolivesdk.trivia.model.core.ApiError
import com.example.locolivesdk.trivia.model.core.Success
import com.example.locolivesdk.trivia.model.repository.LocoRepository
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.LifeResponse
import com.example.locolivesdk.trivia.network.LocoApi
import com.example.locolivesdk.trivia.userPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TriviaLandingViewModel(application: Application) : AndroidViewModel(application) {

    val pageStateLiveData = MutableLiveData<PageState>()

    val scheduleLiveData = MutableLiveData<List<Contest>>()
    val startContestLiveData = MutableLiveData<Contest>() //live contest when contest is started
    val authTokenLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<String>()
    val errorSDKRegisterData = MutableLiveData<String>()
    val coinsLiveData = MutableLiveData<Boolean>()

    /**
     * Stops loadSchedule from starting a second fetch while one is running. It is reset on both
     * success and error, so a later call can fetch again.
     */
    private var loading = false
    /**
     * Starts as an empty Job so onCleared has something to cancel before any poll begins. Each
     * checkForGameStart replaces it.
     */
    private var gameJob: Job = Job()
    var locoRepo: LocoRepository

    /**
     * Two OkHttp clients share the logging, common and backend-logging interceptors. They differ
     * only in auth: the Loco API uses the OAuth interceptor and the coin API uses the XAuth one.
     */
    init {
        val locoApi: LocoApi = NetworkModule.providesLocoApi(
            client = NetworkModule.providesAuthOkHttpClient(
                loggingInterceptor = NetworkModule.providesLoggingInterceptor(),
                                commonInterceptor = NetworkModule.providesCommonInterceptor(application),
                                oAuthInterceptor = NetworkModule.providesOAuthInterceptor(),
                                backendLoggingInterceptor = NetworkModule.providesBackendLoggingInterceptor()

            )
        )
        val coinApi = NetworkModule.providesCoinApi(client = NetworkModule.providesAuthOkHttpClient(
                loggingInterceptor = NetworkModule.providesLoggingInterceptor(),
                        commonInterceptor = NetworkModule.providesCommonInterceptor(application),
                        oAuthInterceptor = NetworkModule.providesXAuthInterceptor(),
                        backendLoggingInterceptor = NetworkModule.providesBackendLoggingInterceptor()
        ))
        
       
        locoRepo = LocoRepository(locoApi,coinApi)
    }

    private fun checkForGameStart(contest: Contest) {
        gameJob = viewModelScope.launch {
            // isStarted is checked again after every wait, and the wait length follows the time
            // remaining.
            while (!contest.isStarted) {
                val delayMillis = delayForContest(contest)
                delay(delayMillis)
            }
            // when the contest starts 
            loadSchedule()
            // The contest is posted only if the user has not closed it, meaning its uid +
            // startTime does not match the stored closed-contest value.
            if (!(userPreferences.closedContestUID().get() == contest.uid + contest.startTime)) {
                startContestLiveData.postValue(contest)
            }
            gameJob.cancel()
        }
    }

    /**
     * The first matching branch wins, so 15 seconds gives 500 ms. For example, 20 seconds
     * remaining gives 10000 ms, and 120 seconds or any negative value gives 30000 ms.
     */
    private fun delayForContest(contest: Contest): Long {
        val time = contest.remainingTimeInSeconds
        return when {
            time in 0L..15L -> 500L
            time in 15L..30L -> 10000L
            else -> 30000L
        }
    }

    private fun processContests(contests: List<Contest>) {
        if(contests.isEmpty()) {
            pageStateLiveData.postValue(PageState.NO_DATA)
        } else {
            pageStateLiveData.postValue(PageState.FIRST_PAGE_LOADED)
            scheduleLiveData.postValue(contests)

            // Only the first contest in the list is watched or announced.
            val firstContest = contests[0]
            if (userPreferences.closedContestUID().get() == firstContest.uid + firstContest.startTime) return

            if (firstContest.isStarted) {
                startContestLiveData.postValue(firstContest)
            } else {
                checkForGameStart(contest = firstContest)
            }
        }
    }

    // fetch jwt token, then the life balance
    fun getContest(userHash: String,username: String?, avatarUrl: String?) = viewModelScope.launch {
        pageStateLiveData.postValue(PageState.FIRST_PAGE_LOADING)
        AlitaLogger.localLog("trivia", "fetching contest")
        // The check runs after the loading state has been posted, so a blank hash throws inside
        // the launched coroutine.
        if (userHash.isBlank()) {
            throw IllegalArgumentException("user hash cannot be empty")
        }   
        val token = getJWTToken(userHash,username,avatarUrl)
        // The balance is requested with whatever token came back, which is an empty string when
        // the token fetch failed.
        updateLifeBalance(token)

    }

    /**
     * Returns the token on success, or an empty string on a null token or an ApiError. On error it
     * also posts FIRST_PAGE_ERROR and sends the exception message to errorSDKRegisterData.
     */
    suspend fun getJWTToken(userHash: String,username: String?, avatarUrl: String?): String {
        AlitaLogger.localLog("trivia", "fetching token")
        when (val result = locoRepo.getJWTTOken(userHash,username,avatarUrl)) {
            is Success<*> -> {
                authTokenLiveData.postValue((result.data as JWTToken).token)
                AlitaLogger.localLog("trivia", "fetched token")
                return (result.data as JWTToken).token ?: ""
            }
            is ApiError -> {
                AlitaLogger.localLog("trivia", "failed to fetch token " + result.exception.message)
                pageStateLiveData.postValue(PageState.FIRST_PAGE_ERROR)
                errorSDKRegisterData.postValue(result.exception.message)
            }
        }
         return ""
    }

    fun getLiveContests() {
        viewModelScope.launch {
            when (val result = locoRepo.liveContest()) {
                is Success<*> -> {
                    AlitaLogger.localLog("trivia", "fetched contest")
                    pageStateLiveData.postValue(PageState.FIRST_PAGE_LOADED)
                    // Unlike processContests, this path posts the contest without checking the
                    // closed-contest value.
                    startContestLiveData.postValue(result.data as Contest)
                }
                is ApiError -> {
                    AlitaLogger.localLog("trivia", "failed to fetch contest " + " " + result.exception.message)
                    pageStateLiveData.postValue(PageState.FIRST_PAGE_ERROR)
                }
            }
        }
    }

    //fetches the schedule; if its first contest has started it is posted to startContestLiveData,
    //otherwise the start is awaited
    fun loadSchedule() = viewModelScope.launch {
        if (loading) return@launch
        loading = true
        pageStateLiveData.postValue(PageState.FIRST_PAGE_LOADING)

        when (val result = locoRepo.liveSchedule()) {
            is Success<*> -> {
                loading = false 
                // The cast is unchecked, so the repository must return a List of Contest here.
                processContests(result.data as List<Contest>)
            }
            is ApiError -> {
                loading = false
                pageStateLiveData.postValue(PageState.FIRST_PAGE_ERROR)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the polling job is cancelled explicitly; the other coroutines end when
        // viewModelScope is cancelled.
        gameJob.cancel()
    }
 
    /**
     * launch returns at once with a Job, so a caller does not wait for the balance fetch to
     * finish.
     */
    suspend fun updateLifeBalance(token:String) = viewModelScope.launch {
        when (val result = locoRepo.fetchLives(token)) {
            is Success<*> -> {
                AlitaLogger.remoteLog("FetchCoinBalance", "Success")
                // The life count is stored under the current-coins preference, and coinsLiveData
                // then only signals true that it changed.
                userPreferences.currentCoins().put((result.data as LifeResponse).currentLives)
                coinsLiveData.postValue(true)
            }
            is ApiError -> {
                AlitaLogger.remoteLog("FetchCoinBalance", result.exception.message.toString())
                errorLiveData.postValue(result.exception.message)
            }
        }
    }
}
