/*
 * Upgrades the schema from version 33 to 34 by adding a nullable pano_uuid to panos and a nullable
 * video_uuid to videos, between dropping and recreating the AssetDto view. Both tables feed the
 * view, so it is removed first and rebuilt from the same SELECT last. Each statement is sent
 * through SQLiteInstrumentation for a framework SQLiteDatabase handle and through execSQL
 * otherwise.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_33_34_Impl extends Migration {
  public DbManager_AutoMigration_33_34_Impl() {
    super(33, 34);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("DROP VIEW AssetDto");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP VIEW AssetDto");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // Rows present before the upgrade keep NULL here, because nothing in this step fills in
      // identifiers.
      db.execSQL("ALTER TABLE `panos` ADD COLUMN `pano_uuid` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `panos` ADD COLUMN `pano_uuid` TEXT DEFAULT NULL");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("ALTER TABLE `videos` ADD COLUMN `video_uuid` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `videos` ADD COLUMN `video_uuid` TEXT DEFAULT NULL");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // For example, a pano with tour_title 'T', title 'P' and timestamp 5 appears in the view as
      // ('T', 'P', 5, 'PANO').
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
