package com.norsanix.app.nativemodules.common.util

import android.net.Uri

object DeepLinkParserUtil {

    /**
     * The question id of a question deep link: its questionId query parameter, else the path
     * segment after a "question" segment (e.g. .../question/<id>); "" when the link has neither.
     */
    fun getQuestionId(deeplink: String): String {
        val uri = Uri.parse(deeplink)
        if (!uri.isHierarchical) return ""
        uri.getQueryParameter("questionId")?.let { return it }
        val segments = uri.pathSegments
        val index = segments.indexOfFirst { it.startsWith("question", ignoreCase = true) }
        return if (index >= 0 && index + 1 < segments.size) segments[index + 1] else ""
    }
}
