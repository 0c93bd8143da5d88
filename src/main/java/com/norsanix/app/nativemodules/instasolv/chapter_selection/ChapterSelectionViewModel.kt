/*
 * A view model that runs a chapter search through the repository and publishes the result as
 * LiveData. It posts InProgress first and then whatever ClientResult the repository returns. It
 * also reads the exam and user ids from shared preferences and keeps a session counter there.
 */
package com.norsanix.app.nativemodules.instasolv.chapter_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.classify.ChapterSearchResponse
import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ChapterSelectionViewModel @Inject constructor(
    private val askFlowRepository: AskFlowRepository,
    private val sharedPreferenceUtil: SharedPreferenceUtil
) : ViewModel() {
    
    private val _chaptersLiveData: MutableLiveData<ClientResult<List<ChapterSearchResponse>>> =
        MutableLiveData()
    
    fun getChapters(
        examId: String,
        subject: String?,
        searchTerm: String
    ) {
        // Both updates use postValue; if they arrive before the main thread runs, observers may
        // see only the final result.
        _chaptersLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch {
            // userId is read from preferences at the moment of the call.
            _chaptersLiveData.postValue(
                askFlowRepository.doChapterSearch(
                    examId,
                    subject,
                    searchTerm, userId
                )
            )
        }
    }
    
    val chaptersLiveData: LiveData<ClientResult<List<ChapterSearchResponse>>>
        get() = _chaptersLiveData
    
    val examId: String
        get() = sharedPreferenceUtil.examId
    
    /**
     * Returns the stored number and saves it plus one, so a stored 3 gives 3 now and 4 on the next
     * call; every call advances the counter.
     */
    fun getSessionNumber(): Int {
        val localSessionNo =
            sharedPreferenceUtil.getInt("KEY_SESSION_NUMBER")
        sharedPreferenceUtil.putInt("KEY_SESSION_NUMBER", localSessionNo + 1)
        return localSessionNo
    }
    
    val userId: String
        get() = sharedPreferenceUtil.userId
    
}
