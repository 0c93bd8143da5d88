/*
 * Creates view models by reflection and gives each one the same repository and application held by
 * this factory.
 */
package com.example.locolivesdk.trivia

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.example.locolivesdk.trivia.model.repository.LocoRepository

class TriviaViewModelFactory(val application: Application, val locoRepository: LocoRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class needs a public constructor taking LocoRepository then Application,
        // in that order; otherwise getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(
            LocoRepository::class.java, Application::class.java
        )
            .newInstance(locoRepository, application)
    }
}
