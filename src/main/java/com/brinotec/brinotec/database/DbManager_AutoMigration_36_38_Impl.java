/*
 * Upgrades the Room database from schema 36 to 38 by dropping the AssetDto view and then
 * rebuilding six tables: tours, panos, photos, videos, cubicasa_floorplan and document_scan. Each
 * table is rebuilt in the same order: create a `_new_` copy with the target columns and
 * constraints, copy every row across, drop the old table, rename the copy and recreate its
 * indexes. Each of the five tables with a foreign key to tours is then checked with
 * DBUtil.foreignKeyCheck. Every statement goes one of two ways, depending on the runtime type of
 * the database object. The spec object's onPostMigrate hook runs only after all tables are in
 * their final shape.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.brinotec.brinotec.database.migrations.Migration36To38Spec;

/**
 * Room uses the start and end versions passed to super to decide when to apply this migration.
 * When it applies it, Room calls migrate once with the open database and compares the result
 * against the entity schema.
 */
final class DbManager_AutoMigration_36_38_Impl extends Migration {
    /**
     * Created once per migration instance. It is used only at the very end of migrate, so whatever
     * it does sees the rebuilt tables and never the `_new_` copies.
     */
    private final AutoMigrationSpec callback = new Migration36To38Spec();

    /**
     * Takes no arguments, so the version pair below is the only configuration this migration has.
     */
    public DbManager_AutoMigration_36_38_Impl() {
        // The migration covers a jump from 36 straight to 38, so a database stored at version 36
        // is brought to 38 in one call rather than through an intermediate version.
        super(36, 38);
    }

    /**
     * Statement order matters within each table block. Rows are copied before the old table is
     * dropped, the old table is dropped before the rename can reuse its name, and indexes are
     * created only after the rename so they attach to the final table name. If any statement or
     * foreign-key check throws, the exception leaves migrate and the remaining steps and
     * onPostMigrate do not run.
     */
    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        // Statements go through New Relic's instrumentation when the database is a framework SQLiteDatabase
        if (!((Object) db instanceof SQLiteDatabase)) {
            // DROP VIEW has no IF EXISTS here, so a database without the AssetDto view makes this
            // first statement throw and stops the migration before any table is touched. This
            // method creates no replacement view.
            db.execSQL("DROP VIEW AssetDto");
        } else {
            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP VIEW AssetDto");
        }


