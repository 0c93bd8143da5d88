/*
 * Page of PageItem results with optional next and previous links, all nullable.
 */
package com.example.locolivesdk.trivia.model.core

class PagedResponse<T : PageItem> {
    var next: String? = null
    var previous: String? = null
    var results: List<T>? = null
}
