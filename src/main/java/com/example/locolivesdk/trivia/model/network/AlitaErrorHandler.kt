/*
 * Defines error categories in an enum, plus an Error exception that carries a category, a status,
 * a message, an optional field map and a code.
 */
package com.example.locolivesdk.trivia.model.network

class AlitaErrorHandler :Throwable() {
enum class Type {
    NO_INTERNET, TRY_LATER, TRY_NOW, SIGN_OUT, API, UNKNOWN
}
class Error(var type: Type, var status:Int, var errorMessage: String, var mErrorFieldsMap: HashMap<String, String>?, var code: String) : RuntimeException()
}
