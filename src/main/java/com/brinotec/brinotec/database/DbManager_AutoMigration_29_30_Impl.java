/*
 * Upgrades the schema from version 29 to 30 by adding photo_uuid and motorizedWideAngle to photos,
 * between dropping and recreating the AssetDto view. The view reads from photos, so it is dropped
 * before the columns go in and rebuilt afterwards with the same definition. A statement is routed
 * through SQLiteInstrumentation only when the handle is a framework SQLiteDatabase.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_29_30_Impl extends Migration {
  public DbManager_AutoMigration_29_30_Impl() {
    super(29, 30);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("DROP VIEW AssetDto");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP VIEW AssetDto");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // photo_uuid is nullable and has no default value, so rows that existed before this step
      // hold NULL until they are written.
      db.execSQL("ALTER TABLE `photos` ADD COLUMN `photo_uuid` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `photos` ADD COLUMN `photo_uuid` TEXT DEFAULT NULL");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // This is an INTEGER flag. The NOT NULL constraint requires a default, which gives every
      // existing photo 0.
      db.execSQL("ALTER TABLE `photos` ADD COLUMN `motorizedWideAngle` INTEGER NOT NULL DEFAULT 0");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `photos` ADD COLUMN `motorizedWideAngle` INTEGER NOT NULL DEFAULT 0");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // The view is recreated only after both columns exist, so it is back in place before migrate
      // returns.
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
