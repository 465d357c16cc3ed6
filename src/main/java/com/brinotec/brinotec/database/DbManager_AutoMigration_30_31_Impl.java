/*
 * Upgrades the schema from version 30 to 31 by adding a nullable duration column to
 * video_project_scenes, dropping the AssetDto view first and recreating it last. Each statement
 * goes through SQLiteInstrumentation for a framework SQLiteDatabase handle and through the
 * handle's own execSQL otherwise.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_30_31_Impl extends Migration {
  public DbManager_AutoMigration_30_31_Impl() {
    super(30, 31);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    if (!((Object) db instanceof SQLiteDatabase)) {
      // This fails if AssetDto is missing, since the statement has no IF EXISTS clause.
      db.execSQL("DROP VIEW AssetDto");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP VIEW AssetDto");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // Existing scenes get a NULL duration. Unlike sequence_type from the 27-to-28 step, this
      // column allows NULL.
      db.execSQL("ALTER TABLE `video_project_scenes` ADD COLUMN `duration` INTEGER DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `video_project_scenes` ADD COLUMN `duration` INTEGER DEFAULT NULL");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // The view text is identical to the earlier steps, so the four-table union is unchanged by
      // this migration.
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
