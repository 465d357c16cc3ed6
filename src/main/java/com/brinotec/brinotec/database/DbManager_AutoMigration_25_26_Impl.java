/*
 * Moves the database from schema version 25 to 26 by rebuilding video_projects with a new column
 * layout and then running the post-migrate hook of Migration25To26Spec. Between dropping and
 * recreating AssetDto, the old rows are copied into a temporary table with two columns renamed.
 * The old table is then dropped, and the new one is renamed into place, reindexed and checked for
 * foreign key violations. The hook runs last, on a schema that already has its version 26 shape.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.brinotec.brinotec.database.migrations.Migration25To26Spec;

final class DbManager_AutoMigration_25_26_Impl extends Migration {
  /**
   * Holds the spec whose onPostMigrate is called once, as the final step of migrate; it is created
   * together with this migration object.
   */
  private final AutoMigrationSpec callback = new Migration25To26Spec();

  public DbManager_AutoMigration_25_26_Impl() {
    super(25, 26);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
    if ((Object) database instanceof SQLiteDatabase) {
      // As in the other migrations, the view is removed before the rebuild and recreated with the
      // same text before the hook runs.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP VIEW AssetDto");
    } else {
      database.execSQL("DROP VIEW AssetDto");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // The target table adds show_property_details, main_color, text_color and background_color
      // and leaves out the two description color columns. orientation and picker_count carry
      // defaults for rows that omit them.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `_new_video_projects` (`id` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `rendered_video_title` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `name` TEXT NOT NULL, `music` TEXT, `transition` TEXT NOT NULL, `is_logo_visible` INTEGER NOT NULL, `is_description_visible` INTEGER NOT NULL, `orientation` TEXT NOT NULL DEFAULT 'LANDSCAPE', `picker_count` INTEGER NOT NULL DEFAULT 0, `show_property_details` INTEGER NOT NULL DEFAULT 1, `price` INTEGER, `number_of_bedrooms` INTEGER, `living_area` INTEGER, `location` TEXT, `main_color` INTEGER, `text_color` INTEGER, `background_color` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rendered_video_title`) REFERENCES `videos`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    } else {
      database.execSQL("CREATE TABLE IF NOT EXISTS `_new_video_projects` (`id` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `rendered_video_title` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `name` TEXT NOT NULL, `music` TEXT, `transition` TEXT NOT NULL, `is_logo_visible` INTEGER NOT NULL, `is_description_visible` INTEGER NOT NULL, `orientation` TEXT NOT NULL DEFAULT 'LANDSCAPE', `picker_count` INTEGER NOT NULL DEFAULT 0, `show_property_details` INTEGER NOT NULL DEFAULT 1, `price` INTEGER, `number_of_bedrooms` INTEGER, `living_area` INTEGER, `location` TEXT, `main_color` INTEGER, `text_color` INTEGER, `background_color` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rendered_video_title`) REFERENCES `videos`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // The copy maps columns by position, and that is how two columns get renamed:
      // description_background_color lands in main_color, and description_foreground_color lands
      // in text_color. A row holding 255 and 0 in those old columns holds main_color 255 and
      // text_color 0 afterwards. show_property_details is not copied, so every old project gets 1,
      // and background_color stays NULL.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT INTO `_new_video_projects` (`id`,`tour_title`,`rendered_video_title`,`created_at`,`name`,`music`,`transition`,`is_logo_visible`,`is_description_visible`,`orientation`,`picker_count`,`price`,`number_of_bedrooms`,`living_area`,`location`,`main_color`,`text_color`) SELECT `id`,`tour_title`,`rendered_video_title`,`created_at`,`name`,`music`,`transition`,`is_logo_visible`,`is_description_visible`,`orientation`,`picker_count`,`price`,`number_of_bedrooms`,`living_area`,`location`,`description_background_color`,`description_foreground_color` FROM `video_projects`");
    } else {
      database.execSQL("INSERT INTO `_new_video_projects` (`id`,`tour_title`,`rendered_video_title`,`created_at`,`name`,`music`,`transition`,`is_logo_visible`,`is_description_visible`,`orientation`,`picker_count`,`price`,`number_of_bedrooms`,`living_area`,`location`,`main_color`,`text_color`) SELECT `id`,`tour_title`,`rendered_video_title`,`created_at`,`name`,`music`,`transition`,`is_logo_visible`,`is_description_visible`,`orientation`,`picker_count`,`price`,`number_of_bedrooms`,`living_area`,`location`,`description_background_color`,`description_foreground_color` FROM `video_projects`");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // The drop and the rename must follow the copy in this order: dropping before the copy would
      // lose the rows, and renaming before the drop would clash with the existing name.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE `video_projects`");
    } else {
      database.execSQL("DROP TABLE `video_projects`");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `_new_video_projects` RENAME TO `video_projects`");
    } else {
      database.execSQL("ALTER TABLE `_new_video_projects` RENAME TO `video_projects`");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      // The indexes went away with the old table, so both are rebuilt on the renamed one.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE INDEX IF NOT EXISTS `index_video_projects_tour_title` ON `video_projects` (`tour_title`)");
    } else {
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_video_projects_tour_title` ON `video_projects` (`tour_title`)");
    }
    if ((Object) database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE INDEX IF NOT EXISTS `index_video_projects_rendered_video_title` ON `video_projects` (`rendered_video_title`)");
    } else {
      database.execSQL("CREATE INDEX IF NOT EXISTS `index_video_projects_rendered_video_title` ON `video_projects` (`rendered_video_title`)");
    }
    // Throws if any project's tour_title has no matching tours title, or its rendered_video_title
    // has no matching videos title. Either case aborts the migration before the view and the hook
    // run.
    DBUtil.foreignKeyCheck(database, "video_projects");
    if ((Object) database instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    } else {
      database.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan");
    }
    // Called last, so the spec sees the finished schema, including the recreated view.
    callback.onPostMigrate(database);
  }
}
