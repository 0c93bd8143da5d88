/*
 * Exercises the Instasolv home screen end to end under Robolectric. Each test starts a fresh
 * backend that serves pages of two questions, opens the home activity (through the React module
 * call or straight from its intent), and then polls the views or the view model with awaitUntil
 * until the asynchronous loads land. The tests cover login and the preferences it writes, paging,
 * the notification strip, deep links, the ten-day login rule, reporting a question, and subject
 * filtering through the listing screen's result. All helpers read the application's one queue of
 * started activities, and each read consumes the intents it passes over, so tests take the intents
 * they expect in order.
 */
package com.norsanix.app.nativemodules.instasolv.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.facebook.react.ReactApplication
import com.google.gson.JsonObject
import com.norsanix.app.DaggerMainApplication_HiltComponents_SingletonC
import com.norsanix.app.MainActivity
import com.norsanix.app.R
import com.norsanix.app.nativemodules.awaitUntil
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Subject
import com.norsanix.app.nativemodules.common.data.model.userModels.User
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.instasolv.answerFlow.AnswerFlowActivity
import com.norsanix.app.nativemodules.instasolv.home.dialog.ReportQuestionDialogV2
import com.norsanix.app.nativemodules.instasolv.home.subject_filter.SubjectFilterAdapter
import com.norsanix.app.nativemodules.instasolv.FRAME_TIME
import com.norsanix.app.nativemodules.instasolv.row
import com.norsanix.app.nativemodules.instasolv.startBackend
import com.norsanix.app.nativemodules.instasolv.notification.CustomisedNotificationBottomStrip
import com.norsanix.app.nativemodules.instasolv.subject_listing.SubjectListingActivity
import com.norsanix.app.nativemodules.instasolv.subject_listing.SubjectListingAdapter
import com.norsanix.stubs.backend.BackendServer
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** Home as JavaScript opens it, with the report dialog and the subject listing, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InstasolvHomeTest {
    /**
     * Application context shared with the activities, so prefs reads the same shared preferences
     * the screens write.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferenceUtil(app)
    /**
     * Day of year taken when the test instance is made; it is the value the login is expected to
     * save and the base for the saved days in the ten-day test.
     */
    private val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    /**
     * Set in start() before every test and stopped in stop() after it, so no state carries over
     * between tests.
     */
    private lateinit var server: BackendServer

    /**
     * A page size of 2 splits the three community questions into a page of two and a page of one,
     * which the paging assertions count on.
     */
    @Before
    fun start() { server = startBackend(pageSize = 2) }

    @After
    fun stop() = server.stop()

    /** JavaScript calls InstasolvReactModule.startInstasolv through the app's React host; the started screen opens. */
    private fun openHomeFromJs(token: String = "ved-meena", deepLink: String? = null): InstasolvHomeActivity {
        // MainActivity is set up first so the React host has a current context; the !! below fails
        // the test if it has none.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!
            .callFromJs("InstasolvReactModule", "startInstasolv", token, deepLink, "home")
        // The module call only queues an intent, so the activity is built from that intent and
        // runs with whatever extras the call put in it.
        return Robolectric.buildActivity(InstasolvHomeActivity::class.java, started(InstasolvHomeActivity::class.java)).setup().get()
    }

    /**
     * Pulls intents off the shadow application until one targets type, discarding those before it;
     * if the queue runs out first, first throws NoSuchElementException.
     */
    private fun started(type: Class<out Activity>): Intent =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == type.name }

    /**
     * The feed's ConcatAdapter holds the question adapter first, and this returns that adapter's
     * ids in display order.
     */
    private fun feed(home: InstasolvHomeActivity) =
        ((home.binding.rvFeed.adapter as ConcatAdapter).adapters[0] as GenericQuestionAdapter).currentList.map { it.id }

    /** Lets later pages and posts arrive, if any come. */
    private fun settle() = repeat(20) { awaitUntil("a pause", FRAME_TIME) { true }; Thread.sleep(30) }

    @Test
    fun startInstasolvLogsInThenShowsTheFeedItsNextPageAndTheStrip() {
        // Reads the server's private db by reflection and gives q-comm-1 one new answer before the
        // screen opens, so the strip has something to show.
        val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server) as JsonObject
        db.getAsJsonArray("questions").map { it.asJsonObject }.first { it["_id"].asString == "q-comm-1" }.addProperty("newAnswerCount", 1)
        val home = openHomeFromJs("ved-asha")
        // Checks that the activity's injector comes from the app's generated Hilt singleton
        // component.
        assertTrue(home.generatedComponent().javaClass.name.startsWith(DaggerMainApplication_HiltComponents_SingletonC::class.java.name))
        val viewModel = ViewModelProvider(home)[InstasolvHomeViewModel::class.java]
        // At least two rows means the first page, whose size is 2, has arrived.
        awaitUntil("the first page", FRAME_TIME) { feed(home).size >= 2 }
        assertEquals("u-asha", viewModel.user?.id)
        // The login preferences are written asynchronously, so they are awaited before they are
        // read.
        awaitUntil("the login prefs", FRAME_TIME) { prefs.getUser() != null }
        assertTrue(prefs.getBoolean("IS_USER_LOGGED_IN"))
        assertEquals("auth-asha", prefs.getString("x-auth-token"))
        // The saved login day must equal today's day of year;
        // loginIsCalledOnlyWhenTenDaysHavePassed relies on this key.
        assertEquals(today, prefs.getInt("KEY_DAY_USER_LOGIN", 0))

        // Scrolling to the last row of the first page asks for the next page; a page of one brings
        // the feed to three rows.
        home.binding.rvFeed.scrollToPosition(1)
        awaitUntil("the next page", FRAME_TIME) { feed(home).size == 3 }
        // Rows are in newest-first order, with the page of one appended last.
        assertEquals(listOf("q-comm-3", "q-comm-2", "q-comm-1"), feed(home))
        assertEquals("Ravi", home.binding.rvFeed.row(1).itemView.findViewById<TextView>(R.id.tvUserName).text.toString())

        val strip = home.binding.notificationStrip
        // The strip fills after the feed, so its title is awaited rather than read at once.
        awaitUntil("the strip", FRAME_TIME) { strip.findViewById<TextView>(R.id.tvTitle).text.toString() == "1 new answer" }
        assertEquals(View.VISIBLE, strip.visibility)
        assertEquals(CustomisedNotificationBottomStrip.State.ANSWER, strip.getNotificationState())
        // Clicking the strip opens the answer flow for the question that has the new answer.
        strip.findViewById<View>(R.id.clStripMainContainer).performClick()
        assertEquals("q-comm-1", started(AnswerFlowActivity::class.java).getStringExtra("EXTRA_QUESTION_ID"))

        (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!
            .callFromJs("InstasolvReactModule", "logoutInstasolv")
        // These checks come right after the call with no wait, so logout must clear the stored
        // user and the flag before the call returns.
        assertEquals(null, prefs.getUser())
        assertFalse(prefs.getBoolean("IS_USER_LOGGED_IN"))
    }

    /** A question link, by its path or its questionId parameter, opens that question once the user is known. */
    @Test
    fun deepLinkOpensItsQuestion() {
        // Covers both link shapes, a path segment and a questionId parameter; each pass opens a
        // new home activity in the same app.
        for ((link, id) in listOf("https://app.example/question/q-comm-2" to "q-comm-2", "https://app.example/open?questionId=q-comm-3" to "q-comm-3")) {
            openHomeFromJs(deepLink = link)
            var opened: Intent? = null
            // The question opens only after the user is known, so the queue is polled; each poll
            // consumes the intents it inspects.
            awaitUntil("the linked question", FRAME_TIME) {
                opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == AnswerFlowActivity::class.java.name }
                opened != null
            }
            assertEquals(id, opened!!.getStringExtra("EXTRA_QUESTION_ID"))
        }
    }

    @Test
    fun loginIsCalledOnlyWhenTenDaysHavePassed() {
        // With the flag set, the activity decides from the saved day whether to log in again or
        // keep the stored user.
        prefs.putBoolean("IS_USER_LOGGED_IN", true)
        // A saved day later than today's was saved last year: 364 days ago.
        for ((savedDay, user) in listOf(today - 9 to "u-stored", today - 10 to "u-meena", today + 1 to "u-meena")) {
            // Each case restores u-stored: 9 days ago keeps it, while 10 days ago and tomorrow
            // (364 days back) log in with the ved-meena token, which yields u-meena.
            prefs.putUser(User(id = "u-stored", access = "User", name = "Stored", numQuestionsToAskBeforeLogin = 0))
            prefs.putInt("KEY_DAY_USER_LOGIN", savedDay)
            // Built straight from newIntent, without the React call, so only the preferences
            // seeded above decide whether login runs.
            val home = Robolectric.buildActivity(InstasolvHomeActivity::class.java, InstasolvHomeActivity.newIntent(app, "ved-meena")).setup().get()
            val viewModel = ViewModelProvider(home)[InstasolvHomeViewModel::class.java]
            awaitUntil("the user of a login on day $savedDay", FRAME_TIME) { viewModel.user != null }
            assertEquals(user, viewModel.user?.id)
        }
    }

    @Test
    fun reportFromTheRowMenuNeedsAReasonThenRemovesTheRow() {
        val home = openHomeFromJs()
        val rows = home.binding.rvFeed
        awaitUntil("the feed", FRAME_TIME) { feed(home).size == 3 }
        val reported = feed(home)[0]
        // The three-dot icon opens a PopupMenu; its shadow's click listener is called directly
        // with the report item.
        rows.row(0).itemView.findViewById<View>(R.id.ivThreeDotMenu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.report))
        // Fragment transactions commit later, so the dialog's view is awaited before the binding
        // is used.
        awaitUntil("the dialog", FRAME_TIME) { home.supportFragmentManager.findFragmentByTag("ReportQuestionDialogV2")?.view != null }
        val dialog = home.supportFragmentManager.findFragmentByTag("ReportQuestionDialogV2") as ReportQuestionDialogV2
        val reasons = dialog.binding.rvReportReasons
        awaitUntil("the reasons", FRAME_TIME) { reasons.adapter!!.itemCount == 4 }
        val report = dialog.binding.btnReport
        // Report stays disabled until a reason is chosen. Clicking the same reason twice turns it
        // off again, so the choice toggles.
        assertFalse(report.isEnabled)
        reasons.row(0).itemView.findViewById<View>(R.id.tvComment).performClick()
        assertTrue(report.isEnabled)
        reasons.row(0).itemView.findViewById<View>(R.id.tvComment).performClick()
        assertFalse(report.isEnabled)
        reasons.row(1).itemView.findViewById<View>(R.id.tvComment).performClick()

        report.performClick()
        // A successful report removes the row and dismisses the dialog, which takes the feed from
        // three rows to two.
        awaitUntil("the row removed", FRAME_TIME) { reported !in feed(home) && !dialog.isAdded }
        assertEquals(2, feed(home).size)
    }

    @Test
    fun subjectsPickedInTheListingBecomeChipsThatFilterTheFeed() {
        val home = openHomeFromJs()
        val chips = home.binding.rvSubjectFilter
        // The screen opens with four chips and a feed of three rows.
        awaitUntil("the chips", FRAME_TIME) { chips.adapter!!.itemCount == 4 && feed(home).size == 3 }
        home.binding.btnAddSubject.performClick()
        val request = started(SubjectListingActivity::class.java)
        // The listing is built from the intent that home started; the same intent is later passed
        // to receiveResult so home matches the result to its request.
        val listing = Robolectric.buildActivity(SubjectListingActivity::class.java, request).setup().get()
        val subjects = listing.binding.rvSubjectListing
        val listed = { (subjects.adapter as SubjectListingAdapter).currentList }
        awaitUntil("the subjects", FRAME_TIME) { listed().size == 3 }
        val math = listed().indexOfFirst { it.id == "sub-math" }
        // Every subject starts selected, so unchecking Mathematics leaves Physics and Chemistry in
        // the result.
        assertTrue(listed().all { it.isSelected })
        subjects.row(math).itemView.performClick()
        awaitUntil("Mathematics unchecked", FRAME_TIME) { !listed()[math].isSelected }
        listing.binding.btnAdd.performClick()
        assertTrue(listing.isFinishing)
        val result = shadowOf(listing).resultIntent
        assertEquals(setOf("sub-phy", "sub-chem"), result.getParcelableArrayListExtra<Subject>("EXTRA_SUBJECT_LIST")!!.map { it.id }.toSet())

        // Hands the listing's result code and intent back to home as if the listing had returned.
        shadowOf(home).receiveResult(request, shadowOf(listing).resultCode, result)
        val chipNames = { (chips.adapter as SubjectFilterAdapter).currentList.map { it.name } }
        // The picked subjects replace the earlier chips, with All kept first among them: three
        // chips in all.
        awaitUntil("the picked chips", FRAME_TIME) { chipNames().size == 3 && chipNames().toSet() == setOf("All", "Physics", "Chemistry") }
        // Scrolled down to the feed's end: the one-question Chemistry page replaces rows past its end
        home.binding.rvFeed.scrollToPosition(2)
        val viewModel = ViewModelProvider(home)[InstasolvHomeViewModel::class.java]
        // An empty Success page means the unfiltered feed has run out of pages.
        awaitUntil("the feed's end", FRAME_TIME) { (viewModel.communityFeedLiveData.value as? ClientResult.Success)?.data?.isEmpty() == true }
        // Picking the Chemistry chip reloads the feed, and q-comm-3 is the only Chemistry
        // question.
        chips.row(chipNames().indexOf("Chemistry")).itemView.findViewById<View>(R.id.tvSubjectName).performClick()
        awaitUntil("the Chemistry feed", FRAME_TIME) { feed(home) == listOf("q-comm-3") }
        // Settling and checking again shows that no late page adds rows after the filter.
        settle()
        assertEquals(listOf("q-comm-3"), feed(home))
        // Its next page was asked for Chemistry too, and was empty
        assertEquals(true, (viewModel.communityFeedLiveData.value as ClientResult.Success).data.isEmpty())
    }
}
