/*
 * Upgrades the database schema from version 27 to 28: it drops the AssetDto view, adds a non-null
 * sequence_type column to video_project_scenes, then recreates the view. Each statement goes
 * through SQLiteInstrumentation when the handle is a framework SQLiteDatabase, and straight to the
 * handle's execSQL otherwise. Both paths run the same SQL text.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_27_28_Impl extends Migration {
  public DbManager_AutoMigration_27_28_Impl() {
    // Room picks this migration only for an upgrade that starts at version 27 and ends at 28.
    super(27, 28);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // DROP VIEW has no IF EXISTS clause, so this throws if AssetDto is absent at version 27.
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("DROP VIEW AssetDto");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP VIEW AssetDto");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // SQLite accepts an added NOT NULL column only with a non-null default, so every existing
      // scene row reads 'video'.
      db.execSQL("ALTER TABLE `video_project_scenes` ADD COLUMN `sequence_type` TEXT NOT NULL DEFAULT 'video'");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `video_project_scenes` ADD COLUMN `sequence_type` TEXT NOT NULL DEFAULT 'video'");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
