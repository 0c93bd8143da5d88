/*
 * Has Dagger generate an injector subcomponent for each listed activity, so those activities can
 * have their dependencies injected.
 */
package com.example.locolivesdk.trivia.di

import com.example.locolivesdk.trivia.view.activities.LiveGameActivity
import com.example.locolivesdk.trivia.view.activities.TriviaLandingActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TriviaActivityBindingModule {

    @ContributesAndroidInjector
    abstract fun providesLiveScheduleActivity(): TriviaLandingActivity

    @ContributesAndroidInjector
    abstract fun providesLiveGame(): LiveGameActivity
}
