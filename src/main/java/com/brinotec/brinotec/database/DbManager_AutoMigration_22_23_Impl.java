/*
 * Moves the database from schema version 22 to 23 by adding a purchased flag to photos, with the
 * AssetDto view dropped before the change and recreated after it.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_22_23_Impl extends Migration {
  public DbManager_AutoMigration_22_23_Impl() {
    super(22, 23);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    if ((Object) database instanceof SQLiteDatabase) {
      // The view is dropped first and rebuilt last with the same text used in the other
      // migrations, bracketing the photos change. DROP VIEW without IF EXISTS throws if the view
      // is absent.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP VIEW AssetDto");
    } else {
      database.execSQL("DROP VIEW AssetDto");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // The default of 1 marks every photo already stored as purchased, and new rows that omit the
      // column also get 1; compare panos, whose flag starts at 0 in the 23 to 24 step.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `photos` ADD COLUMN `purchased` INTEGER NOT NULL DEFAULT 1");
    } else {
      database.execSQL("ALTER TABLE `photos` ADD COLUMN `purchased` INTEGER NOT NULL DEFAULT 1");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      database.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
