/*
 * Declares the Retrofit contract for the question-and-answer backend, covering login, question
 * feeds and lookup, asking and classifying questions from images, uploading solution images, match
 * feedback, reports, unread counts, badges and notification strips. Retrofit generates the
 * implementation from these annotations. Each method is a suspend function that returns a Response
 * wrapper, so HTTP error statuses arrive as values the caller must check, while network failures
 * throw. Most calls send identifiers such as userId as URL query parameters. Only
 * submitMatchFeedback and askQuestion send a JSON body, and the three multipart calls each send
 * one image part.
 */
package com.norsanix.app.nativemodules.common.data.remote

import com.google.gson.JsonObject
import com.norsanix.app.nativemodules.common.data.model.answerFlow.CanAnswer
import com.norsanix.app.nativemodules.common.data.model.answerFlow.MarkedParentResponse
import com.norsanix.app.nativemodules.common.data.model.answerFlow.MatchFeedbackModel
import com.norsanix.app.nativemodules.common.data.model.answerFlow.NewBadgeResponse
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportQuestion
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportReason
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution
import com.norsanix.app.nativemodules.common.data.model.answerFlow.SolutionResp
import com.norsanix.app.nativemodules.common.data.model.classify.ChapterSearchResponse
import com.norsanix.app.nativemodules.common.data.model.classify.QuestionClassifyResponse
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.model.feed.SubjectFilterResponse
import com.norsanix.app.nativemodules.common.data.model.home.LoginResponse
import com.norsanix.app.nativemodules.common.data.model.instantMatch.AskedQuestionBody
import com.norsanix.app.nativemodules.common.data.model.instantMatch.InstantMatchResponse
import com.norsanix.app.nativemodules.common.data.model.instantMatch.QuestionAndAvatarUrl
import com.norsanix.app.nativemodules.common.data.model.instantMatch.ScrollCountResponse
import com.norsanix.app.nativemodules.common.data.model.notification_strip.NotificationStrip
import com.norsanix.app.nativemodules.common.data.model.previous_flow.QnaUnreadActionsCount
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import java.util.ArrayList

/**
 * No base URL is set here; the Retrofit instance that creates this interface supplies it. Paths
 * starting with a slash resolve from that host's root and drop any path segment in the base URL.
 */
interface InstasolvApiService {
    /**
     * The absolute URL overrides the base URL, so login goes to a different host from every other
     * call. The request carries no body or parameters of its own.
     */
    @POST("https://user.examplecorp.example/user/exampleqna/login")
    suspend fun loginNorsanixUser(): Response<LoginResponse>

    @GET("/report/")
    suspend fun getReportReasons(
    ): Response<List<ReportReason>>

    /**
     * All four values go in the query string of a POST with no body. reportIds is a single string,
     * so several reasons have to be joined by the caller before the call.
     */
    @POST("/question/report")
    suspend fun reportQuestion(
        @Query("questionId") questionId:String,
        @Query("userId") userId:String,
        @Query("reportIds") reportIds:String,
        @Query("userAccess") userAccess:String
    ): Response<ReportQuestion>

    /**
     * paginateQuestionId is non-null, so it is sent on every request, including the first page.
     */
    @GET("/v2/question/forUser")
    suspend fun getQuestionsForUser(
        @Query("userId") userId: String,
        @Query("paginateQuestionId") paginateQuestionId : String,

    ): Response<List<Question>>

    /**
     * chapters is nullable, and when it is null Retrofit leaves it out of the URL. The non-null
     * subjects is always sent. The two integers are sent as their decimal text.
     */
    @GET("/v2/answerCommunity/answerCommunityFeed")
    suspend fun getCommunityFeed(
        @Query("userId") userId: String,
        @Query("examId") examId : String,
        @Query("subjects") subjects : String,
        @Query("chapters") chapters : String?,
        @Query("sessionNumber") sessionNumber: Int,
        @Query("paginateQuestions") paginateQuestions : Int
    ): Response<List<Question>>

    /**
     * The PUT has no body; the question is identified only by the query parameter.
     */
    @PUT("/question/addToCommunity")
    suspend fun askInCommunity(
        @Query("questionId") questionId: String,
    ): Response<Question>


    @GET("/v2/question/sampleQuestionVUser")
    suspend fun getSampleQuestion(
    ): Response<Question>

    @GET("/question")
    suspend fun getQuestionById(
        @Query("questionId") questionId: String,
    ): Response<Question>

    @GET("/v2/solution/userAnsweredQuestions")
    suspend fun getUserAnsweredQuestions(
        @Query("userId") userId: String,
        @Query("paginateQuestionId") paginateQuestionId : String,

        ): Response<List<Question>>

    /**
     * The query values travel in the URL, and the multipart body holds only the image part. The
     * part's form name and file name come from the MultipartBody.Part the caller builds.
     */
    @Multipart
    @POST("/solution")
    suspend fun addSolutionNew(
        @Query("userId") userId: String,
        @Query("questionId") questionId: String,
        @Part solutionImageFile : MultipartBody.Part
    ): Response<Solution>

