package com.norsanix.app.nativemodules.instasolv.instantMatch

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.norsanix.app.R
import com.norsanix.app.databinding.ActivityInstantMatchBinding
import com.norsanix.app.nativemodules.common.base.BaseBindingActivity
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class InstantMatchActivity : Hilt_InstantMatchActivity<ActivityInstantMatchBinding>(){

    private var questionPosition = 0

    private var isSampleQuestion = false

    /**
     * Defaults to "" rather than null. newIntent omits null ids, so a caller passing null still
     * leaves this as "".
     */
    private var topicId : String? = ""
    private var subjectId : String? = ""
    private var subjectName : String? = null
    private var topicName : String? = null

    private lateinit var filePath: String

    /**
     * Set only when the extra is present, but setupUi reads it unconditionally. A launch without
     * EXTRA_QUESTION_ID throws UninitializedPropertyAccessException.
     */
    private lateinit var questionId : String

    private var listType : String? = null

    private lateinit var individualAnsFragment : InstantMatchIndividualAnsFragment

    private lateinit var instantMatchListFragment: InstantMatchListFragment

    private val viewModel: InstantMatchViewModel by viewModels()

    @Inject
    lateinit var sharedPreferences : SharedPreferenceUtil

    companion object {

        private const val ASK_FLOW = "AskFlow"

        private const val EXTRA_SCREEN_SOURCE = "SCREEN_SOURCE"

        private const val EXTRA_QUESTION_ID = "questionId"

        private const val EXTRA_TOPIC_ID = "topicId"

        private const val EXTRA_SUBJECT_ID = "subjectId"

        private const val EXTRA_SUBJECT_NAME = "subjectName"

        private const val EXTRA_TOPIC_NAME = "topicName"

        const val INSTANT_MATCH_FRAGMENT_COMMUNICATION = "INSTANT_MATCH_KEY_REQ"

        private const val EXTRA_FILE_PATH = "EXTRA_FILE_PATH"

        private const val EXTRA_LIST_TYPE = "EXTRA_LIST_TYPE"

        const val resultCodeIncorrectCorrectMarkIndicator = 101

        const val EXTRA_QUESTION_POS = "EXTRA_QUESTION_POS"

        const val EXTRA_IS_SAMPLE_QUESTION = "sampleQuestion"

        const val EXTRA_SIMILAR_QUES_RESP = "EXTRA_SIMILAR_QUES_RESP"

        const val EXTRA_SIMILAR_QUES_RESP_POS = "EXTRA_SIMILAR_QUES_RESP_POS"

        const val FULL_QNA_FRAGMENT = "fullQuesFragment"
        const val SHOW_FULL_PAGE_QUESTION = "showFullPageQuestion"

        /**
         * Nullable optionals are not put at all, so readArguments keeps the field defaults for
         * them. source falls back to ASK_FLOW.
         */
        fun newIntent(
            context: Context,
            questionId: String,
            topicId: String?,
            subjectId: String?,
            listType: String? = null,
            source: String? = ASK_FLOW,
            subjectName: String?,
            topicName: String?,
            isSampleQuestion : Boolean = false
        ): Intent {
            val intent = Intent(context, InstantMatchActivity::class.java)
            intent.putExtra(EXTRA_SCREEN_SOURCE, source)
            intent.putExtra(EXTRA_QUESTION_ID, questionId)
            topicId?.let { intent.putExtra(EXTRA_TOPIC_ID, it) }
            subjectId?.let { intent.putExtra(EXTRA_SUBJECT_ID, it) }
            listType?.let { intent.putExtra(EXTRA_LIST_TYPE, it) }
            subjectName?.let { intent.putExtra(EXTRA_SUBJECT_NAME, it) }
            topicName?.let { intent.putExtra(EXTRA_TOPIC_NAME, it) }
            intent.putExtra(EXTRA_IS_SAMPLE_QUESTION,isSampleQuestion)
            return intent
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_instant_match
    }

    override fun readArguments(extras: Intent) {

        // Each string field is overwritten only when its extra exists; absent extras keep the
        // declared defaults.
        intent?.let { startingIntent ->
            questionPosition = startingIntent.getIntExtra(EXTRA_QUESTION_POS, 0)
            startingIntent.getStringExtra(EXTRA_FILE_PATH)?.let{ filePath = it }
            startingIntent.getStringExtra(EXTRA_LIST_TYPE)?.let{ listType = it }
            startingIntent.getStringExtra(EXTRA_SCREEN_SOURCE)?.let { _ ->
            }
            startingIntent.getStringExtra(EXTRA_SUBJECT_ID)?.let { subjectId = it }
            startingIntent.getStringExtra(EXTRA_QUESTION_ID)?.let {
                questionId = it
            }
            startingIntent.getStringExtra(EXTRA_TOPIC_ID)?.let {
                topicId = it
            }
            startingIntent.getStringExtra(EXTRA_SUBJECT_NAME)?.let {
                subjectName = it
            }
            startingIntent.getStringExtra(EXTRA_TOPIC_NAME)?.let {
                topicName= it
            }
            isSampleQuestion = startingIntent.getBooleanExtra(EXTRA_IS_SAMPLE_QUESTION, false)
        }
    }

    override fun setupUi() {
        setLightStatusBarColor()

        // Relies on readArguments having already assigned questionId.
        instantMatchListFragment = InstantMatchListFragment.newInstance(
            sharedPreferences.userId,
            questionId ,
            topicId,
            subjectId,
            topicName,
            subjectName,
            listType,
            isSampleQuestion
        )

        // Passes "" rather than null, so the `tag ?: fragment.tag` fallback never applies and the
        // list fragment's tag is "".
        replaceFragment(instantMatchListFragment,"")

        // Bound to this activity's lifecycle, so results arrive only while it is at least STARTED.
        // Registering again under the same key replaces the previous listener.
        getFragmentCommunication()

    }

    override fun setListener() {

    }

    override fun observeData() {
        viewModel.newAddQuestionLiveData.observe(this) {

            if (it is ClientResult.Error) {
                showErrorToast(it.error.localizedMessage)
            }
            else if(it == ClientResult.InProgress){

            }else if(it is ClientResult.Success) {
                // Sample questions never mark the user as an asker. InProgress is deliberately a
                // no-op.
                if(!isSampleQuestion) {
                    sharedPreferences.putIsUserAskererType(true)
                }
            }
        }
    }

    private fun getFragmentCommunication() {
        supportFragmentManager.setFragmentResultListener(
            INSTANT_MATCH_FRAGMENT_COMMUNICATION,
            this
        ) { _,result: Bundle ->
            result.getParcelable<SimilarQuestionResp>(EXTRA_SIMILAR_QUES_RESP)?.let { resp ->
                addFragment(resp,result.getInt(EXTRA_SIMILAR_QUES_RESP_POS))
            }
        }
    }

    private fun addFragment(resp: SimilarQuestionResp, similarQuesRespPos: Int) {
        // The two branches differ only in isFirstQuestion, which follows shouldShowToolTip().
        individualAnsFragment = if (viewModel.shouldShowToolTip()){
            InstantMatchIndividualAnsFragment.newInstance(
                userId = sharedPreferences.userId,
                similarQuestionResp = resp, position = similarQuesRespPos,
                isFirstQuestion = true, isSampleQuestion = isSampleQuestion
            )
        }else{
            InstantMatchIndividualAnsFragment.newInstance(
                userId = sharedPreferences.userId,
                similarQuestionResp = resp, position = similarQuesRespPos,
                isFirstQuestion = false, isSampleQuestion = isSampleQuestion
            )
        }

        val transition =supportFragmentManager.beginTransaction()
        // add, not replace, keeps the list fragment and its state underneath. Popping
        // SHOW_FULL_PAGE_QUESTION on back reveals it again.
        transition.add(R.id.instantMatchesContainer_CL, individualAnsFragment, FULL_QNA_FRAGMENT)
        transition.addToBackStack(SHOW_FULL_PAGE_QUESTION)
        // Asynchronous commit is required because commitNow throws when the transaction is added
        // to the back stack.
        transition.commit()
    }



    private fun replaceFragment(fragment: Fragment, tag:String?) {
        val transition =supportFragmentManager.beginTransaction()
        transition.replace(binding.instantMatchesContainerCL.id, fragment, tag ?: fragment.tag)
        // Runs synchronously with no back-stack entry, so the list is the base content and back is
        // not consumed by the fragment manager.
        transition.commitNow()
    }


    /**
     * Returns false before setupUi assigns the fragment. isVisible implies isAdded, so the result
     * effectively equals isAdded.
     */
    private fun ifInstantMatchListFragmentVisible() : Boolean {
        if(!::instantMatchListFragment.isInitialized)
            return false

        if(instantMatchListFragment.isAdded || instantMatchListFragment.isVisible){
            return true
        }

        return false
    }
}