        // The new tours table keys rows on title alone. The SQL defaults for status ('active'),
        // transferred_ownership (0), public_access_url (NULL) and uploaded (0) only fill columns
        // that an insert omits.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_tours` (`owner_email` TEXT, `tour_uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `web_id` INTEGER NOT NULL, `is_auto_assembling` INTEGER NOT NULL, `status` TEXT NOT NULL DEFAULT 'active', `transferred_ownership` INTEGER NOT NULL DEFAULT 0, `public_access_url` TEXT DEFAULT NULL, `clientCreatedAt` TEXT, `createdAt` TEXT, `addressStreet` TEXT, `addressNumber` TEXT, `addressPostalCode` TEXT, `addressCity` TEXT, `addressCountry` TEXT, `uploaded` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`title`))");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `_new_tours` (`owner_email` TEXT, `tour_uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `web_id` INTEGER NOT NULL, `is_auto_assembling` INTEGER NOT NULL, `status` TEXT NOT NULL DEFAULT 'active', `transferred_ownership` INTEGER NOT NULL DEFAULT 0, `public_access_url` TEXT DEFAULT NULL, `clientCreatedAt` TEXT, `createdAt` TEXT, `addressStreet` TEXT, `addressNumber` TEXT, `addressPostalCode` TEXT, `addressCity` TEXT, `addressCountry` TEXT, `uploaded` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`title`))");
        }
        // Copies all 20 columns by name, so every listed column must already exist in the old
        // tours table or the statement fails. Because every column is listed, the new defaults
        // never apply: an old row whose status is NULL hits the NOT NULL constraint instead of
        // becoming 'active'. Two old rows sharing a title break the primary key and abort the
        // copy.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("INSERT INTO `_new_tours` (`owner_email`,`tour_uuid`,`title`,`name`,`timestamp`,`latitude`,`longitude`,`web_id`,`is_auto_assembling`,`status`,`transferred_ownership`,`public_access_url`,`clientCreatedAt`,`createdAt`,`addressStreet`,`addressNumber`,`addressPostalCode`,`addressCity`,`addressCountry`,`uploaded`) SELECT `owner_email`,`tour_uuid`,`title`,`name`,`timestamp`,`latitude`,`longitude`,`web_id`,`is_auto_assembling`,`status`,`transferred_ownership`,`public_access_url`,`clientCreatedAt`,`createdAt`,`addressStreet`,`addressNumber`,`addressPostalCode`,`addressCity`,`addressCountry`,`uploaded` FROM `tours`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "INSERT INTO `_new_tours` (`owner_email`,`tour_uuid`,`title`,`name`,`timestamp`,`latitude`,`longitude`,`web_id`,`is_auto_assembling`,`status`,`transferred_ownership`,`public_access_url`,`clientCreatedAt`,`createdAt`,`addressStreet`,`addressNumber`,`addressPostalCode`,`addressCity`,`addressCountry`,`uploaded`) SELECT `owner_email`,`tour_uuid`,`title`,`name`,`timestamp`,`latitude`,`longitude`,`web_id`,`is_auto_assembling`,`status`,`transferred_ownership`,`public_access_url`,`clientCreatedAt`,`createdAt`,`addressStreet`,`addressNumber`,`addressPostalCode`,`addressCity`,`addressCountry`,`uploaded` FROM `tours`");
        }
        // Dropping the old table only after the copy is what keeps the data. It also removes the
        // old table's indexes, which is why they are recreated below.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("DROP TABLE `tours`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP TABLE `tours`");
        }
        // After the rename, the table carries the name that the later foreign-key clauses and
        // existing queries refer to.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("ALTER TABLE `_new_tours` RENAME TO `tours`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `_new_tours` RENAME TO `tours`");
        }
        // IF NOT EXISTS keeps these calls harmless if an index with the same name is already
        // present. Index names and columns have to match what Room expects for the entity when it
        // checks the schema after migrating.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_tours_owner_email` ON `tours` (`owner_email`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_tours_owner_email` ON `tours` (`owner_email`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_tours_tour_uuid` ON `tours` (`tour_uuid`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_tours_tour_uuid` ON `tours` (`tour_uuid`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_tours_name` ON `tours` (`name`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_tours_name` ON `tours` (`name`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_tours_timestamp` ON `tours` (`timestamp`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_tours_timestamp` ON `tours` (`timestamp`)");
        }




        // Panos are keyed on the pair (tour_title, title), so the same title may repeat under
        // different tours. The foreign key ties tour_title to tours.title with ON DELETE CASCADE,
        // which removes a tour's panos when foreign keys are enforced and the tour is deleted.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_panos` (`title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `purchased` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL, `pano_uuid` TEXT NOT NULL, `web_id` INTEGER NOT NULL, `web_preview_url` TEXT, `is_aeb` INTEGER NOT NULL, `is_theta` INTEGER NOT NULL, `is_uwa` INTEGER NOT NULL DEFAULT 0, `brackets` INTEGER NOT NULL DEFAULT 0, `public_access_url` TEXT DEFAULT NULL, PRIMARY KEY(`tour_title`, `title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `_new_panos` (`title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `purchased` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL, `pano_uuid` TEXT NOT NULL, `web_id` INTEGER NOT NULL, `web_preview_url` TEXT, `is_aeb` INTEGER NOT NULL, `is_theta` INTEGER NOT NULL, `is_uwa` INTEGER NOT NULL DEFAULT 0, `brackets` INTEGER NOT NULL DEFAULT 0, `public_access_url` TEXT DEFAULT NULL, PRIMARY KEY(`tour_title`, `title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        // Copies 17 columns by name. An old row with NULL in process_status, purchased, is_uwa or
        // brackets fails the NOT NULL constraints rather than taking the defaults, and duplicate
        // (tour_title, title) pairs abort the copy.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("INSERT INTO `_new_panos` (`title`,`tour_title`,`timestamp`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased`,`name`,`pano_uuid`,`web_id`,`web_preview_url`,`is_aeb`,`is_theta`,`is_uwa`,`brackets`,`public_access_url`) SELECT `title`,`tour_title`,`timestamp`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased`,`name`,`pano_uuid`,`web_id`,`web_preview_url`,`is_aeb`,`is_theta`,`is_uwa`,`brackets`,`public_access_url` FROM `panos`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "INSERT INTO `_new_panos` (`title`,`tour_title`,`timestamp`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased`,`name`,`pano_uuid`,`web_id`,`web_preview_url`,`is_aeb`,`is_theta`,`is_uwa`,`brackets`,`public_access_url`) SELECT `title`,`tour_title`,`timestamp`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased`,`name`,`pano_uuid`,`web_id`,`web_preview_url`,`is_aeb`,`is_theta`,`is_uwa`,`brackets`,`public_access_url` FROM `panos`");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("DROP TABLE `panos`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP TABLE `panos`");
        }
        // Renaming gives the new table the panos name only after the old panos table is gone,
        // since SQLite refuses to rename onto an existing table name.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("ALTER TABLE `_new_panos` RENAME TO `panos`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `_new_panos` RENAME TO `panos`");
        }
        // This set of indexes includes a separate index on title even though title is part of the
        // primary key, because that key leads with tour_title and so is not ordered by title
        // alone.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_title` ON `panos` (`title`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_panos_title` ON `panos` (`title`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_tour_title` ON `panos` (`tour_title`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_panos_tour_title` ON `panos` (`tour_title`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_timestamp` ON `panos` (`timestamp`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_panos_timestamp` ON `panos` (`timestamp`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_process_status` ON `panos` (`process_status`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_panos_process_status` ON `panos` (`process_status`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_pano_uuid` ON `panos` (`pano_uuid`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_panos_pano_uuid` ON `panos` (`pano_uuid`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_web_id` ON `panos` (`web_id`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_panos_web_id` ON `panos` (`web_id`)");
        }
        // Checks every row of panos against tours and throws if any tour_title has no matching
        // tours.title. For example, a pano with tour_title 'A' when no tour is titled 'A' stops
        // the migration here. Tours itself gets no such check because it declares no foreign key.
        DBUtil.foreignKeyCheck(db, "panos");




        // Photos use the same composite key and cascading foreign key as panos. Here purchased
        // defaults to 1 rather than 0 and capture_mode defaults to 0. As with the other tables,
        // these defaults only affect later inserts that omit the column.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_photos` (`id` TEXT NOT NULL, `photo_uuid` TEXT NOT NULL, `web_id` INTEGER NOT NULL, `tag` TEXT, `type` INTEGER NOT NULL, `capture_mode` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `purchased` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`tour_title`, `title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `_new_photos` (`id` TEXT NOT NULL, `photo_uuid` TEXT NOT NULL, `web_id` INTEGER NOT NULL, `tag` TEXT, `type` INTEGER NOT NULL, `capture_mode` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `purchased` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`tour_title`, `title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        // Copies 13 columns by name. NULL in tag is kept, since tag is the only nullable column in
        // this table.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("INSERT INTO `_new_photos` (`id`,`photo_uuid`,`web_id`,`tag`,`type`,`capture_mode`,`title`,`tour_title`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased`) SELECT `id`,`photo_uuid`,`web_id`,`tag`,`type`,`capture_mode`,`title`,`tour_title`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased` FROM `photos`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "INSERT INTO `_new_photos` (`id`,`photo_uuid`,`web_id`,`tag`,`type`,`capture_mode`,`title`,`tour_title`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased`) SELECT `id`,`photo_uuid`,`web_id`,`tag`,`type`,`capture_mode`,`title`,`tour_title`,`uploaded_timestamp`,`process_status`,`latitude`,`longitude`,`purchased` FROM `photos`");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("DROP TABLE `photos`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP TABLE `photos`");
        }
        // The rename must come after the drop of the old photos table on the line above, or the
        // target name would still be taken.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("ALTER TABLE `_new_photos` RENAME TO `photos`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `_new_photos` RENAME TO `photos`");
        }
        // This index on id is not unique, and id is not part of the primary key, so duplicate ids
        // survive the migration.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_id` ON `photos` (`id`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_photos_id` ON `photos` (`id`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_photo_uuid` ON `photos` (`photo_uuid`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_photos_photo_uuid` ON `photos` (`photo_uuid`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_web_id` ON `photos` (`web_id`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_photos_web_id` ON `photos` (`web_id`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_title` ON `photos` (`title`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_photos_title` ON `photos` (`title`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_tour_title` ON `photos` (`tour_title`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_photos_tour_title` ON `photos` (`tour_title`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_process_status` ON `photos` (`process_status`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_photos_process_status` ON `photos` (`process_status`)");
        }
        // Throws if any photo's tour_title names a tour that does not exist, using the same check
        // applied to panos.
        DBUtil.foreignKeyCheck(db, "photos");




        // Unlike panos and photos, videos are keyed on id alone, while still cascading from tours
        // through tour_title. is_from_video_editor defaults to false, and duration must be present
        // for every row.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_videos` (`id` TEXT NOT NULL, `video_uuid` TEXT NOT NULL, `duration` INTEGER NOT NULL, `is_from_video_editor` INTEGER NOT NULL DEFAULT false, `title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `_new_videos` (`id` TEXT NOT NULL, `video_uuid` TEXT NOT NULL, `duration` INTEGER NOT NULL, `is_from_video_editor` INTEGER NOT NULL DEFAULT false, `title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        // Copies 9 columns by name. A missing column in the old videos table or a repeated id
        // aborts the statement.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("INSERT INTO `_new_videos` (`id`,`video_uuid`,`duration`,`is_from_video_editor`,`title`,`tour_title`,`process_status`,`latitude`,`longitude`) SELECT `id`,`video_uuid`,`duration`,`is_from_video_editor`,`title`,`tour_title`,`process_status`,`latitude`,`longitude` FROM `videos`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "INSERT INTO `_new_videos` (`id`,`video_uuid`,`duration`,`is_from_video_editor`,`title`,`tour_title`,`process_status`,`latitude`,`longitude`) SELECT `id`,`video_uuid`,`duration`,`is_from_video_editor`,`title`,`tour_title`,`process_status`,`latitude`,`longitude` FROM `videos`");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("DROP TABLE `videos`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP TABLE `videos`");
        }
        // The new table takes the videos name once the original is dropped, so the foreign-key
        // check below runs against it.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("ALTER TABLE `_new_videos` RENAME TO `videos`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `_new_videos` RENAME TO `videos`");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_videos_video_uuid` ON `videos` (`video_uuid`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_videos_video_uuid` ON `videos` (`video_uuid`)");
        }
        // This is the only unique index in the migration. If two videos share a title, even under
        // different tours, creating it fails and the migration stops. For example, two rows titled
        // 'clip1' with tour_title 'A' and 'B' are enough.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_videos_title` ON `videos` (`title`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE UNIQUE INDEX IF NOT EXISTS `index_videos_title` ON `videos` (`title`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_videos_tour_title` ON `videos` (`tour_title`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_videos_tour_title` ON `videos` (`tour_title`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_videos_process_status` ON `videos` (`process_status`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_videos_process_status` ON `videos` (`process_status`)");
        }
        // Throws if any video's tour_title has no matching tour.
        DBUtil.foreignKeyCheck(db, "videos");




        // Floorplans are keyed on title alone, so titles must be unique across all tours, not just
        // within one tour. timestamp is INTEGER here, whereas tours and panos store it as TEXT.
        // name is the only nullable column.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_cubicasa_floorplan` (`title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `name` TEXT, PRIMARY KEY(`title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `_new_cubicasa_floorplan` (`title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `name` TEXT, PRIMARY KEY(`title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        // Copies 6 columns by name. A NULL process_status in an old row fails NOT NULL rather than
        // becoming 'unuploaded'.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("INSERT INTO `_new_cubicasa_floorplan` (`title`,`tour_title`,`timestamp`,`uploaded_timestamp`,`process_status`,`name`) SELECT `title`,`tour_title`,`timestamp`,`uploaded_timestamp`,`process_status`,`name` FROM `cubicasa_floorplan`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "INSERT INTO `_new_cubicasa_floorplan` (`title`,`tour_title`,`timestamp`,`uploaded_timestamp`,`process_status`,`name`) SELECT `title`,`tour_title`,`timestamp`,`uploaded_timestamp`,`process_status`,`name` FROM `cubicasa_floorplan`");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("DROP TABLE `cubicasa_floorplan`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP TABLE `cubicasa_floorplan`");
        }
        // The rename is followed by index creation so that the indexes attach to the final
        // cubicasa_floorplan name.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("ALTER TABLE `_new_cubicasa_floorplan` RENAME TO `cubicasa_floorplan`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `_new_cubicasa_floorplan` RENAME TO `cubicasa_floorplan`");
        }
        // Indexes cover tour_title, timestamp and process_status. title needs no extra index
        // because it is the primary key.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cubicasa_floorplan_tour_title` ON `cubicasa_floorplan` (`tour_title`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_cubicasa_floorplan_tour_title` ON `cubicasa_floorplan` (`tour_title`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cubicasa_floorplan_timestamp` ON `cubicasa_floorplan` (`timestamp`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_cubicasa_floorplan_timestamp` ON `cubicasa_floorplan` (`timestamp`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cubicasa_floorplan_process_status` ON `cubicasa_floorplan` (`process_status`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_cubicasa_floorplan_process_status` ON `cubicasa_floorplan` (`process_status`)");
        }
        // Throws if any floorplan references a tour title that no longer exists.
        DBUtil.foreignKeyCheck(db, "cubicasa_floorplan");




        // Document scans are keyed on id. created_at, uploaded_timestamp, s3_url and
        // api_resource_created may be NULL, whereas client_created_at and process_status may not.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_document_scan` (`id` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `s3_url` TEXT, `created_at` INTEGER, `client_created_at` INTEGER NOT NULL, `uploaded_timestamp` INTEGER, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `api_resource_created` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE TABLE IF NOT EXISTS `_new_document_scan` (`id` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `s3_url` TEXT, `created_at` INTEGER, `client_created_at` INTEGER NOT NULL, `uploaded_timestamp` INTEGER, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `api_resource_created` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        // Copies 8 columns by name. NULLs in the nullable columns carry over unchanged.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("INSERT INTO `_new_document_scan` (`id`,`tour_title`,`s3_url`,`created_at`,`client_created_at`,`uploaded_timestamp`,`process_status`,`api_resource_created`) SELECT `id`,`tour_title`,`s3_url`,`created_at`,`client_created_at`,`uploaded_timestamp`,`process_status`,`api_resource_created` FROM `document_scan`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "INSERT INTO `_new_document_scan` (`id`,`tour_title`,`s3_url`,`created_at`,`client_created_at`,`uploaded_timestamp`,`process_status`,`api_resource_created`) SELECT `id`,`tour_title`,`s3_url`,`created_at`,`client_created_at`,`uploaded_timestamp`,`process_status`,`api_resource_created` FROM `document_scan`");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("DROP TABLE `document_scan`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "DROP TABLE `document_scan`");
        }
        // This is the last table rename; after it, none of the six tables exists under a `_new_`
        // name.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("ALTER TABLE `_new_document_scan` RENAME TO `document_scan`");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "ALTER TABLE `_new_document_scan` RENAME TO `document_scan`");
        }
        // Same pattern as the other tables: the drop on the old document_scan removed its indexes,
        // so each is recreated on the renamed table.
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_document_scan_tour_title` ON `document_scan` (`tour_title`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_document_scan_tour_title` ON `document_scan` (`tour_title`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_document_scan_created_at` ON `document_scan` (`created_at`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_document_scan_created_at` ON `document_scan` (`created_at`)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {

            db.execSQL("CREATE INDEX IF NOT EXISTS `index_document_scan_process_status` ON `document_scan` (`process_status`)");
        } else {

            SQLiteInstrumentation.execSQL(((SQLiteDatabase) (Object) db), "CREATE INDEX IF NOT EXISTS `index_document_scan_process_status` ON `document_scan` (`process_status`)");
        }
        // This is the fifth and last foreign-key check, covering every table rebuilt here that
        // references tours.
        DBUtil.foreignKeyCheck(db, "document_scan");


        // Runs last, after every table has been rebuilt and every foreign-key check has passed, so
        // the hook only ever sees a fully migrated schema. It is skipped entirely if any earlier
        // step threw.
        callback.onPostMigrate(db);
    }
}
