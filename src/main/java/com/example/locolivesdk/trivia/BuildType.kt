/*
 * Names the build kinds that BuildUtils maps build configurations onto.
 */
package com.example.locolivesdk.trivia

enum class BuildType {
    DEV, BETA, RELEASE
}
