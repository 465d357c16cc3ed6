/*
 * Defines the concrete Room database behind DbManager. It creates nine tables: tours and, linked
 * to them, panos, photos, videos, cubicasa_floorplan, thetas, video_projects with
 * video_project_scenes, and document_scan. It also checks an existing file against that same
 * schema. RoomOpenHelper drives the delegate built in createOpenHelper: createAllTables for a new
 * file, the auto-migration chain plus onValidateSchema when the stored version is older, and
 * onOpen on every open, which turns on foreign keys and starts the invalidation tracker. The DAO
 * getters each build one implementation on first use and hand it this database. clearAllTables
 * empties every table in one transaction, then checkpoints and vacuums the file.
 */
package com.brinotec.brinotec.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.brinotec.brinotec.database.dao.CubiDao;
import com.brinotec.brinotec.database.dao.CubiDao_Impl;
import com.brinotec.brinotec.database.dao.DocumentDao;
import com.brinotec.brinotec.database.dao.DocumentDao_Impl;
import com.brinotec.brinotec.database.dao.PanoDao;
import com.brinotec.brinotec.database.dao.PanoDao_Impl;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.database.dao.PhotoDao_Impl;
import com.brinotec.brinotec.database.dao.ThetaDao;
import com.brinotec.brinotec.database.dao.ThetaDao_Impl;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.database.dao.TourDao_Impl;
import com.brinotec.brinotec.database.dao.VideoDao;
import com.brinotec.brinotec.database.dao.VideoDao_Impl;
import com.brinotec.brinotec.database.dao.VideoProjectDao;
import com.brinotec.brinotec.database.dao.VideoProjectDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database holding the schema, migrations and DAO instances. The SQL strings, the
 * TableInfo expectations in onValidateSchema and the table list in createInvalidationTracker all
 * describe the same nine tables. A change to one of them has to be mirrored in the others, or
 * validation fails on open or change notifications go missing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DbManager_Impl extends DbManager {
  // Lazily created DAO, shared by all callers of getTourDao. It is volatile so the unlocked first
  // read in the getter sees either null or a fully constructed instance, never a half-built one.
  // The other seven DAO fields below follow the same rule with their own getters.
  private volatile TourDao _tourDao;

  private volatile PanoDao _panoDao;

  private volatile PhotoDao _photoDao;

  private volatile VideoDao _videoDao;

  private volatile CubiDao _cubiDao;

  private volatile ThetaDao _thetaDao;

  private volatile VideoProjectDao _videoProjectDao;

  private volatile DocumentDao _documentDao;

  // Builds the SupportSQLiteOpenHelper that owns the database file. All schema work is placed in a
  // RoomOpenHelper callback, so the tables are created, migrated or checked lazily the first time
  // the helper opens a connection, not when this method runs.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 38 is the schema version the helper compares with the version stored in the file. A
    // lower stored version triggers migrations, followed by onValidateSchema. The two hash strings
    // passed after the delegate are compared with the identity hash written into
    // room_master_table. A new file gets the first hash through createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(38) {
      // Runs once on an empty file, inside the helper's create step. It also runs again after
      // dropAllTables when a destructive migration rebuilds the schema. Every statement uses IF
      // NOT EXISTS, so a partial earlier run does not make a rerun fail. The child tables can be
      // created before any rows exist because SQLite checks a foreign key's parent only when rows
      // are written.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each statement in this file is sent one of two ways. If the object is also an
        // android.database.sqlite.SQLiteDatabase, it goes through SQLiteInstrumentation.execSQL.
        // Otherwise it goes straight to SupportSQLiteDatabase.execSQL. Both branches carry the
        // identical SQL string, so a schema edit must change both copies.
        if ((Object) db instanceof SQLiteDatabase) {
        // tours is keyed by title, not by tour_uuid or web_id. Every other table that points at a
        // tour stores that title in its tour_title column. status defaults to 'active', and
        // transferred_ownership and uploaded default to 0. Inserts that leave those columns out
        // still satisfy NOT NULL.
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE TABLE IF NOT EXISTS `tours` (`owner_email` TEXT, `tour_uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `web_id` INTEGER NOT NULL, `is_auto_assembling` INTEGER NOT NULL, `status` TEXT NOT NULL DEFAULT 'active', `transferred_ownership` INTEGER NOT NULL DEFAULT 0, `public_access_url` TEXT DEFAULT NULL, `clientCreatedAt` TEXT, `createdAt` TEXT, `addressStreet` TEXT, `addressNumber` TEXT, `addressPostalCode` TEXT, `addressCity` TEXT, `addressCountry` TEXT, `uploaded` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`title`))");
      } else {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tours` (`owner_email` TEXT, `tour_uuid` TEXT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `web_id` INTEGER NOT NULL, `is_auto_assembling` INTEGER NOT NULL, `status` TEXT NOT NULL DEFAULT 'active', `transferred_ownership` INTEGER NOT NULL DEFAULT 0, `public_access_url` TEXT DEFAULT NULL, `clientCreatedAt` TEXT, `createdAt` TEXT, `addressStreet` TEXT, `addressNumber` TEXT, `addressPostalCode` TEXT, `addressCity` TEXT, `addressCountry` TEXT, `uploaded` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`title`))");
      }
        // Four plain indexes on tours. owner_email, tour_uuid, name and timestamp are not keys, so
        // lookups or sorts on them would otherwise scan the whole table. The index names must
        // match those listed for tours in onValidateSchema.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_tours_owner_email` ON `tours` (`owner_email`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tours_owner_email` ON `tours` (`owner_email`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_tours_tour_uuid` ON `tours` (`tour_uuid`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tours_tour_uuid` ON `tours` (`tour_uuid`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_tours_name` ON `tours` (`name`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tours_name` ON `tours` (`name`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_tours_timestamp` ON `tours` (`timestamp`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tours_timestamp` ON `tours` (`timestamp`)");
      }
        // panos has a composite primary key (tour_title, title), so one pano title may appear once
        // per tour. For example, ("TourA", "p1") and ("TourB", "p1") can both exist, but a second
        // ("TourA", "p1") is rejected. Deleting a tour cascades to its panos. process_status
        // defaults to 'unuploaded', and purchased, is_uwa and brackets default to 0.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE TABLE IF NOT EXISTS `panos` (`title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `purchased` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL, `pano_uuid` TEXT NOT NULL, `web_id` INTEGER NOT NULL, `web_preview_url` TEXT, `is_aeb` INTEGER NOT NULL, `is_theta` INTEGER NOT NULL, `is_uwa` INTEGER NOT NULL DEFAULT 0, `brackets` INTEGER NOT NULL DEFAULT 0, `public_access_url` TEXT DEFAULT NULL, PRIMARY KEY(`tour_title`, `title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      } else {
        db.execSQL("CREATE TABLE IF NOT EXISTS `panos` (`title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `purchased` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL, `pano_uuid` TEXT NOT NULL, `web_id` INTEGER NOT NULL, `web_preview_url` TEXT, `is_aeb` INTEGER NOT NULL, `is_theta` INTEGER NOT NULL, `is_uwa` INTEGER NOT NULL DEFAULT 0, `brackets` INTEGER NOT NULL DEFAULT 0, `public_access_url` TEXT DEFAULT NULL, PRIMARY KEY(`tour_title`, `title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      }
        // The primary key's own index leads with tour_title, so it cannot serve lookups by title
        // alone. This separate index covers those. The extra indexes below cover status, uuid and
        // web id queries.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_panos_title` ON `panos` (`title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_title` ON `panos` (`title`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_panos_tour_title` ON `panos` (`tour_title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_tour_title` ON `panos` (`tour_title`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_panos_timestamp` ON `panos` (`timestamp`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_timestamp` ON `panos` (`timestamp`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_panos_process_status` ON `panos` (`process_status`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_process_status` ON `panos` (`process_status`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_panos_pano_uuid` ON `panos` (`pano_uuid`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_pano_uuid` ON `panos` (`pano_uuid`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_panos_web_id` ON `panos` (`web_id`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_panos_web_id` ON `panos` (`web_id`)");
      }
        // photos uses the same (tour_title, title) composite key and the same cascade from tours
        // as panos. Its purchased column defaults to 1, whereas panos defaults to 0, so a photo
        // inserted without that column counts as purchased.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE TABLE IF NOT EXISTS `photos` (`id` TEXT NOT NULL, `photo_uuid` TEXT NOT NULL, `web_id` INTEGER NOT NULL, `tag` TEXT, `type` INTEGER NOT NULL, `capture_mode` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `purchased` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`tour_title`, `title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      } else {
        db.execSQL("CREATE TABLE IF NOT EXISTS `photos` (`id` TEXT NOT NULL, `photo_uuid` TEXT NOT NULL, `web_id` INTEGER NOT NULL, `tag` TEXT, `type` INTEGER NOT NULL, `capture_mode` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `purchased` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`tour_title`, `title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      }
        // id is only indexed, not unique or a key. Two photo rows may share an id as long as their
        // (tour_title, title) pairs differ.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_photos_id` ON `photos` (`id`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_id` ON `photos` (`id`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_photos_photo_uuid` ON `photos` (`photo_uuid`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_photo_uuid` ON `photos` (`photo_uuid`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_photos_web_id` ON `photos` (`web_id`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_web_id` ON `photos` (`web_id`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_photos_title` ON `photos` (`title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_title` ON `photos` (`title`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_photos_tour_title` ON `photos` (`tour_title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_tour_title` ON `photos` (`tour_title`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_photos_process_status` ON `photos` (`process_status`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_photos_process_status` ON `photos` (`process_status`)");
      }
        // videos is keyed by id alone, unlike panos and photos. tour_title is still a foreign key
        // that cascades when the tour is deleted. is_from_video_editor defaults to false.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE TABLE IF NOT EXISTS `videos` (`id` TEXT NOT NULL, `video_uuid` TEXT NOT NULL, `duration` INTEGER NOT NULL, `is_from_video_editor` INTEGER NOT NULL DEFAULT false, `title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      } else {
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` TEXT NOT NULL, `video_uuid` TEXT NOT NULL, `duration` INTEGER NOT NULL, `is_from_video_editor` INTEGER NOT NULL DEFAULT false, `title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_videos_video_uuid` ON `videos` (`video_uuid`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_videos_video_uuid` ON `videos` (`video_uuid`)");
      }
        // This is the only unique index in the schema. SQLite accepts a foreign key only if the
        // parent columns form a primary key or carry a unique index.
        // video_projects.rendered_video_title and video_project_scenes.video_title both reference
        // videos(title), so they depend on this index. Dropping it, or making it non-unique, makes
        // writes to those child tables fail with a foreign key mismatch.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE UNIQUE INDEX IF NOT EXISTS `index_videos_title` ON `videos` (`title`)");
      } else {
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_videos_title` ON `videos` (`title`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_videos_tour_title` ON `videos` (`tour_title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_videos_tour_title` ON `videos` (`tour_title`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_videos_process_status` ON `videos` (`process_status`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_videos_process_status` ON `videos` (`process_status`)");
      }
        // cubicasa_floorplan is keyed by title alone. A floor plan title must therefore be unique
        // across all tours, not just within one. Its timestamp is INTEGER, while tours and panos
        // keep timestamp as TEXT, so values from different tables do not compare directly.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE TABLE IF NOT EXISTS `cubicasa_floorplan` (`title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `name` TEXT, PRIMARY KEY(`title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      } else {
        db.execSQL("CREATE TABLE IF NOT EXISTS `cubicasa_floorplan` (`title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `uploaded_timestamp` INTEGER NOT NULL, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `name` TEXT, PRIMARY KEY(`title`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_cubicasa_floorplan_tour_title` ON `cubicasa_floorplan` (`tour_title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cubicasa_floorplan_tour_title` ON `cubicasa_floorplan` (`tour_title`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_cubicasa_floorplan_timestamp` ON `cubicasa_floorplan` (`timestamp`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cubicasa_floorplan_timestamp` ON `cubicasa_floorplan` (`timestamp`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_cubicasa_floorplan_process_status` ON `cubicasa_floorplan` (`process_status`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cubicasa_floorplan_process_status` ON `cubicasa_floorplan` (`process_status`)");
      }
        // thetas keys on (tour_title, pano_title), and its two-column foreign key points at the
        // panos primary key in the same order. That allows at most one row per pano. The delete
        // chain runs tour to pano to theta: deleting tour "T" removes its panos, and each removed
        // pano ("T", "p1") removes its thetas row.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE TABLE IF NOT EXISTS `thetas` (`pano_title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `model` TEXT NOT NULL, `osc_api_version` TEXT NOT NULL, `firmware_version` TEXT NOT NULL, PRIMARY KEY(`tour_title`, `pano_title`), FOREIGN KEY(`tour_title`, `pano_title`) REFERENCES `panos`(`tour_title`, `title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      } else {
        db.execSQL("CREATE TABLE IF NOT EXISTS `thetas` (`pano_title` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `model` TEXT NOT NULL, `osc_api_version` TEXT NOT NULL, `firmware_version` TEXT NOT NULL, PRIMARY KEY(`tour_title`, `pano_title`), FOREIGN KEY(`tour_title`, `pano_title`) REFERENCES `panos`(`tour_title`, `title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_thetas_tour_title` ON `thetas` (`tour_title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_thetas_tour_title` ON `thetas` (`tour_title`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_thetas_pano_title` ON `thetas` (`pano_title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_thetas_pano_title` ON `thetas` (`pano_title`)");
      }
        // video_projects has two foreign keys with different delete rules. Deleting the tour
        // removes the project. Deleting the rendered video only sets rendered_video_title to NULL,
        // so the project survives without it. The defaults ('LANDSCAPE', 0 and 1) let older
        // inserts that omit orientation, picker_count or show_property_details still satisfy NOT
        // NULL.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE TABLE IF NOT EXISTS `video_projects` (`id` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `rendered_video_title` TEXT DEFAULT NULL, `created_at` INTEGER NOT NULL, `name` TEXT NOT NULL, `music` TEXT, `transition` TEXT NOT NULL, `is_logo_visible` INTEGER NOT NULL, `is_description_visible` INTEGER NOT NULL, `orientation` TEXT NOT NULL DEFAULT 'LANDSCAPE', `picker_count` INTEGER NOT NULL DEFAULT 0, `show_property_details` INTEGER NOT NULL DEFAULT 1, `price` INTEGER, `number_of_bedrooms` INTEGER, `living_area` INTEGER, `location` TEXT, `main_color` INTEGER, `text_color` INTEGER, `background_color` INTEGER, `contact_name` TEXT, `contact_phone` TEXT, `contact_email` TEXT, `contact_website` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rendered_video_title`) REFERENCES `videos`(`title`) ON UPDATE NO ACTION ON DELETE SET NULL )");
      } else {
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_projects` (`id` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `rendered_video_title` TEXT DEFAULT NULL, `created_at` INTEGER NOT NULL, `name` TEXT NOT NULL, `music` TEXT, `transition` TEXT NOT NULL, `is_logo_visible` INTEGER NOT NULL, `is_description_visible` INTEGER NOT NULL, `orientation` TEXT NOT NULL DEFAULT 'LANDSCAPE', `picker_count` INTEGER NOT NULL DEFAULT 0, `show_property_details` INTEGER NOT NULL DEFAULT 1, `price` INTEGER, `number_of_bedrooms` INTEGER, `living_area` INTEGER, `location` TEXT, `main_color` INTEGER, `text_color` INTEGER, `background_color` INTEGER, `contact_name` TEXT, `contact_phone` TEXT, `contact_email` TEXT, `contact_website` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`rendered_video_title`) REFERENCES `videos`(`title`) ON UPDATE NO ACTION ON DELETE SET NULL )");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_video_projects_tour_title` ON `video_projects` (`tour_title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_projects_tour_title` ON `video_projects` (`tour_title`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_video_projects_rendered_video_title` ON `video_projects` (`rendered_video_title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_projects_rendered_video_title` ON `video_projects` (`rendered_video_title`)");
      }
        // Each scene belongs to a project through video_project_id and is removed when that
        // project is deleted. video_title references videos(title) with SET NULL, so deleting a
        // video keeps the scene but clears the link. photo_title has an index but no foreign key.
        // Deleting a photo therefore leaves scenes pointing at a title that no longer exists.
        // sequence_type defaults to 'video'.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE TABLE IF NOT EXISTS `video_project_scenes` (`id` TEXT NOT NULL, `video_project_id` TEXT NOT NULL, `video_title` TEXT, `photo_title` TEXT, `label` TEXT, `description` TEXT, `keep_audio` INTEGER NOT NULL DEFAULT false, `trim_start` INTEGER, `trim_end` INTEGER, `effect` TEXT, `is_reversed` INTEGER NOT NULL DEFAULT false, `template_type` TEXT, `sequence_type` TEXT NOT NULL DEFAULT 'video', `duration` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`video_project_id`) REFERENCES `video_projects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`video_title`) REFERENCES `videos`(`title`) ON UPDATE NO ACTION ON DELETE SET NULL )");
      } else {
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_project_scenes` (`id` TEXT NOT NULL, `video_project_id` TEXT NOT NULL, `video_title` TEXT, `photo_title` TEXT, `label` TEXT, `description` TEXT, `keep_audio` INTEGER NOT NULL DEFAULT false, `trim_start` INTEGER, `trim_end` INTEGER, `effect` TEXT, `is_reversed` INTEGER NOT NULL DEFAULT false, `template_type` TEXT, `sequence_type` TEXT NOT NULL DEFAULT 'video', `duration` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`video_project_id`) REFERENCES `video_projects`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`video_title`) REFERENCES `videos`(`title`) ON UPDATE NO ACTION ON DELETE SET NULL )");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_video_project_scenes_video_project_id` ON `video_project_scenes` (`video_project_id`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_project_scenes_video_project_id` ON `video_project_scenes` (`video_project_id`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_video_project_scenes_video_title` ON `video_project_scenes` (`video_title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_project_scenes_video_title` ON `video_project_scenes` (`video_title`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_video_project_scenes_photo_title` ON `video_project_scenes` (`photo_title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_project_scenes_photo_title` ON `video_project_scenes` (`photo_title`)");
      }
        // document_scan is keyed by id and cascades from tours. client_created_at is required,
        // while created_at, uploaded_timestamp and api_resource_created may be NULL. Rows can
        // therefore exist before the scan has been uploaded or registered.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE TABLE IF NOT EXISTS `document_scan` (`id` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `s3_url` TEXT, `created_at` INTEGER, `client_created_at` INTEGER NOT NULL, `uploaded_timestamp` INTEGER, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `api_resource_created` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      } else {
        db.execSQL("CREATE TABLE IF NOT EXISTS `document_scan` (`id` TEXT NOT NULL, `tour_title` TEXT NOT NULL, `s3_url` TEXT, `created_at` INTEGER, `client_created_at` INTEGER NOT NULL, `uploaded_timestamp` INTEGER, `process_status` TEXT NOT NULL DEFAULT 'unuploaded', `api_resource_created` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_document_scan_tour_title` ON `document_scan` (`tour_title`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_document_scan_tour_title` ON `document_scan` (`tour_title`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_document_scan_created_at` ON `document_scan` (`created_at`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_document_scan_created_at` ON `document_scan` (`created_at`)");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE INDEX IF NOT EXISTS `index_document_scan_process_status` ON `document_scan` (`process_status`)");
      } else {
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_document_scan_process_status` ON `document_scan` (`process_status`)");
      }
        // room_master_table holds the schema identity hash that RoomOpenHelper reads on later
        // opens. If the stored hash differs from the one passed to the helper, the open is
        // refused.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      } else {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      }
        // INSERT OR REPLACE with a fixed id keeps exactly one row. Running this again overwrites
        // the stored hash instead of adding a second row.
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b456324b72ba4d56320ff9f72585a963')");
      } else {
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b456324b72ba4d56320ff9f72585a963')");
      }
      }

      // Called by the helper when a destructive migration is allowed and chosen. It drops every
      // table, but not indexes separately, since SQLite drops a table's indexes along with it. The
      // helper then calls createAllTables to rebuild the schema, so this list must name every
      // table that createAllTables creates.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "DROP TABLE IF EXISTS `tours`");
      } else {
        db.execSQL("DROP TABLE IF EXISTS `tours`");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "DROP TABLE IF EXISTS `panos`");
      } else {
        db.execSQL("DROP TABLE IF EXISTS `panos`");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "DROP TABLE IF EXISTS `photos`");
      } else {
        db.execSQL("DROP TABLE IF EXISTS `photos`");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "DROP TABLE IF EXISTS `videos`");
      } else {
        db.execSQL("DROP TABLE IF EXISTS `videos`");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "DROP TABLE IF EXISTS `cubicasa_floorplan`");
      } else {
        db.execSQL("DROP TABLE IF EXISTS `cubicasa_floorplan`");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "DROP TABLE IF EXISTS `thetas`");
      } else {
        db.execSQL("DROP TABLE IF EXISTS `thetas`");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "DROP TABLE IF EXISTS `video_projects`");
      } else {
        db.execSQL("DROP TABLE IF EXISTS `video_projects`");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "DROP TABLE IF EXISTS `video_project_scenes`");
      } else {
        db.execSQL("DROP TABLE IF EXISTS `video_project_scenes`");
      }
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "DROP TABLE IF EXISTS `document_scan`");
      } else {
        db.execSQL("DROP TABLE IF EXISTS `document_scan`");
      }
        // Registered RoomDatabase callbacks hear about the wipe only after all tables are gone. A
        // callback that reads data at this point sees an empty, table-less schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and forwards the event to each registered
      // callback in order. No schema work happens here; the tables already exist by the time
      // callbacks run.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation. The order matters.
      // mDatabase must be set before the invalidation tracker is initialized, and foreign keys
      // must be on before any DAO runs a query.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        if ((Object) db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)db), "PRAGMA foreign_keys = ON");
      } else {
        db.execSQL("PRAGMA foreign_keys = ON");
      }
        // Sets up the invalidation tracker on this connection. It then notices writes to the nine
        // tables named in createInvalidationTracker and notifies observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migrations run, this removes any full-text-search sync triggers Room may have
      // added, so table rewrites during migration do not fire them. The schema here declares no
      // FTS tables, so in practice there is usually nothing to drop.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to happen after migrations. Validation is done separately through
      // onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called by the helper after migrations to compare the file's real schema with the expected
      // one. Each table's expected columns, foreign keys and indexes are built, the actual ones
      // are read with TableInfo.read, and the first mismatch is returned with both descriptions in
      // the message. The helper then refuses to open the database. Tables after the first mismatch
      // are not checked.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The HashMap capacity of 20 matches the twenty columns of tours. Each Column gives the
        // name, the declared type, whether it is NOT NULL, its position in the primary key (0 for
        // none), the expected default text, and that the expectation comes from the entity.
        final HashMap<String, TableInfo.Column> _columnsTours = new HashMap<String, TableInfo.Column>(20);
        _columnsTours.put("owner_email", new TableInfo.Column("owner_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("tour_uuid", new TableInfo.Column("tour_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // title is position 1 of a one-column primary key, matching PRIMARY KEY(`title`) in the
        // CREATE statement. Setting any other column's position to a nonzero value would make
        // validation fail against the file.
        _columnsTours.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("web_id", new TableInfo.Column("web_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("is_auto_assembling", new TableInfo.Column("is_auto_assembling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are given as the exact SQL text in the DDL, including quotes. 'active' is a
        // quoted literal, while 0 is a bare number. A mismatch in this text can fail validation
        // even when the stored values behave the same.
        _columnsTours.put("status", new TableInfo.Column("status", "TEXT", true, 0, "'active'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("transferred_ownership", new TableInfo.Column("transferred_ownership", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // public_access_url expects the text "NULL" as its default because the DDL says DEFAULT
        // NULL. A Java null here means the column has no DEFAULT clause at all, which is a
        // different expectation.
        _columnsTours.put("public_access_url", new TableInfo.Column("public_access_url", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("clientCreatedAt", new TableInfo.Column("clientCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("addressStreet", new TableInfo.Column("addressStreet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("addressNumber", new TableInfo.Column("addressNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("addressPostalCode", new TableInfo.Column("addressPostalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("addressCity", new TableInfo.Column("addressCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("addressCountry", new TableInfo.Column("addressCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // tours references nothing, so its foreign key set is empty. The tables that point at
        // tours declare those links on their own side.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTours = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTours = new HashSet<TableInfo.Index>(4);
        _indicesTours.add(new TableInfo.Index("index_tours_owner_email", false, Arrays.asList("owner_email"), Arrays.asList("ASC")));
        _indicesTours.add(new TableInfo.Index("index_tours_tour_uuid", false, Arrays.asList("tour_uuid"), Arrays.asList("ASC")));
        _indicesTours.add(new TableInfo.Index("index_tours_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesTours.add(new TableInfo.Index("index_tours_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoTours = new TableInfo("tours", _columnsTours, _foreignKeysTours, _indicesTours);
        // TableInfo.read inspects the live database, reading columns, foreign keys and indexes for
        // the named table. For example, a migration that forgot to add `uploaded` would produce a
        // Found description lacking that column, and the equals check below would then fail.
        final TableInfo _existingTours = TableInfo.read(db, "tours");
        // On mismatch the method returns at once. The message names the table and its entity class
        // and prints both the Expected and Found descriptions so the difference can be located.
        if (!_infoTours.equals(_existingTours)) {
          return new RoomOpenHelper.ValidationResult(false, "tours(com.brinotec.brinotec.database.entities.TourEntity).\n"
                  + " Expected:\n" + _infoTours + "\n"
                  + " Found:\n" + _existingTours);
        }
        final HashMap<String, TableInfo.Column> _columnsPanos = new HashMap<String, TableInfo.Column>(17);
        // In panos, tour_title is primary key position 1 and title is position 2, in the same
        // order as PRIMARY KEY(`tour_title`, `title`). Swapping the two positions describes a
        // different key and fails validation.
        _columnsPanos.put("title", new TableInfo.Column("title", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("tour_title", new TableInfo.Column("tour_title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("uploaded_timestamp", new TableInfo.Column("uploaded_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("process_status", new TableInfo.Column("process_status", "TEXT", true, 0, "'unuploaded'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("pano_uuid", new TableInfo.Column("pano_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("web_id", new TableInfo.Column("web_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("web_preview_url", new TableInfo.Column("web_preview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("is_aeb", new TableInfo.Column("is_aeb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("is_theta", new TableInfo.Column("is_theta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("is_uwa", new TableInfo.Column("is_uwa", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("brackets", new TableInfo.Column("brackets", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPanos.put("public_access_url", new TableInfo.Column("public_access_url", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPanos = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments run in this order: parent table, ON DELETE action, ON UPDATE
        // action, child columns, parent columns. Here, deleting a tour cascades, and changing its
        // title is left to NO ACTION.
        _foreignKeysPanos.add(new TableInfo.ForeignKey("tours", "CASCADE", "NO ACTION", Arrays.asList("tour_title"), Arrays.asList("title")));
        final HashSet<TableInfo.Index> _indicesPanos = new HashSet<TableInfo.Index>(6);
        _indicesPanos.add(new TableInfo.Index("index_panos_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
        _indicesPanos.add(new TableInfo.Index("index_panos_tour_title", false, Arrays.asList("tour_title"), Arrays.asList("ASC")));
        _indicesPanos.add(new TableInfo.Index("index_panos_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesPanos.add(new TableInfo.Index("index_panos_process_status", false, Arrays.asList("process_status"), Arrays.asList("ASC")));
        _indicesPanos.add(new TableInfo.Index("index_panos_pano_uuid", false, Arrays.asList("pano_uuid"), Arrays.asList("ASC")));
        _indicesPanos.add(new TableInfo.Index("index_panos_web_id", false, Arrays.asList("web_id"), Arrays.asList("ASC")));
        final TableInfo _infoPanos = new TableInfo("panos", _columnsPanos, _foreignKeysPanos, _indicesPanos);
        final TableInfo _existingPanos = TableInfo.read(db, "panos");
        if (!_infoPanos.equals(_existingPanos)) {
          return new RoomOpenHelper.ValidationResult(false, "panos(com.brinotec.brinotec.database.entities.PanoEntity).\n"
                  + " Expected:\n" + _infoPanos + "\n"
                  + " Found:\n" + _existingPanos);
        }
        final HashMap<String, TableInfo.Column> _columnsPhotos = new HashMap<String, TableInfo.Column>(13);
        _columnsPhotos.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("photo_uuid", new TableInfo.Column("photo_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("web_id", new TableInfo.Column("web_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("capture_mode", new TableInfo.Column("capture_mode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("title", new TableInfo.Column("title", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("tour_title", new TableInfo.Column("tour_title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("uploaded_timestamp", new TableInfo.Column("uploaded_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("process_status", new TableInfo.Column("process_status", "TEXT", true, 0, "'unuploaded'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotos.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // photos expects purchased to default to "1", matching its DDL. This differs from the "0"
        // expected for panos, so the two entities must not share a default.
        _columnsPhotos.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotos = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPhotos.add(new TableInfo.ForeignKey("tours", "CASCADE", "NO ACTION", Arrays.asList("tour_title"), Arrays.asList("title")));
        final HashSet<TableInfo.Index> _indicesPhotos = new HashSet<TableInfo.Index>(6);
        _indicesPhotos.add(new TableInfo.Index("index_photos_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesPhotos.add(new TableInfo.Index("index_photos_photo_uuid", false, Arrays.asList("photo_uuid"), Arrays.asList("ASC")));
        _indicesPhotos.add(new TableInfo.Index("index_photos_web_id", false, Arrays.asList("web_id"), Arrays.asList("ASC")));
        _indicesPhotos.add(new TableInfo.Index("index_photos_title", false, Arrays.asList("title"), Arrays.asList("ASC")));
        _indicesPhotos.add(new TableInfo.Index("index_photos_tour_title", false, Arrays.asList("tour_title"), Arrays.asList("ASC")));
        _indicesPhotos.add(new TableInfo.Index("index_photos_process_status", false, Arrays.asList("process_status"), Arrays.asList("ASC")));
        final TableInfo _infoPhotos = new TableInfo("photos", _columnsPhotos, _foreignKeysPhotos, _indicesPhotos);
        final TableInfo _existingPhotos = TableInfo.read(db, "photos");
        if (!_infoPhotos.equals(_existingPhotos)) {
          return new RoomOpenHelper.ValidationResult(false, "photos(com.brinotec.brinotec.database.entities.PhotoEntity).\n"
                  + " Expected:\n" + _infoPhotos + "\n"
                  + " Found:\n" + _existingPhotos);
        }
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(9);
        _columnsVideos.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("video_uuid", new TableInfo.Column("video_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the bare word false, exactly as written in the videos DDL. Validation
        // compares this default text with the one read from the file.
        _columnsVideos.put("is_from_video_editor", new TableInfo.Column("is_from_video_editor", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("tour_title", new TableInfo.Column("tour_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("process_status", new TableInfo.Column("process_status", "TEXT", true, 0, "'unuploaded'", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVideos.add(new TableInfo.ForeignKey("tours", "CASCADE", "NO ACTION", Arrays.asList("tour_title"), Arrays.asList("title")));
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(4);
        _indicesVideos.add(new TableInfo.Index("index_videos_video_uuid", false, Arrays.asList("video_uuid"), Arrays.asList("ASC")));
        // The true flag marks index_videos_title as unique. It must stay unique for validation to
        // pass and for the video_projects and scenes foreign keys on videos(title) to be accepted.
        _indicesVideos.add(new TableInfo.Index("index_videos_title", true, Arrays.asList("title"), Arrays.asList("ASC")));
        _indicesVideos.add(new TableInfo.Index("index_videos_tour_title", false, Arrays.asList("tour_title"), Arrays.asList("ASC")));
        _indicesVideos.add(new TableInfo.Index("index_videos_process_status", false, Arrays.asList("process_status"), Arrays.asList("ASC")));
        final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(db, "videos");
        if (!_infoVideos.equals(_existingVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "videos(com.brinotec.brinotec.database.entities.VideoEntity).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        final HashMap<String, TableInfo.Column> _columnsCubiFloorplan = new HashMap<String, TableInfo.Column>(6);
        // For cubicasa_floorplan, only title carries primary key position 1, and tour_title has 0.
        // This confirms that floor plan titles are unique database-wide rather than per tour.
        _columnsCubiFloorplan.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCubiFloorplan.put("tour_title", new TableInfo.Column("tour_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCubiFloorplan.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCubiFloorplan.put("uploaded_timestamp", new TableInfo.Column("uploaded_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCubiFloorplan.put("process_status", new TableInfo.Column("process_status", "TEXT", true, 0, "'unuploaded'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCubiFloorplan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCubiFloorplan = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCubiFloorplan.add(new TableInfo.ForeignKey("tours", "CASCADE", "NO ACTION", Arrays.asList("tour_title"), Arrays.asList("title")));
        final HashSet<TableInfo.Index> _indicesCubiFloorplan = new HashSet<TableInfo.Index>(3);
        _indicesCubiFloorplan.add(new TableInfo.Index("index_cubicasa_floorplan_tour_title", false, Arrays.asList("tour_title"), Arrays.asList("ASC")));
        _indicesCubiFloorplan.add(new TableInfo.Index("index_cubicasa_floorplan_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesCubiFloorplan.add(new TableInfo.Index("index_cubicasa_floorplan_process_status", false, Arrays.asList("process_status"), Arrays.asList("ASC")));
        final TableInfo _infoCubiFloorplan = new TableInfo("cubicasa_floorplan", _columnsCubiFloorplan, _foreignKeysCubiFloorplan, _indicesCubiFloorplan);
        final TableInfo _existingCubiFloorplan = TableInfo.read(db, "cubicasa_floorplan");
        if (!_infoCubiFloorplan.equals(_existingCubiFloorplan)) {
          return new RoomOpenHelper.ValidationResult(false, "cubicasa_floorplan(com.brinotec.brinotec.database.entities.CubiEntity).\n"
                  + " Expected:\n" + _infoCubiFloorplan + "\n"
                  + " Found:\n" + _existingCubiFloorplan);
        }
        final HashMap<String, TableInfo.Column> _columnsThetas = new HashMap<String, TableInfo.Column>(5);
        _columnsThetas.put("pano_title", new TableInfo.Column("pano_title", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThetas.put("tour_title", new TableInfo.Column("tour_title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThetas.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThetas.put("osc_api_version", new TableInfo.Column("osc_api_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThetas.put("firmware_version", new TableInfo.Column("firmware_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThetas = new HashSet<TableInfo.ForeignKey>(1);
        // A two-column foreign key pairs columns by list order: child tour_title maps to parent
        // tour_title, and child pano_title maps to parent title. Reordering either list describes
        // a different key.
        _foreignKeysThetas.add(new TableInfo.ForeignKey("panos", "CASCADE", "NO ACTION", Arrays.asList("tour_title", "pano_title"), Arrays.asList("tour_title", "title")));
        final HashSet<TableInfo.Index> _indicesThetas = new HashSet<TableInfo.Index>(2);
        _indicesThetas.add(new TableInfo.Index("index_thetas_tour_title", false, Arrays.asList("tour_title"), Arrays.asList("ASC")));
        _indicesThetas.add(new TableInfo.Index("index_thetas_pano_title", false, Arrays.asList("pano_title"), Arrays.asList("ASC")));
        final TableInfo _infoThetas = new TableInfo("thetas", _columnsThetas, _foreignKeysThetas, _indicesThetas);
        final TableInfo _existingThetas = TableInfo.read(db, "thetas");
        if (!_infoThetas.equals(_existingThetas)) {
          return new RoomOpenHelper.ValidationResult(false, "thetas(com.brinotec.brinotec.database.entities.ThetaEntity).\n"
                  + " Expected:\n" + _infoThetas + "\n"
                  + " Found:\n" + _existingThetas);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoProjects = new HashMap<String, TableInfo.Column>(23);
        _columnsVideoProjects.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("tour_title", new TableInfo.Column("tour_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // rendered_video_title may be NULL and expects the default text "NULL", because SET NULL
        // from the videos link must be able to write NULL into it.
        _columnsVideoProjects.put("rendered_video_title", new TableInfo.Column("rendered_video_title", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("music", new TableInfo.Column("music", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("transition", new TableInfo.Column("transition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("is_logo_visible", new TableInfo.Column("is_logo_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("is_description_visible", new TableInfo.Column("is_description_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("orientation", new TableInfo.Column("orientation", "TEXT", true, 0, "'LANDSCAPE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("picker_count", new TableInfo.Column("picker_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("show_property_details", new TableInfo.Column("show_property_details", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("number_of_bedrooms", new TableInfo.Column("number_of_bedrooms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("living_area", new TableInfo.Column("living_area", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("main_color", new TableInfo.Column("main_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("text_color", new TableInfo.Column("text_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("background_color", new TableInfo.Column("background_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("contact_email", new TableInfo.Column("contact_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjects.put("contact_website", new TableInfo.Column("contact_website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoProjects = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysVideoProjects.add(new TableInfo.ForeignKey("tours", "CASCADE", "NO ACTION", Arrays.asList("tour_title"), Arrays.asList("title")));
        // SET NULL on delete from videos means removing a rendered video keeps the project row and
        // only blanks this column. Its CASCADE link to tours is declared separately above.
        _foreignKeysVideoProjects.add(new TableInfo.ForeignKey("videos", "SET NULL", "NO ACTION", Arrays.asList("rendered_video_title"), Arrays.asList("title")));
        final HashSet<TableInfo.Index> _indicesVideoProjects = new HashSet<TableInfo.Index>(2);
        _indicesVideoProjects.add(new TableInfo.Index("index_video_projects_tour_title", false, Arrays.asList("tour_title"), Arrays.asList("ASC")));
        _indicesVideoProjects.add(new TableInfo.Index("index_video_projects_rendered_video_title", false, Arrays.asList("rendered_video_title"), Arrays.asList("ASC")));
        final TableInfo _infoVideoProjects = new TableInfo("video_projects", _columnsVideoProjects, _foreignKeysVideoProjects, _indicesVideoProjects);
        final TableInfo _existingVideoProjects = TableInfo.read(db, "video_projects");
        if (!_infoVideoProjects.equals(_existingVideoProjects)) {
          return new RoomOpenHelper.ValidationResult(false, "video_projects(com.brinotec.brinotec.database.entities.VideoProjectEntity).\n"
                  + " Expected:\n" + _infoVideoProjects + "\n"
                  + " Found:\n" + _existingVideoProjects);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoProjectScenes = new HashMap<String, TableInfo.Column>(14);
        _columnsVideoProjectScenes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjectScenes.put("video_project_id", new TableInfo.Column("video_project_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjectScenes.put("video_title", new TableInfo.Column("video_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjectScenes.put("photo_title", new TableInfo.Column("photo_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjectScenes.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjectScenes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjectScenes.put("keep_audio", new TableInfo.Column("keep_audio", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjectScenes.put("trim_start", new TableInfo.Column("trim_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjectScenes.put("trim_end", new TableInfo.Column("trim_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjectScenes.put("effect", new TableInfo.Column("effect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjectScenes.put("is_reversed", new TableInfo.Column("is_reversed", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjectScenes.put("template_type", new TableInfo.Column("template_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sequence_type expects the quoted default 'video', matching the DDL, while keep_audio and
        // is_reversed above expect the bare word false.
        _columnsVideoProjectScenes.put("sequence_type", new TableInfo.Column("sequence_type", "TEXT", true, 0, "'video'", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoProjectScenes.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoProjectScenes = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysVideoProjectScenes.add(new TableInfo.ForeignKey("video_projects", "CASCADE", "NO ACTION", Arrays.asList("video_project_id"), Arrays.asList("id")));
        // Scenes lose their video link on video deletion instead of disappearing. Only deleting
        // the owning project, through the first key, removes scene rows.
        _foreignKeysVideoProjectScenes.add(new TableInfo.ForeignKey("videos", "SET NULL", "NO ACTION", Arrays.asList("video_title"), Arrays.asList("title")));
        final HashSet<TableInfo.Index> _indicesVideoProjectScenes = new HashSet<TableInfo.Index>(3);
        _indicesVideoProjectScenes.add(new TableInfo.Index("index_video_project_scenes_video_project_id", false, Arrays.asList("video_project_id"), Arrays.asList("ASC")));
        _indicesVideoProjectScenes.add(new TableInfo.Index("index_video_project_scenes_video_title", false, Arrays.asList("video_title"), Arrays.asList("ASC")));
        _indicesVideoProjectScenes.add(new TableInfo.Index("index_video_project_scenes_photo_title", false, Arrays.asList("photo_title"), Arrays.asList("ASC")));
        final TableInfo _infoVideoProjectScenes = new TableInfo("video_project_scenes", _columnsVideoProjectScenes, _foreignKeysVideoProjectScenes, _indicesVideoProjectScenes);
        final TableInfo _existingVideoProjectScenes = TableInfo.read(db, "video_project_scenes");
        if (!_infoVideoProjectScenes.equals(_existingVideoProjectScenes)) {
          return new RoomOpenHelper.ValidationResult(false, "video_project_scenes(com.brinotec.brinotec.database.entities.VideoProjectSequenceEntity).\n"
                  + " Expected:\n" + _infoVideoProjectScenes + "\n"
                  + " Found:\n" + _existingVideoProjectScenes);
        }
        final HashMap<String, TableInfo.Column> _columnsDocumentScan = new HashMap<String, TableInfo.Column>(8);
        _columnsDocumentScan.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentScan.put("tour_title", new TableInfo.Column("tour_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentScan.put("s3_url", new TableInfo.Column("s3_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentScan.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentScan.put("client_created_at", new TableInfo.Column("client_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentScan.put("uploaded_timestamp", new TableInfo.Column("uploaded_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentScan.put("process_status", new TableInfo.Column("process_status", "TEXT", true, 0, "'unuploaded'", TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentScan.put("api_resource_created", new TableInfo.Column("api_resource_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentScan = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDocumentScan.add(new TableInfo.ForeignKey("tours", "CASCADE", "NO ACTION", Arrays.asList("tour_title"), Arrays.asList("title")));
        final HashSet<TableInfo.Index> _indicesDocumentScan = new HashSet<TableInfo.Index>(3);
        _indicesDocumentScan.add(new TableInfo.Index("index_document_scan_tour_title", false, Arrays.asList("tour_title"), Arrays.asList("ASC")));
        _indicesDocumentScan.add(new TableInfo.Index("index_document_scan_created_at", false, Arrays.asList("created_at"), Arrays.asList("ASC")));
        _indicesDocumentScan.add(new TableInfo.Index("index_document_scan_process_status", false, Arrays.asList("process_status"), Arrays.asList("ASC")));
        final TableInfo _infoDocumentScan = new TableInfo("document_scan", _columnsDocumentScan, _foreignKeysDocumentScan, _indicesDocumentScan);
        final TableInfo _existingDocumentScan = TableInfo.read(db, "document_scan");
        if (!_infoDocumentScan.equals(_existingDocumentScan)) {
          return new RoomOpenHelper.ValidationResult(false, "document_scan(com.brinotec.brinotec.database.entities.DocumentEntity).\n"
                  + " Expected:\n" + _infoDocumentScan + "\n"
                  + " Found:\n" + _existingDocumentScan);
        }
        // Reached only when all nine tables match their expectations. The helper then records the
        // new state and continues with onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b456324b72ba4d56320ff9f72585a963", "d85f70d14173c59f83bf5d5693c2de9b");
    // The SQLite configuration reuses the context and file name from the Room configuration and
    // attaches the RoomOpenHelper callback. That callback is what runs the schema work on first
    // open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Whichever open helper factory was set in the Room configuration builds the helper. This
    // method only supplies its configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The invalidation tracker watches the tables listed here and notifies observers when they
  // change. The shadow table and view maps are empty because the schema declares no FTS tables and
  // no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left off this list would still work for reads and writes, but observers of queries
    // on it would not be notified when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tours","panos","photos","videos","cubicasa_floorplan","thetas","video_projects","video_project_scenes","document_scan");
  }

  // Deletes every row from all nine tables in one transaction, then reclaims disk space. It blocks
  // until done and must not be called on the main thread.
  @Override
  public void clearAllTables() {
    // This call fails on the main thread before any work starts, because a blocking wipe there
    // would freeze the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase, not straight through the raw connection, so the
      // invalidation tracker learns of the writes when it ends.
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)_db), "PRAGMA defer_foreign_keys = TRUE");
    } else {
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
    }
      // Deleting tours first also cascades to the panos, photos, videos, floor plans, video
      // projects and scans that reference them. The explicit deletes that follow still clear any
      // rows the cascade did not reach.
      if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)_db), "DELETE FROM `tours`");
    } else {
      _db.execSQL("DELETE FROM `tours`");
    }
      if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)_db), "DELETE FROM `panos`");
    } else {
      _db.execSQL("DELETE FROM `panos`");
    }
      if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)_db), "DELETE FROM `photos`");
    } else {
      _db.execSQL("DELETE FROM `photos`");
    }
      if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)_db), "DELETE FROM `videos`");
    } else {
      _db.execSQL("DELETE FROM `videos`");
    }
      if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)_db), "DELETE FROM `cubicasa_floorplan`");
    } else {
      _db.execSQL("DELETE FROM `cubicasa_floorplan`");
    }
      if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)_db), "DELETE FROM `thetas`");
    } else {
      _db.execSQL("DELETE FROM `thetas`");
    }
      if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)_db), "DELETE FROM `video_projects`");
    } else {
      _db.execSQL("DELETE FROM `video_projects`");
    }
      if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)_db), "DELETE FROM `video_project_scenes`");
    } else {
      _db.execSQL("DELETE FROM `video_project_scenes`");
    }
      if ((Object) _db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)_db), "DELETE FROM `document_scan`");
    } else {
      _db.execSQL("DELETE FROM `document_scan`");
    }
      // Marks the transaction successful so that endTransaction commits it. If any delete throws
      // before this line, endTransaction rolls back, and all rows stay in place.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs whether the deletes succeeded or failed. The checkpoint and vacuum
      // after it also run in both cases.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies the committed deletes into the main database file
      // before vacuuming. The returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller had already opened an outer
      // transaction, endTransaction above leaves it active, and the vacuum is skipped instead of
      // failing.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL(((SQLiteDatabase)(Object)_db), "VACUUM");
      } else {
        _db.execSQL("VACUUM");
      }
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation declares. Room can
  // then check at build time that every needed converter instance was supplied. Each list comes
  // from the matching implementation's getRequiredConverters.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TourDao.class, TourDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PanoDao.class, PanoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoDao.class, PhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CubiDao.class, CubiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThetaDao.class, ThetaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoProjectDao.class, VideoProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so none of the auto-migrations listed below needs an AutoMigrationSpec
  // instance from the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Supplies the automatic migrations in order of their start version. Room chooses a path by
  // start and end version across these and any migrations added on the builder. The
  // autoMigrationSpecsMap argument is not read, because no spec is required.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Each entry upgrades the schema by one version step, from the first number to the second. A
    // database at version 8 would run 8→9, then 9→10, and so on.
    _autoMigrations.add(new DbManager_AutoMigration_8_9_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_9_10_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_10_11_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_11_12_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_12_13_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_13_14_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_14_15_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_15_16_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_16_17_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_17_18_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_18_19_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_19_20_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_20_21_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_21_22_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_22_23_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_23_24_Impl());
    // No entry in this list starts at 24, so a database at version 24 can move on to 25 only
    // through a migration added on the builder.
    _autoMigrations.add(new DbManager_AutoMigration_25_26_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_26_27_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_27_28_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_28_29_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_29_30_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_30_31_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_31_32_Impl());
    // Likewise, no entry here starts at 32, so upgrading from version 32 depends on a
    // builder-supplied migration to 33.
    _autoMigrations.add(new DbManager_AutoMigration_33_34_Impl());
    _autoMigrations.add(new DbManager_AutoMigration_34_35_Impl());
    // This single step moves from 36 straight to 38, the current version passed to RoomOpenHelper.
    // No entry here starts at 35 or at 37.
    _autoMigrations.add(new DbManager_AutoMigration_36_38_Impl());
    return _autoMigrations;
  }

  // Uses double-checked locking. The fast path returns the cached DAO without taking the lock. On
  // the first call, the lock on this database makes sure only one TourDao_Impl is ever stored,
  // even when threads race.
  @Override
  public TourDao getTourDao() {
    if (_tourDao != null) {
      return _tourDao;
    } else {
      // All eight getters lock on the same object, this database. Concurrent first calls for
      // different DAOs briefly wait on each other, but each construction is short.
      synchronized(this) {
        // The second null check inside the lock covers the race where another thread built the DAO
        // between the unlocked check and acquiring the lock.
        if(_tourDao == null) {
          // The implementation receives this database and uses it for its queries. Its statements
          // therefore run on the connection whose onOpen turned on foreign keys.
          _tourDao = new TourDao_Impl(this);
        }
        return _tourDao;
      }
    }
  }

  // Same lazy, locked creation as getTourDao, caching a single PanoDao_Impl in _panoDao.
  @Override
  public PanoDao getPanoDao() {
    if (_panoDao != null) {
      return _panoDao;
    } else {
      synchronized(this) {
        if(_panoDao == null) {
          _panoDao = new PanoDao_Impl(this);
        }
        return _panoDao;
      }
    }
  }

  // Same lazy, locked creation, caching a single PhotoDao_Impl in _photoDao.
  @Override
  public PhotoDao getPhotoDao() {
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  // Same lazy, locked creation, caching a single VideoDao_Impl in _videoDao.
  @Override
  public VideoDao getVideoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  // Same lazy, locked creation, caching a single CubiDao_Impl in _cubiDao.
  @Override
  public CubiDao getCubiDao() {
    if (_cubiDao != null) {
      return _cubiDao;
    } else {
      synchronized(this) {
        if(_cubiDao == null) {
          _cubiDao = new CubiDao_Impl(this);
        }
        return _cubiDao;
      }
    }
  }

  // Same lazy, locked creation, caching a single ThetaDao_Impl in _thetaDao.
  @Override
  public ThetaDao getThetaDao() {
    if (_thetaDao != null) {
      return _thetaDao;
    } else {
      synchronized(this) {
        if(_thetaDao == null) {
          _thetaDao = new ThetaDao_Impl(this);
        }
        return _thetaDao;
      }
    }
  }

  // Same lazy, locked creation, caching a single VideoProjectDao_Impl in _videoProjectDao.
  @Override
  public VideoProjectDao getVideoProjectDao() {
    if (_videoProjectDao != null) {
      return _videoProjectDao;
    } else {
      synchronized(this) {
        if(_videoProjectDao == null) {
          _videoProjectDao = new VideoProjectDao_Impl(this);
        }
        return _videoProjectDao;
      }
    }
  }

  // Same lazy, locked creation, caching a single DocumentDao_Impl in _documentDao.
  @Override
  public DocumentDao getDocumentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }
}
