/*
 * Upgrades from 20 to 21 by adding nine columns to tours: a uuid, two creation times stored as
 * text, five address parts and an uploaded flag. The AssetDto view is dropped first and recreated
 * last with the same query. Each column needs its own ALTER TABLE, because SQLite adds only one
 * column per statement.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_20_21_Impl extends Migration {
  public DbManager_AutoMigration_20_21_Impl() {
    super(20, 21);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Uses instrumented execSQL for a framework SQLiteDatabase and plain execSQL otherwise, with
    // the same SQL either way. Without IF EXISTS, a missing view makes this throw.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP VIEW AssetDto");
    } else {
      db.execSQL("DROP VIEW AssetDto");
    }
    // This and the next seven columns are nullable TEXT with DEFAULT NULL. Every tour that existed
    // at version 20 holds NULL for its uuid, both timestamps and each address part until something
    // writes them.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `tours` ADD COLUMN `tour_uuid` TEXT DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `tours` ADD COLUMN `tour_uuid` TEXT DEFAULT NULL");
    }
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `tours` ADD COLUMN `clientCreatedAt` TEXT DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `tours` ADD COLUMN `clientCreatedAt` TEXT DEFAULT NULL");
    }
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `tours` ADD COLUMN `createdAt` TEXT DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `tours` ADD COLUMN `createdAt` TEXT DEFAULT NULL");
    }
    // The address is split into five separate columns, so each part can be NULL independently of
    // the others.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `tours` ADD COLUMN `addressStreet` TEXT DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `tours` ADD COLUMN `addressStreet` TEXT DEFAULT NULL");
    }
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `tours` ADD COLUMN `addressNumber` TEXT DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `tours` ADD COLUMN `addressNumber` TEXT DEFAULT NULL");
    }
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `tours` ADD COLUMN `addressPostalCode` TEXT DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `tours` ADD COLUMN `addressPostalCode` TEXT DEFAULT NULL");
    }
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `tours` ADD COLUMN `addressCity` TEXT DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `tours` ADD COLUMN `addressCity` TEXT DEFAULT NULL");
    }
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `tours` ADD COLUMN `addressCountry` TEXT DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `tours` ADD COLUMN `addressCountry` TEXT DEFAULT NULL");
    }
    // The only NOT NULL column added here. Its 0 default gives every existing tour uploaded = 0,
    // while the other eight new columns start as NULL.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `tours` ADD COLUMN `uploaded` INTEGER NOT NULL DEFAULT 0");
    } else {
      db.execSQL("ALTER TABLE `tours` ADD COLUMN `uploaded` INTEGER NOT NULL DEFAULT 0");
    }
    // Restored with the same union of panos, photos, videos and cubicasa_floorplan. The view
    // selects no tours columns, so none of the new fields appear in AssetDto.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
