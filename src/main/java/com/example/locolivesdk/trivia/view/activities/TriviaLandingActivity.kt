/*
 * Shows the trivia landing screen. It reads user details from the launching intent, passes them to
 * updateUser and Amplitude, and asks TriviaLandingViewModel for contests using them. Results come
 * back only through the LiveData observers registered in initObservers. Those observers toggle the
 * progress layout, refill the contests list, pass the auth token to the SDK listener, reload live
 * contests when coins arrive, and open LiveGameActivity when a contest starts. The contests list
 * is the same object that LiveScheduleAdapter holds, so it is changed in place rather than
 * replaced.
 */
package com.example.locolivesdk.trivia.view.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.amplitude.api.Amplitude
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.BaseActivity
import com.example.locolivesdk.trivia.BuildUtils
import com.example.locolivesdk.trivia.authTokenEdit
import com.example.locolivesdk.trivia.gone
import com.example.locolivesdk.trivia.logAppProperties
import com.example.locolivesdk.trivia.PageState
import com.example.locolivesdk.trivia.core.LocoSdk
import com.example.locolivesdk.trivia.model.User
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.setUserPropertyInAmplitude
import com.example.locolivesdk.trivia.updateUser
import com.example.locolivesdk.trivia.view.adapter.LiveScheduleAdapter
import com.example.locolivesdk.trivia.viewmodel.TriviaLandingViewModel
import com.example.locolivesdk.trivia.visible

class TriviaLandingActivity : BaseActivity() {

    private var userHash: String? = null
    private var username: String? = null
    private var userFullName: String? = null
    private var avatarUrl: String? = null
    /**
     * AndroidViewModelFactory.create builds a fresh instance on the first access, and the lazy
     * delegate then reuses it. It is not kept in a ViewModelStore, so a recreated activity gets a
     * new one.
     */
    private val triviaLandingViewModel : TriviaLandingViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(TriviaLandingViewModel::class.java)
    }

    private var liveScheduleAdapter: LiveScheduleAdapter? = null
    /**
     * This list is handed by reference to LiveScheduleAdapter, so the schedule observer must
     * mutate it and never reassign it.
     */
    private val contests = arrayListOf<Contest>()
    /**
     * Stays empty until authTokenLiveData emits.
     */
    private var authToken : String = ""

    override fun layoutId() = R.layout.activity_landing_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Amplitude is initialised first so it is ready for every later call in this method.
        Amplitude.getInstance()
            .initialize(this, getString(R.string.amplitude_key))
            .enableLogging(BuildUtils.shouldEnableLogging())
            .setLogLevel(Log.VERBOSE)
            .enableForegroundTracking(application)
        logAppProperties()

        // Observers are registered before getContest runs. LiveData delivers only once the
        // activity is started, so the adapter created next already exists when the schedule
        // arrives.
        initObservers()

        liveScheduleAdapter = LiveScheduleAdapter(contests, findViewById<ViewGroup>(R.id.scheduleRoot))
        
        userHash = intent.getStringExtra("user_hash")
        username = intent.getStringExtra("username")
        userFullName = intent.getStringExtra("userFullName")
        avatarUrl = intent.getStringExtra("avatar_url")

        // The user is passed to updateUser even when user_hash is missing, before the check below
        // throws.
        val user = User()
        user.fullName = userFullName
        user.username = username
        user.avatar = avatarUrl
        user.uid = userHash
        updateUser(user)

        // A null user_hash makes onCreate throw IllegalArgumentException, so the screen cannot
        // open without it. The other extras may be null.
        userHash?.let {
            setUserPropertyInAmplitude("user_id",it)
            setUserPropertyInAmplitude("username",username)
            triviaLandingViewModel.getContest(it,username,avatarUrl)
            setStatusBarColor(R.color.colorPrimaryDark)
        } ?: throw IllegalArgumentException("user hash cannot be null")

        findViewById<View>(R.id.close).setOnClickListener {
            finish()
        }
    }

    private fun initObservers() {
        triviaLandingViewModel.pageStateLiveData.observe(this, androidx.lifecycle.Observer {
            when(it){
                // This state causes no visible change.
                PageState.NO_DATA ->{

                }
                PageState.FIRST_PAGE_LOADING ->{
                    findViewById<View>(R.id.progress_layout).visible()
                }
                PageState.FIRST_PAGE_LOADED ->{
                    findViewById<View>(R.id.progress_layout).gone()
                }
                // Errors hide the spinner as well, so a failed load does not leave an endless
                // loader.
                PageState.FIRST_PAGE_ERROR ->{
                    findViewById<View>(R.id.progress_layout).gone()
                }
            }
        })

        triviaLandingViewModel.scheduleLiveData.observe(this, androidx.lifecycle.Observer { list->
            contests.clear()
            contests.addAll(list)
            liveScheduleAdapter?.notifyDataSetChanged()
        })

        // The token is stored, reported to the registration listener if one is set, then handed to
        // authTokenEdit.
        triviaLandingViewModel.authTokenLiveData.observe(this, androidx.lifecycle.Observer {
            authToken = it
            LocoSdk.registrationListener?.onSuccessfullyRegistered(it)
            authTokenEdit(authToken)
        })

        // Any coins emission, whatever its value, triggers a new live contests request.
        triviaLandingViewModel.coinsLiveData.observe(this, androidx.lifecycle.Observer {
            triviaLandingViewModel.getLiveContests()
        })

        // A registration failure is only reported to the listener, if one exists, and the screen
        // stays open.
        triviaLandingViewModel.errorSDKRegisterData.observe(this, androidx.lifecycle.Observer {
            LocoSdk.registrationListener?.registrationFailed()
        })

        triviaLandingViewModel.errorLiveData.observe(this, androidx.lifecycle.Observer {
            showToast(it)
        })

        // The contest travels as an intent extra. finish removes this screen, so pressing back
        // from the game does not return here.
        triviaLandingViewModel.startContestLiveData.observe(this, androidx.lifecycle.Observer{
            startActivity(Intent(this, LiveGameActivity::class.java).apply {
                putExtra("contest", it)
            })
            finish()
        })
    }

    override fun onLoginStateModified(isLoggedIn: Boolean) {

    }

    override fun onResume() {
        super.onResume()
    }

}
