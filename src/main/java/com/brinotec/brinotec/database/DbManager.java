/*
 * Defines the app's Room database of tours, photos, panoramas, videos and related records, and how
 * its schema is upgraded. createInstance builds the database with a chain of migrations and then
 * wires repositories onto the built instance. It wires two sets: per-instance fields and static
 * fields, and the static set is replaced on every call. getDatabase does not build anything; it
 * returns the instance held by the application container.
 */
package com.brinotec.brinotec.database;

import android.content.Context;
import android.database.SQLException;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brinotec.brinotec.NodalAppContainer;
import com.brinotec.brinotec.database.dao.AssetDao;
import com.brinotec.brinotec.database.dao.CubiDao;
import com.brinotec.brinotec.database.dao.DocumentDao;
import com.brinotec.brinotec.database.dao.PanoDao;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.database.dao.ThetaDao;
import com.brinotec.brinotec.database.dao.TourDao;
import com.brinotec.brinotec.database.dao.VideoDao;
import com.brinotec.brinotec.database.dao.VideoProjectDao;
import com.brinotec.brinotec.database.migrations.Migration32To33;
import com.brinotec.brinotec.database.repositories.PanoRepository;
import com.brinotec.brinotec.database.repositories.PhotoRepository;
import com.brinotec.brinotec.database.repositories.TourLocalDataSource;
import com.brinotec.brinotec.database.repositories.VideoRepository;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

/**
 * Room generates the concrete subclass from DbManager.class in createInstance, so the abstract DAO
 * accessors are implemented there and are never overridden by hand.
 */
public abstract class DbManager extends RoomDatabase {
    /**
     * Name of the database file on the device; changing it makes Room open a new, empty database
     * instead of the existing one.
     */
    private static final String DATABASE_NAME = "brinotec_database";
    private PhotoRepository photoLocalDataSource;
    private PanoRepository panoLocalDataSource;
    private VideoRepository videoLocalDataSource;
    private TourLocalDataSource tourLocalDataSource;
    /**
     * These static repositories are null until createInstance runs, and each later call replaces
     * them, so they always point at the most recently built database.
     */
    public static TourLocalDataSource tour;
    public static PhotoRepository hdrphoto;
    public static PanoRepository pano;
    public static VideoRepository video;
    public abstract PhotoDao photoDao();
    public abstract PanoDao panoDao();
    public abstract CubiDao cubiDao();

    public abstract ThetaDao thetaDao();
    public abstract DocumentDao documentDao();
    public abstract AssetDao assetDao();
    public abstract VideoDao videoDao();
    public abstract TourDao tourDao();
    public abstract VideoProjectDao videoProjectDao();

    // Returns the shared instance held by the application container.
    public static DbManager getDatabase(final Context  context) {
        return NodalAppContainer
                .getInstance(context)
                .getDbManager();
    }

    /**
     * Room reads the stored schema version and runs the matching migrations in sequence up to the
     * current version, so each version step of an upgrade must be covered by one of the listed
     * migrations.
     */
    public static DbManager createInstance(Context context, UserPreferences userPreferences) {
        DbManager dbManager = Room
                .databaseBuilder(context.getApplicationContext(),
                        DbManager.class, DATABASE_NAME)
                .allowMainThreadQueries() // queries are allowed on the main thread
                .addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    new Migration3To4(context, userPreferences),
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_8,MIGRATION_24_25,
                        Migration32To33.INSTANCE
                )
            .build();

        // Repositories are created only after build() because each one takes the finished database
        // object.
        dbManager.tourLocalDataSource = new TourLocalDataSource(dbManager);
        dbManager.photoLocalDataSource = new PhotoRepository(dbManager);
        dbManager.panoLocalDataSource = new PanoRepository(dbManager);
        dbManager.videoLocalDataSource = new VideoRepository(dbManager);

        // These are separate repository objects from the instance fields above, wrapping the same
        // database; the first three public getters below return this static set.
        tour=new TourLocalDataSource(dbManager);
        hdrphoto=new PhotoRepository(dbManager);
        pano=new PanoRepository(dbManager);
        video=new VideoRepository(dbManager);

