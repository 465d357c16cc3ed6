/*
 * Upgrades the schema from version 31 to 32 by creating the document_scan table and its tour_title
 * index, with the AssetDto view dropped before and recreated after. The view definition is
 * unchanged and does not read document_scan, so scans do not appear in it. Statements take the
 * instrumented path for a framework SQLiteDatabase handle and the plain execSQL path otherwise.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_31_32_Impl extends Migration {
  public DbManager_AutoMigration_31_32_Impl() {
    super(31, 32);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("DROP VIEW AssetDto");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP VIEW AssetDto");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // id is the text primary key, and tour_title must match a title in tours. With foreign-key
      // enforcement on, deleting a tour deletes its scans. A scan inserted without a
      // process_status starts as 'unuploaded'. Among the timestamp columns, only client_created_at
      // is required.
      db.execSQL("CREATE TABLE IF NOT EXISTS `document_scan` (`id` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `s3_url` TEXT, `created_at` INTEGER, `client_created_at` INTEGER NOT NULL, `uploaded_timestamp` INTEGER, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `api_resource_created` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `document_scan` (`id` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `s3_url` TEXT, `created_at` INTEGER, `client_created_at` INTEGER NOT NULL, `uploaded_timestamp` INTEGER, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `api_resource_created` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // The index on the foreign-key column lets lookups and cascade deletes by tour_title avoid a
      // full table scan. IF NOT EXISTS makes both this create and the table create no-ops when the
      // objects already exist.
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_document_scan_tour_title` ON `document_scan` (`tour_title`)");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_document_scan_tour_title` ON `document_scan` (`tour_title`)");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
