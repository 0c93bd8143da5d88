/*
 * Registers view models in a Dagger multibound map keyed by their class, so a provider for each
 * view model can be looked up by class.
 */
package com.example.locolivesdk.trivia.di

import androidx.lifecycle.ViewModel
import com.example.locolivesdk.trivia.viewmodel.LiveGameViewModel
import com.example.locolivesdk.trivia.viewmodel.TriviaLandingViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TriviaViewModelModule {

    /**
     * Binds only aliases the concrete type as ViewModel; the key must name the same class, or
     * lookups by that class miss it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TriviaLandingViewModel::class)
    abstract fun bindsLiveScheduleVM(triviaLandingViewModel: TriviaLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiveGameViewModel::class)
    abstract fun bindsLiveGameVM(liveGameViewModel: LiveGameViewModel): ViewModel

}
