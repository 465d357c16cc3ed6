/*
 * Declares the Room database and builds it together with its hand-written schema migrations.
 * createInstance opens one named database file. It runs queries on the given dispatcher, capped at
 * four parallel tasks, and also permits queries on the main thread. Room chains the registered
 * migrations by their start and end versions to carry a stored database up to the current schema,
 * so each step must turn its start schema into its end schema exactly. The 3-to-4 step reads the
 * signed-in user's email when it runs, so it is a class that takes UserPreferences rather than a
 * constant object.
 */
package com.brinotec.brinotec.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.brinotec.brinotec.database.dao.CubiDao
import com.brinotec.brinotec.database.dao.DocumentDao
import com.brinotec.brinotec.database.dao.PanoDao
import com.brinotec.brinotec.database.dao.PhotoDao
import com.brinotec.brinotec.database.dao.ThetaDao
import com.brinotec.brinotec.database.dao.TourDao
import com.brinotec.brinotec.database.dao.VideoDao
import com.brinotec.brinotec.database.dao.VideoProjectDao
import com.brinotec.brinotec.database.migrations.Migration32To33
import com.brinotec.brinotec.database.migrations.Migration35To36
import com.brinotec.brinotec.framework.managers.UserPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor

/**
 * Room generates the concrete subclass and the implementations behind these abstract DAO
 * properties.
 */
abstract class DbManager : RoomDatabase() {
    abstract val tourDao: TourDao
    abstract val videoProjectDao: VideoProjectDao
    abstract val videoDao: VideoDao
    abstract val panoDao: PanoDao
    abstract val photoDao: PhotoDao
    abstract val documentDao: DocumentDao
    abstract val cubiDao: CubiDao
    abstract val thetaDao: ThetaDao

    companion object {
        /**
         * Name of the on-disk database file; changing it would open a new empty database instead
         * of the existing one.
         */
        private const val DATABASE_NAME = "brinotec_database"

        fun createInstance(
            context: Context,
            queryDispatcher: CoroutineDispatcher,
            userPreferences: UserPreferences,
        ): DbManager {
            // applicationContext keeps the database from holding a shorter-lived context, and
            // limitedParallelism(4) shares the dispatcher's threads while allowing at most four
            // queries at once.
            return Room.databaseBuilder(context.applicationContext, DbManager::class.java, DATABASE_NAME)
                .setQueryExecutor(queryDispatcher.limitedParallelism(4).asExecutor())
                .allowMainThreadQueries()
                .addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    Migration3To4(userPreferences),
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_8,
                    MIGRATION_24_25,
                    Migration32To33,
                    Migration35To36,
                )
                .build()
        }

        /**
         * Adds the videos table; deleting a tour cascades to its videos.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `videos` (`id` TEXT NOT NULL, `title` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `tour_title` TEXT, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                )
                database.execSQL("CREATE INDEX `index_videos_tour_title` ON `videos` (`tour_title`)")
                // The title column is nullable, and SQLite lets several NULL titles coexist under
                // this unique index.
                database.execSQL("CREATE UNIQUE INDEX `index_videos_title` ON `videos` (`title`)")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite requires a non-null default when adding a NOT NULL column, and existing
                // rows receive 0, which reads as false.
                database.execSQL("ALTER TABLE `videos` ADD COLUMN `is_uploaded` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE `videos` ADD COLUMN `is_trimmed` INTEGER DEFAULT 0 NOT NULL")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing panos and photos start with an upload count of zero and a zero uploaded
                // timestamp.
                database.execSQL("ALTER TABLE `panos` ADD COLUMN `upload_count` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE `panos` ADD COLUMN `uploaded_timestamp` INTEGER DEFAULT 0 NOT NULL")

                database.execSQL("ALTER TABLE `photos` ADD COLUMN `upload_count` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE `photos` ADD COLUMN `uploaded_timestamp` INTEGER DEFAULT 0 NOT NULL")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing panos are marked as not theta.
                database.execSQL("ALTER TABLE `panos` ADD COLUMN `is_theta` INTEGER DEFAULT 0 NOT NULL")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing videos get the status 'unuploaded'.
                database.execSQL("ALTER TABLE `videos` ADD COLUMN `process_status` TEXT DEFAULT 'unuploaded' NOT NULL")
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The statement is built by string concatenation, so each piece must keep its
                // trailing comma or separator. Title is the primary key, and rows go away with
                // their tour through the cascading foreign key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cubicasa_floorplan` (" +
                        "`title` TEXT NOT NULL UNIQUE, " +
                        "`tour_title` TEXT NOT NULL, " +
                        "`process_status` TEXT NOT NULL DEFAULT 'unuploaded', " +
                        "`timestamp` INTEGER DEFAULT 0 NOT NULL, " +
                        "`uploaded_timestamp` INTEGER DEFAULT 0 NOT NULL," +
                        "PRIMARY KEY(`title`)," +
                        "FOREIGN KEY(`tour_title`) REFERENCES `tours`(`title`) ON UPDATE NO ACTION ON DELETE CASCADE" +
                        ")")
                // Both indexes are created without IF NOT EXISTS, so this step expects neither
                // index to exist yet.
                database.execSQL("CREATE INDEX `index_cubicasa_floorplan_title` ON `cubicasa_floorplan` (`title`)")
                database.execSQL("CREATE INDEX `index_cubicasa_floorplan_tour_title` ON `cubicasa_floorplan` (`tour_title`)")
            }
        }

        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing panos start as not purchased.
                database.execSQL("ALTER TABLE `panos` ADD COLUMN `purchased` INTEGER DEFAULT 0 NOT NULL")
            }
        }
    }

    // Adds the owner column and assigns all existing tours to the currently signed-in user.
    private class Migration3To4(private val userPreferences: UserPreferences) : Migration(3, 4) {
        /**
         * The column is always added, but tours are only assigned when an email is stored;
         * otherwise every existing tour keeps a NULL owner.
         */
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `tours` ADD COLUMN `owner_email` TEXT")
            userPreferences.userEmail?.let {
                // The email is passed as a bind argument rather than spliced into the SQL text,
                // and the statement has no WHERE clause, so it applies to every row.
                database.execSQL("UPDATE `tours` SET `owner_email` = ?", arrayOf(it))
            }
        }
    }
}
