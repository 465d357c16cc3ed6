/*
 * Upgrades the schema from version 8 to 9 by adding a brackets column to panos and creating the
 * thetas table with one index per key column. No view is touched at this version. Every statement
 * goes through SQLiteInstrumentation when the handle is a framework SQLiteDatabase and through
 * execSQL otherwise.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_8_9_Impl extends Migration {
  public DbManager_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    if (!((Object) db instanceof SQLiteDatabase)) {
      // NOT NULL requires the default, so every existing pano reads brackets = 0.
      db.execSQL("ALTER TABLE `panos` ADD COLUMN `brackets` INTEGER NOT NULL DEFAULT 0");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `panos` ADD COLUMN `brackets` INTEGER NOT NULL DEFAULT 0");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // The table is keyed by (tour_title, pano_title), so each pano has at most one thetas row.
      // The composite foreign key points at panos(tour_title, title), so with enforcement on,
      // deleting that pano also deletes its thetas row.
      db.execSQL("CREATE TABLE IF NOT EXISTS `thetas` (`pano_title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `model` TEXT NOT NULL, `osc_api_version` TEXT NOT NULL, `firmware_version` TEXT NOT NULL, PRIMARY KEY(`tour_title`, `pano_title`), FOREIGN KEY(`tour_title`, `pano_title`) REFERENCES `panos`(`tour_title`, `title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `thetas` (`pano_title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `model` TEXT NOT NULL, `osc_api_version` TEXT NOT NULL, `firmware_version` TEXT NOT NULL, PRIMARY KEY(`tour_title`, `pano_title`), FOREIGN KEY(`tour_title`, `pano_title`) REFERENCES `panos`(`tour_title`, `title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      // There are two single-column indexes, this one on tour_title and the next on pano_title,
      // rather than one index over both columns.
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_thetas_tour_title` ON `thetas` (`tour_title`)");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_thetas_tour_title` ON `thetas` (`tour_title`)");
    }
    if (!((Object) db instanceof SQLiteDatabase)) {
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_thetas_pano_title` ON `thetas` (`pano_title`)");
    } else {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_thetas_pano_title` ON `thetas` (`pano_title`)");
    }
  }
}
