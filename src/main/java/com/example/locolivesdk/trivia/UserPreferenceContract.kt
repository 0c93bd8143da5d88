/*
 * Declares typed accessors for stored user values, such as tokens, contest ids, coins, language,
 * user and profile. Each accessor is tied to the storage key named in its @Preference annotation.
 */
package com.example.locolivesdk.trivia

import com.example.locolivesdk.trivia.model.User
import com.example.locolivesdk.trivia.model.chat.Profile
import com.lacronicus.easydatastorelib.IntEntry
import com.lacronicus.easydatastorelib.LongEntry
import com.lacronicus.easydatastorelib.ObjectEntry
import com.lacronicus.easydatastorelib.Preference
import com.lacronicus.easydatastorelib.StringEntry

interface UserPreferenceContract {
    /**
     * If a key string is renamed, values saved under the old key can no longer be read through the
     * accessor.
     */
    @Preference("auth_token") fun authToken(): StringEntry
    @Preference("auth_refresh_token") fun authRefreshToken(): StringEntry
    @Preference("current_contest_uid") fun currentContestUID(): StringEntry
    @Preference("closed_contest_uid") fun closedContestUID(): StringEntry
    @Preference("life_used_contest_uid") fun lifeUsedContestUID(): StringEntry
    @Preference("revived_question_id") fun revivedQuestiontUID(): StringEntry
    @Preference("last_played_contest_uid") fun lastPlayedContestUID(): StringEntry
    @Preference("current_coins") fun currentCoins(): LongEntry
    @Preference("language") fun language(): IntEntry
    /**
     * ampLastQID and lastQIDForAmp use different keys, last_qid_amp and last_question_id, so they
     * hold separate values.
     */
    @Preference("last_qid_amp") fun ampLastQID(): StringEntry
    @Preference("last_question_id") fun lastQIDForAmp(): StringEntry
    @Preference("user") fun user(): ObjectEntry<User>
    @Preference("user_profile") fun userProfile(): ObjectEntry<Profile>
}
