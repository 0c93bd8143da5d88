// Stand-in for @react-native-async-storage/async-storage, which is not served here: its native module.
package com.reactnativecommunity.asyncstorage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

/** JavaScript's AsyncStorage: key/value pairs kept in the catalystLocalStorage table. */
public class AsyncStorageModule extends ReactContextBaseJavaModule {
  public AsyncStorageModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNCAsyncStorage";
  }

  /** Calls back (null, [[key, value or null], ...]). */
  @ReactMethod
  public void multiGet(ReadableArray keys, Callback callback) {
    // This stub queries on whichever thread calls it, while the library's module runs multiGet and
    // multiSet as tasks on a background executor.
    SQLiteDatabase db = ReactDatabaseSupplier.getInstance(getReactApplicationContext()).getReadableDatabase();
    WritableArray data = Arguments.createArray();
    for (int i = 0; i < keys.size(); i++) {
      WritableArray pair = Arguments.createArray();
      pair.pushString(keys.getString(i));
      try (Cursor c = db.rawQuery("SELECT value FROM " + ReactDatabaseSupplier.TABLE_CATALYST + " WHERE key = ?",
          new String[] {keys.getString(i)})) {
        pair.pushString(c.moveToFirst() ? c.getString(0) : null);
      }
      data.pushArray(pair);
    }
    callback.invoke(null, data);
  }

  /** Takes [[key, value], ...]; calls back with no arguments, or with an error. */
  @ReactMethod
  public void multiSet(ReadableArray keyValueArray, Callback callback) {
    SQLiteDatabase db = ReactDatabaseSupplier.getInstance(getReactApplicationContext()).getWritableDatabase();
    db.beginTransaction();
    try {
      for (int i = 0; i < keyValueArray.size(); i++) {
        ReadableArray pair = keyValueArray.getArray(i);
        if (pair.size() != 2 || pair.getString(0) == null || pair.getString(1) == null) {
          WritableMap error = Arguments.createMap();
          error.putString("message", "Invalid key or value");
          callback.invoke(error);
          return;
        }
        db.execSQL("INSERT OR REPLACE INTO " + ReactDatabaseSupplier.TABLE_CATALYST + " (key, value) VALUES (?, ?)",
            new Object[] {pair.getString(0), pair.getString(1)});
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    callback.invoke();
  }
}
