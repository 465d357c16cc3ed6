/*
 * Upgrades the schema from version 28 to 29 by adding four nullable text columns for contact
 * details to video_projects. The AssetDto view is dropped before these changes and rebuilt last
 * from the same SELECT, so the view is absent only while the columns are added. Every statement
 * takes the instrumented path when the handle is a framework SQLiteDatabase and the plain execSQL
 * path otherwise.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_28_29_Impl extends Migration {
  public DbManager_AutoMigration_28_29_Impl() {
    // Room chains steps by their start and end versions, so an upgrade from 27 runs the 27-to-28
    // step before this one.
    super(28, 29);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("DROP VIEW AssetDto");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP VIEW AssetDto");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // DEFAULT NULL gives existing projects no value, so contact_name and the three columns added
      // after it read NULL until written.
      db.execSQL("ALTER TABLE `video_projects` ADD COLUMN `contact_name` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `video_projects` ADD COLUMN `contact_name` TEXT DEFAULT NULL");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("ALTER TABLE `video_projects` ADD COLUMN `contact_phone` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `video_projects` ADD COLUMN `contact_phone` TEXT DEFAULT NULL");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("ALTER TABLE `video_projects` ADD COLUMN `contact_email` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `video_projects` ADD COLUMN `contact_email` TEXT DEFAULT NULL");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("ALTER TABLE `video_projects` ADD COLUMN `contact_website` TEXT DEFAULT NULL");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `video_projects` ADD COLUMN `contact_website` TEXT DEFAULT NULL");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // UNION, not UNION ALL, drops rows that are identical in all four columns. Photos and videos
      // supply their id as the timestamp.
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
