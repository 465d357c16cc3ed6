/*
 * Upgrades the schema from 17 to 18 by adding two nullable color columns to video_projects, with
 * the AssetDto view dropped before the change and recreated after it.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_17_18_Impl extends Migration {
  public DbManager_AutoMigration_17_18_Impl() {
    super(17, 18);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Each statement runs once: through SQLiteInstrumentation.execSQL when the handle is a
    // framework SQLiteDatabase, and directly otherwise. The view must exist at version 17, because
    // DROP VIEW has no IF EXISTS and would throw.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP VIEW AssetDto");
    } else {
      db.execSQL("DROP VIEW AssetDto");
    }
    // SQLite's ALTER TABLE adds one column per statement, so there are two statements here. With
    // DEFAULT NULL, every existing project gets NULL in both color columns, and readers must
    // handle a missing color.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `video_projects` ADD COLUMN `description_background_color` INTEGER DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `video_projects` ADD COLUMN `description_background_color` INTEGER DEFAULT NULL");
    }
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `video_projects` ADD COLUMN `description_foreground_color` INTEGER DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `video_projects` ADD COLUMN `description_foreground_color` INTEGER DEFAULT NULL");
    }
    // Recreated with the same text it had, so AssetDto queries see the same four-table union after
    // the upgrade.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
