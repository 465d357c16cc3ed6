/*
 * Upgrades the schema from version 9 to 10 by adding one integer column, is_uwa, to panos. It uses
 * SQLiteInstrumentation for a framework SQLiteDatabase handle and execSQL otherwise.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_9_10_Impl extends Migration {
  public DbManager_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    if (!((Object) db instanceof SQLiteDatabase)) {
      // Existing panos read 0, because NOT NULL requires the default.
      db.execSQL("ALTER TABLE `panos` ADD COLUMN `is_uwa` INTEGER NOT NULL DEFAULT 0");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `panos` ADD COLUMN `is_uwa` INTEGER NOT NULL DEFAULT 0");
    }
  }
}
