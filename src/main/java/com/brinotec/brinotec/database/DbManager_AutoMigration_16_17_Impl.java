/*
 * Upgrades the Room schema from version 16 to 17 by adding storage for video projects. It drops
 * the AssetDto view, creates the video_projects and video_project_scenes tables with indexes on
 * their foreign-key columns, then recreates the view with the same query. Each statement appears
 * in both branches of an instanceof test, but only one branch runs, so each SQL text executes
 * once, in the order written.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

final class DbManager_AutoMigration_16_17_Impl extends Migration {
  /**
   * The start and end versions passed to Migration; Room uses this object only for an upgrade that
   * steps from 16 to 17.
   */
  public DbManager_AutoMigration_16_17_Impl() {
    super(16, 17);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // For a framework SQLiteDatabase the statement goes through SQLiteInstrumentation.execSQL, and
    // for any other SupportSQLiteDatabase it runs directly, with the same SQL either way. DROP
    // VIEW has no IF EXISTS, so a version 16 database without AssetDto makes this throw and the
    // migration fails.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP VIEW AssetDto");
    } else {
      db.execSQL("DROP VIEW AssetDto");
    }
    // A project needs a parent row in tours and in videos. ON DELETE CASCADE removes the project
    // when either parent is deleted, provided SQLite foreign-key enforcement is on.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `video_projects` (`id` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `rendered_video_title` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `name` TEXT NOT NULL, `music` TEXT, `transition` TEXT NOT NULL, `is_logo_visible` INTEGER NOT NULL, `is_description_visible` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rendered_video_title`) REFERENCES `videos`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    } else {
      db.execSQL("CREATE TABLE IF NOT EXISTS `video_projects` (`id` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `rendered_video_title` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `name` TEXT NOT NULL, `music` TEXT, `transition` TEXT NOT NULL, `is_logo_visible` INTEGER NOT NULL, `is_description_visible` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rendered_video_title`) REFERENCES `videos`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    }
    // These indexes cover both foreign-key columns, so lookups by tour or by rendered video, and
    // the cascade checks on parent deletes, need not scan video_projects.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_video_projects_tour_title` ON `video_projects` (`tour_title`)");
    } else {
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_projects_tour_title` ON `video_projects` (`tour_title`)");
    }
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_video_projects_rendered_video_title` ON `video_projects` (`rendered_video_title`)");
    } else {
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_projects_rendered_video_title` ON `video_projects` (`rendered_video_title`)");
    }
    // Created after video_projects, which it references. Deleting a project deletes its scenes,
    // but deleting a video only sets video_title to NULL, so the scene stays.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `video_project_scenes` (`id` TEXT NOT NULL, `video_project_id` TEXT NOT NULL, `video_title` TEXT, `label` TEXT, `description` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`video_project_id`) REFERENCES `video_projects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`video_title`) REFERENCES `videos`(`title`) ON UPDATE NO ACTION ON DELETE SET NULL )");
    } else {
      db.execSQL("CREATE TABLE IF NOT EXISTS `video_project_scenes` (`id` TEXT NOT NULL, `video_project_id` TEXT NOT NULL, `video_title` TEXT, `label` TEXT, `description` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`video_project_id`) REFERENCES `video_projects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`video_title`) REFERENCES `videos`(`title`) ON UPDATE NO ACTION ON DELETE SET NULL )");
    }
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_video_project_scenes_video_project_id` ON `video_project_scenes` (`video_project_id`)");
    } else {
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_project_scenes_video_project_id` ON `video_project_scenes` (`video_project_id`)");
    }
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_video_project_scenes_video_title` ON `video_project_scenes` (`video_title`)");
    } else {
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_project_scenes_video_title` ON `video_project_scenes` (`video_title`)");
    }
    // Restores the dropped query. UNION merges rows from four tables into one shape, tags each row
    // with a literal type and drops exact duplicates. Photos and videos put their id into
    // timestamp, so a photo with id 42 appears with timestamp 42 and type 'PHOTO'.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
  }
}
