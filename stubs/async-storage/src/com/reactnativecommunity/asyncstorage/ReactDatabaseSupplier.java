// Stand-in for @react-native-async-storage/async-storage, which is not served here: its SQLite store.
package com.reactnativecommunity.asyncstorage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database AsyncStorage keeps its key/value pairs in (table catalystLocalStorage). */
public class ReactDatabaseSupplier extends SQLiteOpenHelper {
  public static final String DATABASE_NAME = "RKStorage";
  static final String TABLE_CATALYST = "catalystLocalStorage";
  private static ReactDatabaseSupplier sInstance;

  private ReactDatabaseSupplier(Context context) {
    super(context, DATABASE_NAME, null, 1);
  }

  public static synchronized ReactDatabaseSupplier getInstance(Context context) {
    if (sInstance == null) sInstance = new ReactDatabaseSupplier(context.getApplicationContext());
    return sInstance;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE " + TABLE_CATALYST + " (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
