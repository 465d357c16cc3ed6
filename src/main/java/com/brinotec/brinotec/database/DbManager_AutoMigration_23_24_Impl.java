/*
 * Moves the database from schema version 23 to 24: panos gains a purchased flag, and
 * video_projects gains four nullable property fields, all between dropping and recreating the
 * AssetDto view. Only ADD COLUMN is used, so no table is rebuilt, no index is recreated and no
 * foreign key check runs.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_23_24_Impl extends Migration {
  public DbManager_AutoMigration_23_24_Impl() {
    super(23, 24);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    if ((Object) database instanceof SQLiteDatabase) {
      // Dropped before the table changes and recreated with identical text after them.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP VIEW AssetDto");
    } else {
      database.execSQL("DROP VIEW AssetDto");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // Unlike photos, whose flag defaulted to 1, every existing pano row starts with purchased 0.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `panos` ADD COLUMN `purchased` INTEGER NOT NULL DEFAULT 0");
    } else {
      database.execSQL("ALTER TABLE `panos` ADD COLUMN `purchased` INTEGER NOT NULL DEFAULT 0");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // None of these four columns is NOT NULL, so existing projects get NULL for price,
      // number_of_bedrooms, living_area and location. Code reading these columns must allow
      // missing values.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `video_projects` ADD COLUMN `price` INTEGER DEFAULT NULL");
    } else {
      database.execSQL("ALTER TABLE `video_projects` ADD COLUMN `price` INTEGER DEFAULT NULL");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `video_projects` ADD COLUMN `number_of_bedrooms` INTEGER DEFAULT NULL");
    } else {
      database.execSQL("ALTER TABLE `video_projects` ADD COLUMN `number_of_bedrooms` INTEGER DEFAULT NULL");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `video_projects` ADD COLUMN `living_area` INTEGER DEFAULT NULL");
    } else {
      database.execSQL("ALTER TABLE `video_projects` ADD COLUMN `living_area` INTEGER DEFAULT NULL");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `video_projects` ADD COLUMN `location` TEXT DEFAULT NULL");
    } else {
      database.execSQL("ALTER TABLE `video_projects` ADD COLUMN `location` TEXT DEFAULT NULL");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // Recreated only after every column is added; if any ALTER above throws, this line is never
      // reached.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      database.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
