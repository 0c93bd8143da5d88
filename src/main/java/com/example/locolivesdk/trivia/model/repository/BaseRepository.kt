/*
 * Declares an open, empty class implementing BaseRepositoryContract, adding no behaviour.
 */
package com.example.locolivesdk.trivia.model.repository

open class BaseRepository : BaseRepositoryContract {
}
