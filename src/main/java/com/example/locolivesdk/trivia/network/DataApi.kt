/*
 * Empty interface: it declares no endpoints, so it offers no calls.
 */
package com.example.locolivesdk.trivia.network

interface DataApi {
}
