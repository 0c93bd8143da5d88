/*
 * Gson builds this classification of one question: its predicted Subject and the suggested
 * chapters, each a Topic that carries its own Subject.
 */
package com.norsanix.app.nativemodules.common.data.model.classify

import com.google.gson.annotations.SerializedName
import com.norsanix.app.nativemodules.common.data.model.common.Subject

data class QuestionClassifyResponse(
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("predictedSubject")
    val predictedSubject: Subject,
    @SerializedName("suggestedChapters")
    val suggestedChapters: List<Topic>
)
