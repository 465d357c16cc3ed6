/*
 * Rebuilds the video_projects table so that it gains foreign keys to tours and videos, because
 * SQLite cannot add such constraints to an existing table. migrate runs a fixed list of SQL
 * statements in order: it creates a temporary table with the new schema, copies every row into it,
 * drops the old table, renames the temporary table and then recreates the two indexes on the key
 * columns.
 */
package com.brinotec.brinotec.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.sequences.sequenceOf

/**
 * This migration changes the constraints of the video projects by recreating the table
 * with foreign keys to the tours and the rendered videos.
 */
object Migration32To33 : Migration(32, 33) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The order matters: rows must be copied before the drop, and the indexes come after the
        // rename because dropping the old table also dropped its indexes. The SELECT names each
        // column in the same order as the CREATE statement, so the two must change together. With
        // ON DELETE CASCADE, deleting a tour removes its projects. ON DELETE SET NULL only clears
        // rendered_video_title when the video row is deleted.
        sequenceOf(
            "CREATE TABLE IF NOT EXISTS video_projects_temp (`id` TEXT NOT NULL, " +
                    "`tour_title` TEXT NOT NULL, " +
                    "`rendered_video_title` TEXT DEFAULT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "`name` TEXT NOT NULL, `music` TEXT, " +
                    "`transition` TEXT NOT NULL, " +
                    "`is_logo_visible` INTEGER NOT NULL, " +
                    "`is_description_visible` INTEGER NOT NULL, " +
                    "`orientation` TEXT NOT NULL DEFAULT 'LANDSCAPE', " +
                    "`picker_count` INTEGER NOT NULL DEFAULT 0, " +
                    "`show_property_details` INTEGER NOT NULL DEFAULT 1, " +
                    "`price` INTEGER, `number_of_bedrooms` INTEGER, `living_area` INTEGER, " +
                    "`location` TEXT, `main_color` INTEGER, `text_color` INTEGER, " +
                    "`background_color` INTEGER, `contact_name` TEXT, `contact_phone` TEXT, " +
                    "`contact_email` TEXT, `contact_website` TEXT, PRIMARY KEY(`id`), " +
                    "FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION " +
                    "ON DELETE CASCADE , " +
                    "FOREIGN KEY(`rendered_video_title`) REFERENCES `videos`(`title`) " +
                    "ON UPDATE NO ACTION ON DELETE SET NULL )",
            "INSERT INTO video_projects_temp " +
                    "SELECT id, tour_title, rendered_video_title, created_at, name, music, " +
                    "transition, is_logo_visible, is_description_visible, orientation, " +
                    "picker_count, show_property_details, price, number_of_bedrooms, " +
                    "living_area, location, main_color, text_color, background_color, " +
                    "contact_name, contact_phone, contact_email, contact_website FROM video_projects",
            "DROP TABLE video_projects",
            "ALTER TABLE video_projects_temp RENAME TO video_projects",
            "CREATE INDEX IF NOT EXISTS `index_video_projects_tour_title` ON video_projects (`tour_title`)",
            "CREATE INDEX IF NOT EXISTS `index_video_projects_rendered_video_title` ON video_projects (`rendered_video_title`)",
        ).forEach { sql -> db.execSQL(sql) }
    }
}
