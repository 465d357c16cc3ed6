/*
 * Upgrades the schema from version 34 to 35 by only dropping and recreating the AssetDto view,
 * with no table changes. The recreated SELECT matches the text used by the earlier steps, so the
 * view keeps the columns tour_title, title, timestamp and type.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_34_35_Impl extends Migration {
  public DbManager_AutoMigration_34_35_Impl() {
    super(34, 35);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // The drop must come before the create, since CREATE VIEW without IF NOT EXISTS fails while a
    // view of that name still exists. The instrumented path is used for a framework SQLiteDatabase
    // handle.
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("DROP VIEW AssetDto");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP VIEW AssetDto");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
