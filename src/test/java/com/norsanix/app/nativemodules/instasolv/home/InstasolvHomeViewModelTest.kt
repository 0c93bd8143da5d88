package com.norsanix.app.nativemodules.instasolv.home

import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.model.userModels.User
import com.norsanix.app.nativemodules.common.data.repository.AnswerFlowRepository
import com.norsanix.app.nativemodules.common.data.repository.InstasolvHomeRepository
import com.norsanix.app.nativemodules.common.util.EnvironmentUtil
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.util.StorageUtils
import com.norsanix.app.nativemodules.instasolv.RecordedEvents
import com.norsanix.app.nativemodules.instasolv.await
import com.norsanix.app.nativemodules.instasolv.home.dialog.ReportQuestionViewModel
import com.norsanix.app.nativemodules.instasolv.home.dialog.ReportReasonsAdapter
import com.norsanix.app.nativemodules.instasolv.instasolvApi
import com.norsanix.app.nativemodules.instasolv.startBackend
import com.norsanix.app.nativemodules.instasolv.subject_listing.SubjectListingViewModel
import com.norsanix.stubs.backend.BackendServer
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Home (InstasolvHomeViewModel), the report dialog's view model and list, and the subject listing,
 * against the backend stand-in. The screens themselves start once Hilt builds their view models.
 */
@RunWith(RobolectricTestRunner::class)
class InstasolvHomeViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferenceUtil(context)
    private val api = instasolvApi(context, prefs)
    private val events = RecordedEvents()
    private lateinit var server: BackendServer

    @Before
    fun start() { server = startBackend() }

    @After
    fun stop() = server.stop()

    private fun homeViewModel() = InstasolvHomeViewModel(
        InstasolvHomeRepository(api), prefs, HomeEventsLogger(events), EnvironmentUtil(context), StorageUtils()
    )

    private fun feedPage(vm: InstasolvHomeViewModel, subjects: String, page: Int): List<Question> {
        vm.getCommunityFeed("u-meena", "ex-jee", subjects, "", page)
        return (vm.communityFeedLiveData.await { it is ClientResult.Success } as ClientResult.Success).data
            .also { vm._communityFeedLiveData.value = ClientResult.InProgress }
    }

    @Test
    fun loginThenSubjectChipsFeedPagesAndSubjectFilter() {
        val vm = homeViewModel()
        vm.isUserAlreadyLoggedIn("ved-meena")
        val login = vm.loginUserLiveData.await { it !is ClientResult.InProgress }
        assertTrue(login.toString(), login is ClientResult.Success)
        assertEquals("u-meena", vm.user?.id)

        vm.getFilterSubjectsForUser("u-meena", "ex-jee")
        val chips = vm.subjectsFilterLiveData.await { it.isNotEmpty() }
        assertEquals("All", chips[0].name)
        assertTrue(chips[0].isSelected)

        val first = feedPage(vm, "", 1)
        val second = feedPage(vm, "", 2)
        assertEquals(listOf("q-comm-3", "q-comm-2", "q-comm-1"), (first + second).map { it.id })

        val physics = chips.indexOfFirst { it.id == "sub-phy" }
        vm.toggleSubjectSelection(chips, physics)
        val toggled = vm.subjectsFilterLiveData.await { it[physics].isSelected }
        assertEquals(listOf(physics), toggled.indices.filter { toggled[it].isSelected })
        assertEquals(listOf("q-comm-1"), feedPage(vm, "sub-phy", 1).map { it.id })

        // Subjects picked in the listing come back as the chips, after "All".
        vm.updateSubjectAdapter(listOf(chips.first { it.id == "sub-math" }))
        assertEquals(listOf("All", "Mathematics"), vm.subjectsFilterLiveData.await { it.size == 2 }.map { it.name })
    }

    @Test
    fun loginIsCalledOnlyWhenTenDaysHavePassed() {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        prefs.putBoolean("IS_USER_LOGGED_IN", true)
        prefs.putUser(User(id = "u-stored", access = "User", name = "Stored", numQuestionsToAskBeforeLogin = 0))
        prefs.putStringSync("x-auth-token", "auth-stored")

        prefs.putInt("KEY_DAY_USER_LOGIN", today - 9)
        val cached = homeViewModel()
        cached.isUserAlreadyLoggedIn("ved-meena")
        val stored = cached.loginUserLiveData.await { it is ClientResult.Success } as ClientResult.Success
        assertEquals("u-stored", stored.data.user.id)
        assertEquals("auth-stored", stored.data.authToken)
        assertEquals("u-stored", cached.user?.id)

        prefs.putInt("KEY_DAY_USER_LOGIN", today - 10)
        val due = homeViewModel()
        due.isUserAlreadyLoggedIn("ved-meena")
        val fresh = due.loginUserLiveData.await { it is ClientResult.Success } as ClientResult.Success
        assertEquals("u-meena", fresh.data.user.id)
    }

    @Test
    fun reportNeedsAReasonThenRemovesTheQuestionFromTheFeed() {
        prefs.putUser(User(id = "u-meena", access = "User", name = "Meena", numQuestionsToAskBeforeLogin = 0))
        val vm = ReportQuestionViewModel(AnswerFlowRepository(api), prefs)
        val adapter = ReportReasonsAdapter()
        var selected = -1
        adapter.setOnReportReasonToggleListener { _, count -> selected = count }
        vm.getReportReasons()
        val reasons = (vm.reportReasonsLiveData.await { it is ClientResult.Success } as ClientResult.Success).data
        adapter.setReportReasonList(reasons)
        assertEquals(4, adapter.itemCount)
        adapter.toggleReason(reasons[1], 1)
        adapter.toggleReason(reasons[1], 1)
        assertEquals(0, selected)
        assertTrue(adapter.getSelectedReasons().isEmpty())
        adapter.toggleReason(reasons[0], 0)
        assertEquals(1, selected)

        vm.reportQuestion("q-comm-2", adapter.getSelectedReasons())
        assertTrue(vm.reasonPostLiveData.await { it !is ClientResult.InProgress } is ClientResult.Success)
        assertEquals(listOf("q-comm-3", "q-comm-1"), feedPage(homeViewModel(), "", 1).map { it.id })
    }

    @Test
    fun subjectListingTogglesTheChosenSubject() {
        val home = homeViewModel()
        home.getFilterSubjectsForUser("u-meena", "ex-jee")
        home.subjectsFilterLiveData.await { it.isNotEmpty() }
        val listing = SubjectListingViewModel(HomeEventsLogger(events))
        listing.transformSubjectList(home.getSubjectFilterResponse(emptyList())!!)
        val rows = listing.subjectsLiveData.await { it.size == 3 }
        listing.updateSelectedSubjectList(rows, 2)
        assertTrue(listing.subjectsLiveData.await { it[2].isSelected }[2].isSelected)
    }
}
