/*
 * Upgrades from 18 to 19 by adding an orientation column to video_projects and a keep_audio flag
 * to video_project_scenes, between a drop and a recreate of the AssetDto view.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_18_19_Impl extends Migration {
  public DbManager_AutoMigration_18_19_Impl() {
    super(18, 19);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Uses the same dispatch as every statement here: instrumented execSQL for a framework
    // SQLiteDatabase and plain execSQL otherwise. DROP VIEW throws if AssetDto is absent, since it
    // has no IF EXISTS.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP VIEW AssetDto");
    } else {
      db.execSQL("DROP VIEW AssetDto");
    }
    // SQLite will not add a NOT NULL column without a non-null default, so the default is
    // required. Every project that existed before the upgrade reads as 'LANDSCAPE' afterwards.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `video_projects` ADD COLUMN `orientation` TEXT NOT NULL DEFAULT 'LANDSCAPE'");
    } else {
      db.execSQL("ALTER TABLE `video_projects` ADD COLUMN `orientation` TEXT NOT NULL DEFAULT 'LANDSCAPE'");
    }
    // Existing scenes get the default false, and NOT NULL stops later rows from leaving the flag
    // empty.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `video_project_scenes` ADD COLUMN `keep_audio` INTEGER NOT NULL DEFAULT false");
    } else {
      db.execSQL("ALTER TABLE `video_project_scenes` ADD COLUMN `keep_audio` INTEGER NOT NULL DEFAULT false");
    }
    // The same view text as before the drop, restored once both new columns exist.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
