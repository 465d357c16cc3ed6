/*
 * Upgrades the Room database from 35 to 36 by first repairing rows that would break the new NOT
 * NULL columns, then rebuilding four tables with SQLite's create, copy, drop and rename pattern.
 * Two private overloads of fillNullColumnWithDefault do the repairs: one writes a single shared
 * value, the other calls a generator once per row so each row gets its own value, such as a fresh
 * UUID. After panos, photos and videos are each rebuilt, foreignKeyCheck throws if any row names a
 * tour that does not exist. The AssetDto view is dropped before the rebuilds and recreated last.
 */
package com.brinotec.brinotec.database.migrations

import android.database.sqlite.SQLiteConstraintException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.brinotec.brinotec.framework.pojo.MediaItem
import com.brinotec.brinotec.framework.utils.TimestampUtils
import java.util.UUID

/**
 * Migration class to handle database schema changes from version 35 to version 36.
 * This migration rebuilds the `tours`, `panos`, `photos` and `videos` tables and recreates the `AssetDto` view.
 */
internal object Migration35To36: Migration(35, 36) {

    /**
     * Fills null values of columns that become NOT NULL with defaults (videos without a tour are
     * dropped), then recreates the tables with the new schema, copies the data over and checks the
     * foreign keys.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // The timestamp is read once, so every repaired tours, panos and photos row gets the same
        // value.
        val timestamp = TimestampUtils.getCurrentTimestamp()
        // The lambda overload gives each null row its own UUID rather than one value repeated
        // across rows.
        db.fillNullColumnWithDefault("tours", "tour_uuid") { UUID.randomUUID().toString() }
        db.fillNullColumnWithDefault("tours", "name", "")
        db.fillNullColumnWithDefault("tours", "timestamp", timestamp)
        db.fillNullColumnWithDefault("panos", "timestamp", timestamp)
        db.fillNullColumnWithDefault("panos", "process_status", MediaItem.ProcessStatus.UNUPLOADED.value)
        db.fillNullColumnWithDefault("panos", "name", "")
        db.fillNullColumnWithDefault("panos", "pano_uuid") { UUID.randomUUID().toString() }
        // A photo's id is later read by AssetDto as its timestamp, so null ids take the shared
        // timestamp; duplicates are allowed because photos are keyed by tour_title and title.
        db.fillNullColumnWithDefault("photos", "id", timestamp)
        db.fillNullColumnWithDefault("photos", "process_status", MediaItem.ProcessStatus.UNUPLOADED.value)
        db.fillNullColumnWithDefault("photos", "photo_uuid") { UUID.randomUUID().toString() }
        // Each null title gets a random UUID because the new schema puts a unique index on
        // videos.title; one constant shared by two rows would make that index creation fail.
        db.fillNullColumnWithDefault("videos", "title") { UUID.randomUUID().toString() }
        // A video without a tour is in no tour's list and no tour folder, and no tour title would
        // pass the foreign key check below, so such rows are dropped instead of failing the upgrade.
        db.execSQL("DELETE FROM `videos` WHERE `tour_title` IS NULL")
        // This runs after the delete, so no UUIDs are generated for rows that are about to be
        // removed.
        db.fillNullColumnWithDefault("videos", "video_uuid") { UUID.randomUUID().toString() }
        // The view selects from tables that are dropped and renamed below, so it is removed first
        // and rebuilt only after all of them exist again under their old names.
        db.execSQL("DROP VIEW AssetDto")
        // tours is rebuilt before the child tables because their new foreign keys reference
        // tours.title.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_tours` (`owner_email` TEXT, `tour_uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `web_id` INTEGER NOT NULL, `web_token` TEXT, `is_auto_assembling` INTEGER NOT NULL, `status` TEXT NOT NULL DEFAULT 'active', `transferred_ownership` INTEGER NOT NULL DEFAULT 0, `public_access_url` TEXT DEFAULT NULL, `clientCreatedAt` TEXT, `createdAt` TEXT, `addressStreet` TEXT, `addressNumber` TEXT, `addressPostalCode` TEXT, `addressCity` TEXT, `addressCountry` TEXT, `uploaded` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`title`))")
        // Columns are copied by name; a null still left in a NOT NULL column that was not filled
        // above, such as latitude or title, makes this insert fail.
        db.execSQL("INSERT INTO `_new_tours` (`owner_email`,`tour_uuid`,`title`,`name`,`timestamp`,`latitude`,`longitude`,`web_id`,`web_token`,`is_auto_assembling`,`status`,`transferred_ownership`,`public_access_url`,`clientCreatedAt`,`createdAt`,`addressStreet`,`addressNumber`,`addressPostalCode`,`addressCity`,`addressCountry`,`uploaded`) SELECT `owner_email`,`tour_uuid`,`title`,`name`,`timestamp`,`latitude`,`longitude`,`web_id`,`web_token`,`is_auto_assembling`,`status`,`transferred_ownership`,`public_access_url`,`clientCreatedAt`,`createdAt`,`addressStreet`,`addressNumber`,`addressPostalCode`,`addressCity`,`addressCountry`,`uploaded` FROM `tours`")
        db.execSQL("DROP TABLE `tours`")
        db.execSQL("ALTER TABLE `_new_tours` RENAME TO `tours`")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tours_title` ON `tours` (`title`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tours_timestamp` ON `tours` (`timestamp`)")
        // The composite key lets the same pano title appear in different tours but only once
        // within a tour; ON DELETE CASCADE removes a tour's panos when the tour row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_panos` (`title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `purchased` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL, `pano_uuid` TEXT NOT NULL, `web_id` INTEGER NOT NULL, `web_token` TEXT, `web_preview_url` TEXT, `is_aeb` INTEGER NOT NULL, `is_theta` INTEGER NOT NULL, `is_uwa` INTEGER NOT NULL DEFAULT 0, `upload_count` INTEGER NOT NULL, `brackets` INTEGER NOT NULL DEFAULT 0, `public_access_url` TEXT DEFAULT NULL, PRIMARY KEY(`tour_title`, `title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("INSERT INTO `_new_panos` (`title`,`tour_title`,`timestamp`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased`,`name`,`pano_uuid`,`web_id`,`web_token`,`web_preview_url`,`is_aeb`,`is_theta`,`is_uwa`,`upload_count`,`brackets`,`public_access_url`) SELECT `title`,`tour_title`,`timestamp`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased`,`name`,`pano_uuid`,`web_id`,`web_token`,`web_preview_url`,`is_aeb`,`is_theta`,`is_uwa`,`upload_count`,`brackets`,`public_access_url` FROM `panos`")
        db.execSQL("DROP TABLE `panos`")
        db.execSQL("ALTER TABLE `_new_panos` RENAME TO `panos`")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_tour_title` ON `panos` (`tour_title`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_title` ON `panos` (`title`)")
        db.foreignKeyCheck("panos")
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_photos` (`id` TEXT NOT NULL, `photo_uuid` TEXT NOT NULL, `web_id` INTEGER NOT NULL, `tag` TEXT, `type` INTEGER NOT NULL, `upload_count` INTEGER NOT NULL, `capture_mode` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `purchased` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`tour_title`, `title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // capture_mode takes its values from the old motorizedWideAngle column, the only column
        // whose name changes in this migration.
        db.execSQL("INSERT INTO `_new_photos` (`id`,`photo_uuid`,`web_id`,`tag`,`type`,`upload_count`,`capture_mode`,`title`,`tour_title`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased`) SELECT `id`,`photo_uuid`,`web_id`,`tag`,`type`,`upload_count`,`motorizedWideAngle`,`title`,`tour_title`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased` FROM `photos`")
        db.execSQL("DROP TABLE `photos`")
        db.execSQL("ALTER TABLE `_new_photos` RENAME TO `photos`")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_tour_title` ON `photos` (`tour_title`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_title` ON `photos` (`title`)")
        db.foreignKeyCheck("photos")
        // Unlike panos and photos, videos are keyed by id alone, and tour_title is now NOT NULL,
        // which is why the rows without a tour were deleted earlier.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_videos` (`id` TEXT NOT NULL, `video_uuid` TEXT NOT NULL, `duration` INTEGER NOT NULL, `is_uploaded` INTEGER NOT NULL, `is_trimmed` INTEGER NOT NULL, `is_from_video_editor` INTEGER NOT NULL DEFAULT false, `title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("INSERT INTO `_new_videos` (`id`,`video_uuid`,`duration`,`is_uploaded`,`is_trimmed`,`is_from_video_editor`,`title`,`tour_title`,`process_status`,`latitude`,`longitude`) SELECT `id`,`video_uuid`,`duration`,`is_uploaded`,`is_trimmed`,`is_from_video_editor`,`title`,`tour_title`,`process_status`,`latitude`,`longitude` FROM `videos`")
        db.execSQL("DROP TABLE `videos`")
        db.execSQL("ALTER TABLE `_new_videos` RENAME TO `videos`")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_videos_tour_title` ON `videos` (`tour_title`)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_videos_title` ON `videos` (`title`)")
        db.foreignKeyCheck("videos")
        // The view joins the four asset sources into (tour_title, title, timestamp, type), using
        // id as the timestamp for photos and videos. UNION drops exact duplicate rows, and
        // cubicasa_floorplan is read as it stands.
        db.execSQL("CREATE VIEW `AssetDto` AS SELECT tour_title, title, timestamp as timestamp, 'PANO' AS type FROM panos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'PHOTO' AS type FROM photos\n    UNION\n    SELECT tour_title, title, id as timestamp, 'VIDEO' as type FROM videos\n    UNION\n    SELECT tour_title, title, timestamp as timestamp, 'CUBICASA' AS type FROM cubicasa_floorplan")
    }

    /**
     * Sets each null value of [columnName] to its own value produced by [function].
     */
    private fun SupportSQLiteDatabase.fillNullColumnWithDefault(
        tableName: String,
        columnName: String,
        function: () -> String
    ) {
        // Row ids are collected and the cursor is closed by use before any update runs, so the
        // table is never changed while it is being read. For example, nulls at rowids 4, 9 and 12
        // give the list [4, 9, 12].
        val ids = query("SELECT rowid FROM `$tableName` WHERE `$columnName` IS NULL").use { cursor ->
            val columnIndex = cursor.getColumnIndexOrThrow("rowid")
            // cursor.count only presizes the list; the loop reads every matching rowid.
            buildList(cursor.count) {
                while (cursor.moveToNext()) {
                    add(cursor.getLong(columnIndex))
                }
            }
        }

        // function() is evaluated once per id, so the three rowids above receive three separate
        // values. With OR ABORT, a constraint conflict throws and the migration stops.
        ids.forEach { id ->
            execSQL(
                "UPDATE OR ABORT `$tableName` SET `$columnName` = ? WHERE rowid = ?",
                arrayOf<Any?>(function(), id)
            )
        }
    }

    private fun SupportSQLiteDatabase.foreignKeyCheck(tableName: String) {
        query("PRAGMA foreign_key_check(`$tableName`)").use { cursor ->
            if (cursor.count > 0) {
                throw SQLiteConstraintException("Foreign key violation for table $tableName")
            }
        }
    }

    /**
     * A single UPDATE sets every null in the column to the same value, so this overload is used
     * only where repeats are allowed, such as an empty name or the shared timestamp. If the column
     * has no nulls, nothing changes.
     */
    private fun SupportSQLiteDatabase.fillNullColumnWithDefault(
        tableName: String,
        columnName: String,
        value: String
    ) {
        execSQL(
            "UPDATE OR ABORT `$tableName` SET `$columnName` = ? WHERE `$columnName` IS NULL",
            arrayOf<Any?>(value)
        )
    }

}
