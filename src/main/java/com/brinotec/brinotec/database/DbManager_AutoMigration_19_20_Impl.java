/*
 * Upgrades from 19 to 20 by adding trim_start and trim_end to video_project_scenes. The AssetDto
 * view is dropped before the change and recreated after it.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_19_20_Impl extends Migration {
  public DbManager_AutoMigration_19_20_Impl() {
    super(19, 20);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Runs through SQLiteInstrumentation.execSQL for a framework SQLiteDatabase and through the
    // SupportSQLiteDatabase otherwise. It throws if the view is missing, since there is no IF
    // EXISTS.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP VIEW AssetDto");
    } else {
      db.execSQL("DROP VIEW AssetDto");
    }
    // Both trim columns are nullable with a NULL default, so every scene created before the
    // upgrade has NULL trim_start and trim_end. Code that reads them must accept NULL.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `video_project_scenes` ADD COLUMN `trim_start` INTEGER DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `video_project_scenes` ADD COLUMN `trim_start` INTEGER DEFAULT NULL");
    }
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `video_project_scenes` ADD COLUMN `trim_end` INTEGER DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `video_project_scenes` ADD COLUMN `trim_end` INTEGER DEFAULT NULL");
    }
    // Recreated with the unchanged four-table union, so AssetDto reads work again once both
    // columns are in place.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
