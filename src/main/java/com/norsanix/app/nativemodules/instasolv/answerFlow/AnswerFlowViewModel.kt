/*
 * Backs the answer screens for one question: it loads the question's solutions, checks whether the
 * user may answer, uploads or replaces a solution image, records actions on solutions, and reads
 * badges and a few saved flags. Each request method posts InProgress to a private MutableLiveData,
 * runs the repository call in viewModelScope and posts the resulting ClientResult, which screens
 * read through the matching getter. canUserAnswer and solutionList are shared state.
 * canUserAnswerQuestion should finish before getAllSolutionsForQuestionId, or answerer solutions
 * get canRetakeAnswer = false. The pending asker solution is picked from solutionList by
 * findFirstAskerTypeSolutionWithNoAction and cleared by updateSolutionList.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsanix.app.nativemodules.common.data.model.answerFlow.CanAnswer
import com.norsanix.app.nativemodules.common.data.model.answerFlow.NewBadgeListItem
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution
import com.norsanix.app.nativemodules.common.data.model.answerFlow.SolutionResp
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult.InProgress
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult.Success
import com.norsanix.app.nativemodules.common.data.model.instantMatch.QuestionAndAvatarUrl
import com.norsanix.app.nativemodules.common.data.model.userModels.User
import com.norsanix.app.nativemodules.common.data.repository.AnswerFlowRepository
import com.norsanix.app.nativemodules.common.util.MultipartUtils
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AnswerFlowViewModel @Inject constructor(
    private val answerFlowRepository: AnswerFlowRepository,
    internal val multipartUtils: MultipartUtils,
    private val sharedPreferenceUtil : SharedPreferenceUtil
) : ViewModel() {

    private val _solutionsForQuestionLiveData: MutableLiveData<ClientResult<SolutionResp>> = MutableLiveData()
    private val _actionOnSolutionLiveData: MutableLiveData<ClientResult<Solution>> = MutableLiveData()
    private val _canUserAnswerQuestion : MutableLiveData<ClientResult<CanAnswer>> = MutableLiveData()
    private val _addSolutionLiveData : MutableLiveData<ClientResult<Solution>> = MutableLiveData()
    private val _updateSolutionLiveData : MutableLiveData<ClientResult<Solution>> = MutableLiveData()
    private val _questionAndAvatarUrlLiveData : MutableLiveData<ClientResult<ArrayList<QuestionAndAvatarUrl>>> = MutableLiveData()
    internal val _shouldHideSilentPopupLiveData = MutableLiveData<Boolean>()
    private val _newBadgeLiveData = MutableLiveData<NewBadgeListItem>()
    private val _user = MutableLiveData<User>()
    /**
     * Caches canAnswer from the latest Success of canUserAnswerQuestion. It stays false until one
     * arrives and keeps its old value after a failed call.
     */
    private var canUserAnswer = false
    /**
     * Holds the same Solution references that were posted in the last successful fetch, so flags
     * set on them show up both here and in the posted response.
     */
    internal val solutionList = arrayListOf<Solution>()

    /**
     * Set by findFirstAskerTypeSolutionWithNoAction and reset to null by updateSolutionList. A
     * search that finds nothing leaves the previous value in place.
     */
    var askerTypeSolutionWithNoAction: Solution? = null

    /**
     * A solution counts as having no action only while both rating fields are null. For example,
     * isHelpful = false already counts as an action because it is non-null.
     */
    internal fun isQuestionOrAnswerEligibleForBottomSheet(solution: Solution) : Boolean{
        return solution.solutionType == PersonlisedAnswerMultiTypeAdapter.TYPE_ASKER && solution.isHelpful == null && solution.isNotHelpful == null
    }

    /**
     * The repository call and the post only happen when prepareFilePart returns a non-null part.
     * The file part is built on the IO dispatcher and the upload then runs in viewModelScope.
     */
    fun addSolution(userId: String, questionId: String, imageUri: Uri) {
        _addSolutionLiveData.postValue(InProgress)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // "image" is the multipart field name passed to addSolutionNew. updateSolution
                // uses "solutionImage" instead.
                multipartUtils.prepareFilePart("image", imageUri)
            }?.let {
                val data = answerFlowRepository.addSolutionNew(
                    image = it,
                    questionId = questionId,
                    userId = userId
                )
                _addSolutionLiveData.postValue(data)
            }
        }
    }

    fun canUserAnswerQuestion(userId: String, questionId: String) {
        _canUserAnswerQuestion.postValue(InProgress)
        viewModelScope.launch {
            val data = answerFlowRepository.canUserAnswerQuestionUpdated(
                questionId = questionId, userId = userId
            )
            _canUserAnswerQuestion.postValue(data)
            // Only a Success refreshes the cache. That cached value then sets canRetakeAnswer in
            // later solution fetches.
            if(data is Success) {
                canUserAnswer = data.data.canAnswer
            }
        }
    }

    /**
     * Runs on Dispatchers.Default and posts false, meaning show the popup, when an eligible asker
     * solution exists, and true otherwise. For example, with [answerer, asker with both ratings
     * null] the loop stores the second item and posts false. The single-item branch gives the same
     * result without entering the loop.
     */
    fun findFirstAskerTypeSolutionWithNoAction(){
        viewModelScope.launch {
            withContext(Dispatchers.Default){
                //fast return if only solution is shown in the screen
                // and is askerType and not has take action
                if(solutionList.size == 1 && isQuestionOrAnswerEligibleForBottomSheet(solutionList[0])){
                    askerTypeSolutionWithNoAction = solutionList[0]
                    _shouldHideSilentPopupLiveData.postValue(false)
                    return@withContext
                }

                //if not then check if there is askerType solution with no action
                // that need rating
                var foundOne = false
                for (it in solutionList) {
                    if(isQuestionOrAnswerEligibleForBottomSheet(it)){
                        askerTypeSolutionWithNoAction = it
                        foundOne = true
                        break
                    }
                }
                // foundOne is false only when no entry qualified, which includes an empty list, so
                // true is posted to hide the popup.
                _shouldHideSilentPopupLiveData.postValue(!foundOne)
            }
        }
    }

    fun getActionOnSolutionLiveData(): LiveData<ClientResult<Solution>> = _actionOnSolutionLiveData

    fun getAddSolutionLiveData(): LiveData<ClientResult<Solution>> = _addSolutionLiveData

    fun getAllSolutionsForQuestionId(questionId: String, userId: String) {
        _solutionsForQuestionLiveData.postValue(InProgress)
        viewModelScope.launch {
            val result = answerFlowRepository.getAllSolutionsForQuestionId(
                questionId = questionId,
                userId = userId
            )

            // On a failed fetch solutionList keeps its previous contents, but the failure result
            // is still posted below.
            if(result is Success) {
                solutionList.apply {
                    clear()
                    addAll(result.data.solutionList)
                }

                // Only answerer-type solutions get the retake flag. Asker-type solutions are left
                // unchanged.
                result.data.solutionList.forEach {
                    if(it.solutionType == PersonlisedAnswerMultiTypeAdapter.TYPE_ANSWERER) {
                        it.canRetakeAnswer = canUserAnswer
                    }
                }
            }

            // This is posted after the list and flags are updated, so observers see
            // canRetakeAnswer already set.
            _solutionsForQuestionLiveData.postValue(result)
        }
    }

    fun getCanUserAnswerQuestion(): LiveData<ClientResult<CanAnswer>> = _canUserAnswerQuestion

    fun getDataForSolutionAction(solutionId: String, userId: String, action: Int) {
        _actionOnSolutionLiveData.postValue(InProgress)
        viewModelScope.launch {
            val data = answerFlowRepository.getDataForSolutionAction(
                solutionId = solutionId, userId = userId, action = action
            )
            _actionOnSolutionLiveData.postValue(data)
        }
    }

    fun getNewBadge(userId: String){
        viewModelScope.launch {
            val res = answerFlowRepository.userNewBadge(userId)
            // Only the first new achievement is posted. A failed call, a null list or an empty
            // list posts nothing.
            if(res is Success){
                res.data.newAchievements?.let {
                    if(it.isNotEmpty())
                        _newBadgeLiveData.postValue(it[0])
                }
            }
        }
    }

    fun getNewBadgesLiveData(): LiveData<NewBadgeListItem> = _newBadgeLiveData

    fun getQuestionAndAvatarUrl(userId: String) {
        _questionAndAvatarUrlLiveData.postValue(InProgress)

        viewModelScope.launch {
            val data = answerFlowRepository.getQuestionAndAvatarUrl(userId)
            _questionAndAvatarUrlLiveData.postValue(data)
        }
    }

    fun getQuestionAndAvatarUrlLiveData(): LiveData<ClientResult<ArrayList<QuestionAndAvatarUrl>>> =
        _questionAndAvatarUrlLiveData

    fun getShouldHideSilentPopupLiveData() : LiveData<Boolean> = _shouldHideSilentPopupLiveData

    fun getSolutionsForQuestionLiveData(): LiveData<ClientResult<SolutionResp>> = _solutionsForQuestionLiveData

    fun getUpdateSolutionLiveData(): LiveData<ClientResult<Solution>> = _updateSolutionLiveData

    fun getUser(): LiveData<User> = _user

    /**
     * Writes the same key that shouldShowHowToAnswerToolTip reads, so passing true makes that
     * tooltip stop showing.
     */
    fun setHowToEarnToolTipShownFirstTime(shown : Boolean){
        sharedPreferenceUtil.putBoolean("SHOULD_SHOW_FIRST_TIME_HOW_TO_EARN", shown)
    }

    fun shouldShowClap() : Boolean{
        return sharedPreferenceUtil.getBoolean(
            "SHOULD_SHOW_CLAP")
    }

    /**
     * Returns the negation of the stored flag. With no saved value the default false makes this
     * return true.
     */
    fun shouldShowHowToAnswerToolTip() : Boolean{
        val key = "SHOULD_SHOW_FIRST_TIME_HOW_TO_EARN"
        val defaultVal = false
        return !sharedPreferenceUtil.getBoolean(key, defaultVal)
    }

    /**
     * Works the same way as addSolution, but sends the part under "solutionImage" and calls
     * updateSolutionNew with the solution id.
     */
    fun updateSolution(solutionId: String, userId: String, imageUri: Uri) {
        _updateSolutionLiveData.postValue(InProgress)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                multipartUtils.prepareFilePart("solutionImage", imageUri)
            }?.let {
                val data = answerFlowRepository.updateSolutionNew(
                    image = it,
                    solutionId = solutionId,
                    userId = userId
                )
                _updateSolutionLiveData.postValue(data)
            }
        }
    }

    /**
     * index must lie between 0 and size - 1, otherwise ArrayList.set throws
     * IndexOutOfBoundsException. After the reset, findFirstAskerTypeSolutionWithNoAction must run
     * again to pick a new pending solution.
     */
    fun updateSolutionList(solution : Solution, index : Int){
        solutionList[index] = solution

        // the pending asker-type solution with no action is cleared once the list is updated
        askerTypeSolutionWithNoAction = null
    }

    /**
     * The repository result is not used, and nothing is posted to any LiveData.
     */
    fun updateTitleShown(userId : String, titleId : String) {
        viewModelScope.launch {
            answerFlowRepository.updateUserAchievementShown(
                userId,
                titleId
            )
        }
    }

    /**
     * Posting null first clears the last user for observers before the saved user is read and
     * posted.
     */
    fun loadUser(){
        _user.postValue(null)
        viewModelScope.launch {
            val data = sharedPreferenceUtil.getUser()
            _user.postValue(data)
        }
    }
}