        return dbManager;
    }

    /**
     * Migrates the SQlite database from version 3 to version 4. It adds a column `owner_email` to the
     * [tours] table and, if a user is logged in, sets it to the email of that user for all tours.
     */
    private static class Migration3To4 extends Migration {
        /**
         * Both values are read from preferences when createInstance runs, not when the migration
         * executes, so a login change after building has no effect on the migration.
         */
        String currentOwnerEmail;
        boolean userLoggedIn;
        Migration3To4(Context context, UserPreferences userPreferences) {
            super(3, 4);
            currentOwnerEmail = userPreferences.getUserEmail();
            userLoggedIn = userPreferences.isUserLoggedIn();
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The new column is nullable with no default, so every existing tour gets NULL unless
            // the update below runs.
            database.execSQL("ALTER TABLE `tours` ADD COLUMN `owner_email` TEXT");
            if(userLoggedIn){
                // The statement has no WHERE clause, so every existing tour, whoever created it,
                // receives the same email.
                database.execSQL(
                    "UPDATE `tours` SET `owner_email` = ?", new Object[] { currentOwnerEmail }
                );
            }
        }
    }

    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each video points at a tour by title, and deleting that tour also deletes its videos
            // through ON DELETE CASCADE.
            database.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` TEXT NOT NULL, `title` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `tour_title` TEXT, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_videos_tour_title` ON `videos` (`tour_title`)");
            // The unique index rejects a second video with the same non-null title.
            database.execSQL("CREATE UNIQUE INDEX `index_videos_title` ON `videos` (`title`)");
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite needs a default to add a NOT NULL column to a table that already has rows;
            // existing videos get 0 in both columns.
            database.execSQL("ALTER TABLE `videos` ADD COLUMN `is_uploaded` INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE `videos` ADD COLUMN `is_trimmed` INTEGER DEFAULT 0 NOT NULL");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing panoramas and photos start with upload_count 0 and uploaded_timestamp 0.
            database.execSQL("ALTER TABLE `panos` ADD COLUMN `upload_count` INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE `panos` ADD COLUMN `uploaded_timestamp` INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE `photos` ADD COLUMN `upload_count` INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE `photos` ADD COLUMN `uploaded_timestamp` INTEGER DEFAULT 0 NOT NULL");
        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `panos` ADD COLUMN `is_theta` INTEGER DEFAULT 0 NOT NULL");
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every video that existed before this version is marked 'unuploaded'.
            database.execSQL("ALTER TABLE `videos` ADD COLUMN `process_status` TEXT DEFAULT 'unuploaded' NOT NULL");
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // title is both UNIQUE and the primary key, and tour_title must be non-null and links
            // each floorplan to a tour with cascading delete.
            database.execSQL("CREATE TABLE IF NOT EXISTS `cubicasa_floorplan` " +
                    "(`title` TEXT NOT NULL UNIQUE, " +
                    "`tour_title` TEXT NOT NULL, " +
                    "`process_status` TEXT NOT NULL DEFAULT 'unuploaded', " +
                    "`timestamp` INTEGER DEFAULT 0 NOT NULL, " +
                    "`uploaded_timestamp` INTEGER DEFAULT 0 NOT NULL,"+
                    "PRIMARY KEY(`title`),"+
                    "FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            database.execSQL("CREATE INDEX `index_cubicasa_floorplan_title` ON `cubicasa_floorplan` (`title`)");
            database.execSQL("CREATE INDEX `index_cubicasa_floorplan_tour_title` ON `cubicasa_floorplan` (`tour_title`)");
        }
    };

    private static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `tours` ADD COLUMN `transferred_ownership` INTEGER DEFAULT 0 NOT NULL");
        }
    };

    private static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // If the purchased column already exists, ALTER TABLE throws; the exception is caught
            // so the upgrade to 25 still completes.
            try {


                database.execSQL("ALTER TABLE `panos` ADD COLUMN `purchased` INTEGER DEFAULT 0 NOT NULL");
            } catch (SQLException e) {
                // endVersion is the target version from the Migration constructor, here 25, so the
                // log reads "Manual migration exception 25".
                LogEventManager.logException(e,"DBManager","Manual migration exception "+endVersion);
            }
        }
    };
    /**
     * These three getters return the static repositories, which may have been replaced by a later
     * createInstance call, not the ones stored on this instance.
     */
    public PanoRepository getPanoRepository() { return pano; }
    public VideoRepository getVideoRepository() { return video; }
    public PhotoRepository getHdrphotoRepository() { return hdrphoto; }
    /**
     * These four getters return the repositories assigned to this particular instance in
     * createInstance.
     */
    public PanoRepository getPanoLocalDataSource() { return panoLocalDataSource; }
    public PhotoRepository getPhotoLocalDataSource() { return photoLocalDataSource; }
    public VideoRepository getVideoLocalDataSource() { return videoLocalDataSource; }
    public TourLocalDataSource getTourLocalDataSource() { return tourLocalDataSource; }
}
