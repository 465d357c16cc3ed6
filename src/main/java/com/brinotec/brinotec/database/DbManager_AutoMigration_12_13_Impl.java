/*
 * Moves the Room schema from version 12 to 13 by adding a nullable name column to
 * cubicasa_floorplan. The AssetDto view is dropped before the change and recreated afterwards with
 * identical SQL, and every statement is routed to SQLiteInstrumentation.execSQL for a framework
 * SQLiteDatabase or to db.execSQL otherwise.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_12_13_Impl extends Migration {
  public DbManager_AutoMigration_12_13_Impl() {
    super(12, 13);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    if (!((Object) db instanceof SQLiteDatabase)) {
      // Without IF EXISTS this fails unless AssetDto exists, so it relies on the view left by the
      // 11 to 12 migration.
      db.execSQL("DROP VIEW AssetDto");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP VIEW AssetDto");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // Existing floorplan rows read NULL for name; the view selects only named columns, so name
      // does not appear in it.
      db.execSQL("ALTER TABLE `cubicasa_floorplan` ADD COLUMN `name` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `cubicasa_floorplan` ADD COLUMN `name` TEXT DEFAULT NULL");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
