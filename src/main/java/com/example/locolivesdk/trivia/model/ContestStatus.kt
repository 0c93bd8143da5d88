/*
 * Names three contest states: not yet started, running and ended.
 */
package com.example.locolivesdk.trivia.model

enum class ContestStatus {
    CONTEST_NOT_STARTED,
    CONTEST_RUNNING,
    CONTEST_ENDED
}
