/*
 * Empty Dagger module with no bindings; components can include it.
 */
package com.example.locolivesdk.trivia.di

import dagger.Module

@Module
abstract class TriviaModule
