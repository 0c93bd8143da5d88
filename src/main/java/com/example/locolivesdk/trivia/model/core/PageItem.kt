/*
 * Marker interface that bounds the item type PagedResponse may hold.
 */
package com.example.locolivesdk.trivia.model.core

interface PageItem
