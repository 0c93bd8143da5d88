/*
 * Holds a paging offset and limit, both kept as strings.
 */
package com.example.locolivesdk.trivia.model.core

 class PageKey(val offset : String,val limit : String)
