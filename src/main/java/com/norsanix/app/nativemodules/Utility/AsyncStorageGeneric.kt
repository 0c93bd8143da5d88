/*
 * Loads the app's persisted JavaScript state from the AsyncStorage SQLite table once, when the
 * object is built, and answers lookups into it. The init block runs fetch, which scans every row,
 * parses the value under key "persist:root" into store, then closes the cursor and database. Each
 * getter takes one top-level entry of store, which is itself a quoted JSON string. It strips that
 * entry's outer quotes and backslashes, parses it and reads beneath its "data" object. Getters do
 * not throw: failures are logged and a fallback is returned.
 */
package com.norsanix.app.nativemodules.Utility

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.facebook.react.bridge.ReactApplicationContext
import com.reactnativecommunity.asyncstorage.ReactDatabaseSupplier
import org.json.JSONObject

class AsyncStorageGeneric (var context: ReactApplicationContext) {
      /**
       * Cursor over every row of the table, with all columns; fetch closes it in its finally
       * block.
       */
      private var catalystLocalStorage: Cursor? = null
      /**
       * Parsed "persist:root" object, assigned only during construction; it stays null when no
       * such row exists or its value fails to parse.
       */
      var store: JSONObject? = null

      companion object {
         var TAG = "AsyncStorageGeneric"
      }

      var readableDatabase: SQLiteDatabase? = null
      /**
       * An exception while reading one row is logged and the scan moves on. A failure to open or
       * query the database propagates out of the constructor.
       */
      private fun fetch() {
            try {
                  readableDatabase =
                      ReactDatabaseSupplier.getInstance(context).readableDatabase
                  catalystLocalStorage = readableDatabase?.query(
                      "catalystLocalStorage",
                      null,
                      null,
                      null,
                      null,
                      null,
                      null
                  )

                  // With all columns selected, column 0 holds the key and column 1 the value; a
                  // later row with the same key would overwrite store.
                  var haveRow = catalystLocalStorage!!.moveToFirst()
                  while (haveRow) {
                        try {
                              val key = catalystLocalStorage?.getString(0)
                              val value = catalystLocalStorage?.getString(1)
                              if ("persist:root" == key) {
                                    store = JSONObject(value)
                              }
                        } catch (e: Exception) {
                              Log.e(TAG, "Error when reading from asyncstorage", e)
                        }
                        haveRow = catalystLocalStorage!!.moveToNext()
                  }
            } finally {
                  if (catalystLocalStorage != null) {
                        catalystLocalStorage?.close()
                  }
                  if (readableDatabase != null) {
                        readableDatabase?.close()
                  }
            }
      }


      init {
            fetch()
      }

      fun getReducerValueBoolean(reducer: String, searchKey: String): Boolean? {
            var value: Boolean? = null
            try {
                  // The first and last characters and every backslash are removed, so an entry
                  // "{\"data\":{\"on\":true}}" becomes {"data":{"on":true}}.
                  val replacedData = store?.getString(reducer)?.let {
                        it.substring(1, it.length - 1).replace("\\", "");
                  }
                  // optBoolean gives false when searchKey is absent, while a missing "data" object
                  // or any other failure leaves the result null.
                  value = JSONObject(replacedData).getJSONObject("data")?.optBoolean(searchKey)
            } catch (e: Exception) {
                  Log.e(TAG, "Error when reading from $reducer for $searchKey", e)
            }
            return value
      }

      fun getReducerValueString(reducer: String, searchKey: String): String? {
            // Stays an empty string when parsing fails; optString also yields an empty string for
            // an absent key.
            var value: String? = ""
            try {
                  val replacedData = store?.getString(reducer)?.let {
                        it.substring(1, it.length - 1).replace("\\", "");
                  }
                  value = JSONObject(replacedData).getJSONObject("data")?.optString(searchKey)
            } catch (e: Exception) {
                  Log.e(TAG, "Error when reading from $reducer for $searchKey", e)
            }
            return value
      }

      fun getUserId(): String? {
            var value: String? = ""
            try {
                  val replacedData = store?.getString("user")?.let {
                        it.substring(1, it.length - 1).replace("\\", "");
                  }
                  // Walks data.userData.data.userId; any missing level throws into the catch, so
                  // the caller gets an empty string.
                  value = JSONObject(replacedData).getJSONObject("data")?.getJSONObject("userData")!!.optJSONObject("data")?.optString("userId")!!
            } catch (e: Exception) {
                  Log.e(TAG, "Error when reading from userId from userData", e)
            }
            return value
      }
}
