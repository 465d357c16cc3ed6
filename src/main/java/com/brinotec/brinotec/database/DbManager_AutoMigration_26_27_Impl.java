/*
 * Moves the database from schema version 26 to 27 by adding a nullable template_type column to
 * video_project_scenes. As in the earlier migrations, the AssetDto view is dropped before the
 * change and recreated after it.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_26_27_Impl extends Migration {
  public DbManager_AutoMigration_26_27_Impl() {
    super(26, 27);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    if ((Object) database instanceof SQLiteDatabase) {
      // DROP VIEW has no IF EXISTS, so a version 26 database without AssetDto makes this throw
      // before the column is added.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP VIEW AssetDto");
    } else {
      database.execSQL("DROP VIEW AssetDto");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // The only default is NULL, so every existing scene has template_type NULL, and so do new
      // inserts that omit the column.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `video_project_scenes` ADD COLUMN `template_type` TEXT DEFAULT NULL");
    } else {
      database.execSQL("ALTER TABLE `video_project_scenes` ADD COLUMN `template_type` TEXT DEFAULT NULL");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      database.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
