/*
 * Carries a question id with an optional chapter, subject and dummy-response flag.
 */
package com.norsanix.app.nativemodules.common.data.model.instantMatch

data class AskedQuestionBody (
    val questionId: String,
    val chapterId: String?,
    val subjectId: String?,
    val isDummyResponse: Boolean?
)
