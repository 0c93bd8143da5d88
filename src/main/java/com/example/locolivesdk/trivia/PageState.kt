package com.example.locolivesdk.trivia

enum class PageState {
    NO_DATA,
    FIRST_PAGE_LOADING,
    FIRST_PAGE_LOADED,
    FIRST_PAGE_ERROR
}
