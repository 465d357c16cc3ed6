/*
 * Moves a Room database from schema version 21 to 22 by running a fixed list of SQL statements in
 * order. The AssetDto view is dropped first and rebuilt last. In between, video_projects gains a
 * picker_count column, and video_project_scenes is rebuilt through a temporary table, reindexed
 * and checked for foreign key violations. Each statement runs either through the instrumentation
 * helper or directly, depending on the runtime type of the database object.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_21_22_Impl extends Migration {
  public DbManager_AutoMigration_21_22_Impl() {
    // The pair (21, 22) gives the from and to schema versions that Room matches when it picks
    // which migrations to run.
    super(21, 22);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    // Every statement below uses this same branch. If the passed object is a framework
    // SQLiteDatabase, the SQL goes through SQLiteInstrumentation.execSQL; otherwise it goes
    // through the support interface's execSQL. Both branches carry identical SQL, so an edit to
    // one string must be copied to its twin.
    if ((Object) database instanceof SQLiteDatabase) {
      // The view is dropped before any table change and recreated only after all of them, so the
      // table work below runs with AssetDto absent. DROP VIEW has no IF EXISTS, so this throws if
      // the view is missing.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP VIEW AssetDto");
    } else {
      database.execSQL("DROP VIEW AssetDto");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // SQLite needs a non-null default to add a NOT NULL column, so every existing project row
      // gets picker_count 0.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `video_projects` ADD COLUMN `picker_count` INTEGER NOT NULL DEFAULT 0");
    } else {
      database.execSQL("ALTER TABLE `video_projects` ADD COLUMN `picker_count` INTEGER NOT NULL DEFAULT 0");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // The table is rebuilt rather than altered in place. A table with the target columns and
      // foreign keys is created under a temporary name, filled, and then swapped in by the drop
      // and rename below.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `_new_video_project_scenes` (`id` TEXT NOT NULL, `video_project_id` TEXT NOT NULL, `video_title` TEXT, `photo_title` TEXT, `label` TEXT, `description` TEXT, `keep_audio` INTEGER NOT NULL DEFAULT false, `trim_start` INTEGER, `trim_end` INTEGER, `effect` TEXT, `is_reversed` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`), FOREIGN KEY(`video_project_id`) REFERENCES `video_projects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`video_title`) REFERENCES `videos`(`title`) ON UPDATE NO ACTION ON DELETE SET NULL )");
    } else {
      database.execSQL("CREATE TABLE IF NOT EXISTS `_new_video_project_scenes` (`id` TEXT NOT NULL, `video_project_id` TEXT NOT NULL, `video_title` TEXT, `photo_title` TEXT, `label` TEXT, `description` TEXT, `keep_audio` INTEGER NOT NULL DEFAULT false, `trim_start` INTEGER, `trim_end` INTEGER, `effect` TEXT, `is_reversed` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`), FOREIGN KEY(`video_project_id`) REFERENCES `video_projects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`video_title`) REFERENCES `videos`(`title`) ON UPDATE NO ACTION ON DELETE SET NULL )");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // Only eight columns are copied, so every old scene comes out with photo_title and effect
      // NULL and is_reversed 0, because the keyword false is stored as 0. A source row with NULL
      // id, video_project_id or keep_audio would break a NOT NULL constraint and abort the
      // migration.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT INTO `_new_video_project_scenes` (`id`,`video_project_id`,`video_title`,`label`,`description`,`keep_audio`,`trim_start`,`trim_end`) SELECT `id`,`video_project_id`,`video_title`,`label`,`description`,`keep_audio`,`trim_start`,`trim_end` FROM `video_project_scenes`");
    } else {
      database.execSQL("INSERT INTO `_new_video_project_scenes` (`id`,`video_project_id`,`video_title`,`label`,`description`,`keep_audio`,`trim_start`,`trim_end`) SELECT `id`,`video_project_id`,`video_title`,`label`,`description`,`keep_audio`,`trim_start`,`trim_end` FROM `video_project_scenes`");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE `video_project_scenes`");
    } else {
      database.execSQL("DROP TABLE `video_project_scenes`");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // The rename must follow the drop, because the target name is taken until the old table is
      // gone.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `_new_video_project_scenes` RENAME TO `video_project_scenes`");
    } else {
      database.execSQL("ALTER TABLE `_new_video_project_scenes` RENAME TO `video_project_scenes`");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // The old table's indexes went away with it, so all three are created on the renamed table;
      // IF NOT EXISTS turns each into a no-op if that index is already present.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE INDEX IF NOT EXISTS `index_video_project_scenes_video_project_id` ON `video_project_scenes` (`video_project_id`)");
    } else {
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_video_project_scenes_video_project_id` ON `video_project_scenes` (`video_project_id`)");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE INDEX IF NOT EXISTS `index_video_project_scenes_video_title` ON `video_project_scenes` (`video_title`)");
    } else {
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_video_project_scenes_video_title` ON `video_project_scenes` (`video_title`)");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE INDEX IF NOT EXISTS `index_video_project_scenes_photo_title` ON `video_project_scenes` (`photo_title`)");
    } else {
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_video_project_scenes_photo_title` ON `video_project_scenes` (`photo_title`)");
    }
    // Runs SQLite's foreign key check on the rebuilt table and throws if any row breaks a
    // reference. For example, a scene whose video_project_id matches no video_projects id, or
    // whose video_title matches no videos title, stops the migration here.
    DBUtil.foreignKeyCheck(database, "video_project_scenes");
    if ((Object) database instanceof SQLiteDatabase) {
      // The view unions four asset tables into one shape. Photos and videos supply id as
      // timestamp, while panos and cubicasa_floorplan supply their timestamp column, and a literal
      // type tags the source. A photo row with id 7 yields (tour_title, title, 7, 'PHOTO'). UNION
      // also drops duplicate rows.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      database.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
