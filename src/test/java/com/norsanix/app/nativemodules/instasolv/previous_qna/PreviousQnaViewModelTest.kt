package com.norsanix.app.nativemodules.instasolv.previous_qna

import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.repository.PreviousFlowRepository
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.instasolv.RecordedEvents
import com.norsanix.app.nativemodules.instasolv.await
import com.norsanix.app.nativemodules.instasolv.home.HomeEventsLogger
import com.norsanix.app.nativemodules.instasolv.instasolvApi
import com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_answers.PreviousAnswersViewModel
import com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_questions.PreviousQuestionsViewModel
import com.norsanix.app.nativemodules.instasolv.startBackend
import com.norsanix.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * My doubts & answers: both tabs' paged lists, keyed by the last question loaded, and the unread
 * counts of the tabs, against the backend stand-in (pages of 2). The screen waits for Hilt.
 */
@RunWith(RobolectricTestRunner::class)
class PreviousQnaViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = PreviousFlowRepository(instasolvApi(context, SharedPreferenceUtil(context)))
    private lateinit var server: BackendServer

    @Before
    fun start() { server = startBackend() }

    @After
    fun stop() = server.stop()

    @Test
    fun myQuestionsLoadPageAfterPage() {
        val vm = PreviousQuestionsViewModel(repository)
        val pages = mutableListOf<List<Question>>()
        repeat(3) {
            vm.getPreviousQuestions("u-meena")
            val page = (vm.previousQuestionsLiveData.await { it is ClientResult.Success } as ClientResult.Success).data
            pages.add(page)
            page.lastOrNull()?.let { vm.paginateQuestionId = it.id }
            vm.previousQuestionsLiveData.await { true }
        }
        assertEquals(listOf(listOf("q-bank-2", "q-bank-1"), listOf("q-sample"), emptyList()), pages.map { p -> p.map { it.id } })
    }

    @Test
    fun myAnswersLoadPageAfterPage() {
        val vm = PreviousAnswersViewModel(repository)
        vm.getPreviousAnswers("u-meena")
        val first = (vm.previousAnswersLiveData.await { it is ClientResult.Success } as ClientResult.Success).data
        assertEquals(listOf("q-bank-2", "q-bank-1"), first.map { it.id })
        vm.setPaginateQuestionId(first.last().id)
        vm.getPreviousAnswers("u-meena")
        assertEquals(emptyList<Question>(), (vm.previousAnswersLiveData.await {
            it is ClientResult.Success && it.data != first
        } as ClientResult.Success).data)
    }

    @Test
    fun unreadCountsAreShownAndDecreasedPerTab() {
        val vm = PreviousQnaViewModel(repository, HomeEventsLogger(RecordedEvents()))
        vm.decreaseQnaCount(true)
        vm.getQnaUnreadCount("u-meena")
        val count = vm.unreadCountLiveData.await { true }
        count.unreadPreviousQuestionCount = 2
        count.unreadMyAnswerCount = 1
        vm.decreaseQnaCount(true)
        vm.decreaseQnaCount(false)
        vm.decreaseQnaCount(false)
        assertEquals(1, vm.unreadCountLiveData.value!!.unreadPreviousQuestionCount)
        assertEquals(0, vm.unreadCountLiveData.value!!.unreadMyAnswerCount)
    }
}