    /**
     * Replaces the image of an existing solution, identified by solutionId, rather than creating a
     * new one as addSolutionNew does.
     */
    @Multipart
    @PUT("/v2/answerCommunity/changeSolutionImage")
    suspend fun updateSolutionNew(
        @Query("solutionId") solutionId: String,
        @Query("userId") userId: String,
        @Part solutionImageFile : MultipartBody.Part
    ): Response<Solution>

    /**
     * The response is decoded into QnaUnreadActionsCount, so its field names follow the
     * SerializedName keys on that class.
     */
    @GET("/v2/home/newActivityCount")
    suspend fun getQnaUnreadCount(
        @Query("userId") userId: String,
        ): Response<QnaUnreadActionsCount>

    @GET("/v2/answerCommunity/canAnswer")
    suspend fun canUserAnswerQuestionUpdated(
        @Query("questionId") questionId: String,
        @Query("userId") userId: String
    ): Response<CanAnswer>

    @Multipart
    @POST("/qna/v2/question/classify")
    suspend fun classifyQuestion(

        @Query("userId") userId: String,
        @Part questionImageFile: MultipartBody.Part
    ): Response<QuestionClassifyResponse>

    @GET("/v2/answerCommunity/UnAnsweredQuestionsForUser")
    suspend fun getSimilarQuestionsForNoQuestionMatch(
        @Query("questionId") questionId: String,
        @Query("userId") userId: String
    ): Response<List<Question>>

    @GET("/v2/answerCommunity/getAllSolutionsForQuestionId")
    suspend fun getAllSolutionsForQuestionId(
        @Query("questionId") questionId: String,
        @Query("userId") userId: String
    ): Response<SolutionResp>

    /**
     * The model is serialized into the request body by the Retrofit converter, and the result is
     * decoded as MarkedParentResponse.
     */
    @PUT("/qna/v1/question/matchFeedback")
    suspend fun submitMatchFeedback(
        @Body matchFeedbackModel: MatchFeedbackModel
    ): Response<MarkedParentResponse>

    /**
     * bestResult is sent as the text true or false.
     */
    @GET("/qna/v1/question/matchHistory")
    suspend fun getRemainingMatchHistoryForQuestion(
        @Query("questionId") questionId: String,
        @Query("bestResult") bestResult : Boolean
    ): Response<InstantMatchResponse>

    /**
     * Despite its get prefix, this is a POST that updates the action state on a solution for the
     * user. type is passed through as an integer code and returns the resulting Solution.
     */
    @POST("/v2/answerCommunity/updateActionStateOnSolution")
    suspend fun getDataForSolutionAction(
        @Query("solutionId") solutionId: String,
        @Query("userId") userId: String,
        @Query("type") type : Int
    ): Response<Solution>

    @GET("/qna/v3/question/getScrollCount")
    suspend fun getScrollCount(
    ): Response<ScrollCountResponse>

    /**
     * Returns the same InstantMatchResponse type as getRemainingMatchHistoryForQuestion, so both
     * results can be handled by the same code.
     */
    @POST("/qna/v3/question/submit")
    suspend fun askQuestion(
        @Body askedQuestionBody: AskedQuestionBody
    ): Response<InstantMatchResponse>

    @GET("/v2/answerCommunity/getQuestionsForPopUp")
    suspend fun getQuestionAndAvatarUrl(
        @Query("userId") userId: String,
    ): Response<ArrayList<QuestionAndAvatarUrl>>

    @GET("/v2/home/getFilterSubjectsForUser")
    suspend fun getFilterSubjectsForUser(
        @Query("userId") userId: String,
        @Query("examId") examId: String,
    ): Response<SubjectFilterResponse>

    /**
     * subjectId is nullable and is omitted from the URL when null, unlike the other three
     * parameters, which are always sent.
     */
    @GET("/qna/search-chapter")
    suspend fun doChapterSearch(
        @Query("examId") examId: String,
        @Query("subjectId") subjectId: String?,
        @Query("term") term: String,
        @Query("userId") userId: String
    ): Response<List<ChapterSearchResponse>>

    @GET("/v2/user/newTitles")
    suspend fun userNewBadge(
        @Query("userId") userId: String,
    ): Response<NewBadgeResponse>

    /**
     * The reply is left as an untyped JsonObject, so callers read any fields by name themselves.
     */
    @PUT("/v2/user/updateUserAchievements")
    suspend fun updateUserAchievementShown(
        @Query("userId") userId: String,
        @Query("titleId") titleId: String,
    ): Response<JsonObject>
    @GET("/examplecorp/v1/user/activeStripNotifications")
    suspend fun getActiveStripNotifications(
        @Query("userId") userId: String,
    ): Response<ArrayList<NotificationStrip>>

    /**
     * Decodes into the same SubjectFilterResponse as getFilterSubjectsForUser, but the parameters
     * are in the opposite order, examId then userId.
     */
    @GET("/home/getOrderedSubjectsForFilterGroup")
    suspend fun getOrderedSubjectsForFilterGroup(
        @Query("examId") examId: String,
        @Query("userId") userId: String,
    ): Response<SubjectFilterResponse>
}
