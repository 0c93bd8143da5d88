/*
 * Gson-parsed response pairing one question with its solutions; the JSON key solutionsList maps
 * onto the solutionList property.
 */
package com.norsanix.app.nativemodules.common.data.model.answerFlow

import com.google.gson.annotations.SerializedName
import com.norsanix.app.nativemodules.common.data.model.common.Question

data class SolutionResp(
    @SerializedName("question")
    val question: Question,
    @SerializedName("solutionsList")
    val solutionList: ArrayList<Solution>
)
