/*
 * Base AndroidViewModel for subclasses; it adds no state or behaviour.
 */
package com.example.locolivesdk.trivia.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

}
