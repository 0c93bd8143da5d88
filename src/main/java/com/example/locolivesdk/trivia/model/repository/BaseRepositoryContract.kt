/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.example.locolivesdk.trivia.model.repository

interface BaseRepositoryContract {
}
