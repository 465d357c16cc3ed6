/*
 * Restructures per-user folders under the app's external Pictures directory, and the matching
 * database rows, in numbered steps. The last version reached is kept in private SharedPreferences.
 * startMigrations works on an IO executor: it posts Success at once when the stored version has
 * reached the target, otherwise it checks free space and runs each FileMigration in ascending
 * order of its from version. A step acts only when its from equals the stored version and saves
 * its to on success, so from a stored 0 the first step saves 1 and the second then sees 1 and
 * saves 2. Results reach callers only through the LiveData.
 */
package com.brinotec.brinotec.framework.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.database.entities.VideoEntity;
import com.brinotec.brinotec.framework.FileSystemUtils;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.framework.utils.FileUtils;
import com.brinotec.brinotec.framework.utils.TimestampUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class FileSystemMigrationManager {

    //To run migrations the constants must be updated:
    // 1 - Verify that the current migration for the PREF_KEY_LAST_FILE_MIGRATION_VERSION exists
    // 2 - Create a new fileMigration at the end
    // 3 - Increment CURRENT_FILE_SYSTEM_VERSION with the value of the MIGRATION to

    private static final String TAG = "FileSystemMigrationManager";
    /**
     * Holds the to version of the last step whose migrate returned normally; the next pending step
     * is the one whose from equals it.
     */
    private static final String PREF_KEY_LAST_FILE_MIGRATION_VERSION = "file_migration_version";
    /**
     * Opened in MODE_PRIVATE in the constructor; in this class it stores only the version key
     * above.
     */
    private static final String PREFERENCES_NAME = "nodal_file_migrations";
    /**
     * Target version: a stored value at or above it skips all work. The step whose to equals it
     * clears isRunning and posts Success; if no step reaches it, checkMigrationsForCurrentVersion
     * only logs and the loop in startMigrations posts Success itself.
     */
    private static final int CURRENT_FILE_SYSTEM_VERSION = 2;
    /**
     * Written only with postValue, because every writer runs on the executor thread; observers
     * receive Success or an Error carrying a MigrationErrorType.
     */
    private final MutableLiveData<FileSystemMigrationResult> migrationResult = new MutableLiveData<>();
    private final Context context;
    /**
     * Built once in the constructor and sorted by from, which the single pass in startMigrations
     * relies on to chain the steps.
     */
    private final List<FileMigration> fileMigrations;
    private final Executor ioExecutor;
    private final SharedPreferences preferenceManager;
    private final DbManager dbManager;
    private final NodalFileManager nodalFileManager;

    /**
     * True while the step loop is in progress. It is cleared by the step whose to is the target,
     * by the loop end, or by the catch, and a startMigrations call that finds it true returns
     * without posting anything.
     */
    private volatile boolean isRunning;

    /*
        MIGRATIONS
     */
    private final FileMigration MIGRATION_0_1 = new FileMigration(0, 1) {
        // Version 0 to 1: for each user folder, moves tour media from folders named after the part
        // of the title before its last hyphen to folders named by the full title, renames pano
        // folders, and rewrites ids, timestamps and process statuses in the database. A ZIP backup
        // is copied first and removed only when every backed-up file name reappears under ZIP.
        // IOExceptions around moves are logged per item and the loop goes on.
        @Override
        public void migrate() {
            // May be null when external storage is unavailable; then nothing happens and run still
            // saves version 1.
            File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (picturesDir != null && picturesDir.exists()) {
                // Each subdirectory is taken as one user and its name is passed to getAllTours as
                // the user name; plain files are ignored.
                File[] listFiles = picturesDir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return new File(dir, name).isDirectory();
                    }
                });

                // File.listFiles returns null on an I/O error or when the path is not a directory.
                if (listFiles != null) {
                    for (File userFile : listFiles) {
                        String userName = userFile.getName();

                        List<TourEntity> tours = dbManager.getTourDao().getAllTours(userName);
                        //*****************************************************************************************
                        //MANUALLY COPY THE ZIP DIRECTORY INTO A BACKUP
                        //*****************************************************************************************
                        try {
                            // The copy is made before any move so the zips can be recovered; a
                            // failed copy is only logged and the tours are still migrated.
                            File tourZipDir = new File(userFile, "ZIP");
                            File backupZipDir = new File(userFile, "ZIP_MIGRATION_BACKUP");
                            FileUtils.copyDirectory(tourZipDir, backupZipDir);
                        } catch (IOException e) {
                            LogInstrumentation.e(TAG, "Error creating backup of zips", e);
                        }
                        //*****************************************************************************************
                        //MIGRATE TOURS
                        //*****************************************************************************************
                        for (TourEntity tour : tours) {
                            // Titles with a hyphen are handled as old-layout tours. The old folder
                            // name is the title cut at the last hyphen: for "Home-Main-42",
                            // lastIndexOf finds the hyphen before 42 and the old name is
                            // "Home-Main".
                            if (tour.getTitle().contains("-")) {
                                //*****************************************************************************************
                                //Auto assembly
                                //*****************************************************************************************
                                File autoAssemblyTourFile = new File(userFile, tour.getTitle() + ".xml");
                                File newAutoAssemblyTourFile = new File(new File(userFile, "AUTO_ASSEMBLY"), tour.getTitle() + ".xml");
                                // Moved only when the target is absent, so a rerun after an
                                // interrupted migration does not overwrite a file that was already
                                // moved.
                                if (autoAssemblyTourFile.exists() && !newAutoAssemblyTourFile.exists()) {
                                    try {
                                        FileUtils.moveFile(autoAssemblyTourFile, newAutoAssemblyTourFile);
                                    } catch (IOException e) {
                                        LogInstrumentation.e(TAG, "Error migrating tour auto assembly file", e);
                                    }
                                }

                                //*****************************************************************************************
                                //ZIP
                                //*****************************************************************************************
                                File zipDir = new File(userFile, "ZIP");
                                // Old and new ZIP folder names come from the same cut; the move
                                // happens only when the old one is a directory.
                                File zipDirOld = new File(zipDir, tour.getTitle().substring(0, tour.getTitle().lastIndexOf("-")));
                                File zipDirNew = new File(zipDir, tour.getTitle());
                                if (zipDirOld.exists() && zipDirOld.isDirectory()) {
                                    try {
                                        FileUtils.moveDirectory(zipDirOld, zipDirNew);
                                    } catch (IOException e) {
                                        LogInstrumentation.e(TAG, "Error migrating ZIP folder", e);
                                    }
                                }

                                //*****************************************************************************************
                                //ZIP uploaded
                                //*****************************************************************************************
                                File zipUploadedDir = new File(userFile, "ZIPUPLOADED");
                                File zipUploadedDirOld = new File(zipUploadedDir, tour.getTitle().substring(0, tour.getTitle().lastIndexOf("-")));
                                File zipUploadedDirNew = new File(zipUploadedDir, tour.getTitle());
                                if (zipUploadedDirOld.exists() && zipUploadedDirOld.isDirectory()) {
                                    try {
                                        FileUtils.moveDirectory(zipUploadedDirOld, zipUploadedDirNew);
                                    } catch (IOException e) {
                                        LogInstrumentation.e(TAG, "Error migrating ZIPUPLOADED folder", e);
                                    }
                                }


                                //*****************************************************************************************
                                //HDR
                                //*****************************************************************************************
                                //*****************************************************************************************
                                //HDR_THUMBS
                                //*****************************************************************************************
                                File hdrDir = new File(userFile, "HDR");
                                File hdrDirOld = new File(hdrDir, tour.getTitle().substring(0, tour.getTitle().lastIndexOf("-")));
                                File hdrDirNew = new File(hdrDir, tour.getTitle());
                                // An existing new HDR folder is deleted first so the old folder
                                // can take its place under the full title.
                                if (hdrDirOld.exists() && hdrDirOld.isDirectory()) {
                                    try {
                                        if (hdrDirNew.exists()) {
                                            FileUtils.deleteQuietly(hdrDirNew);
                                        }
                                        FileUtils.moveDirectory(hdrDirOld, hdrDirNew);
                                    } catch (IOException e) {
                                        LogInstrumentation.e(TAG, "Error migrating HDR folder", e);
                                    }
                                }

                                // Thumbnails are folded into the new HDR folder rather than kept
                                // apart; HDR_THUMB itself is deleted after all tours are done.
                                File hdrThumbsDir = new File(userFile, "HDR_THUMB");
                                File hdrThumbsDirOld = new File(hdrThumbsDir, tour.getTitle().substring(0, tour.getTitle().lastIndexOf("-")));
                                if (hdrThumbsDirOld.exists() && hdrThumbsDirOld.isDirectory()) {
                                    Collection<File> thumbs = FileUtils.listFiles(hdrThumbsDirOld, new String[]{"jpg", "jpeg"}, false);
                                    for (File thumb : thumbs) {
                                        // Every "_hd" in the name is removed, so "room_hd.jpg"
                                        // becomes "room.jpg"; if a file of that name already
                                        // exists, it is kept and the thumbnail is left behind.
                                        File hdrThumbNew = new File(hdrDirNew, thumb.getName().replace("_hd", ""));
                                        if (!hdrThumbNew.exists()) {
                                            try {
                                                FileUtils.moveFile(thumb, hdrThumbNew);
                                            } catch (IOException e) {
                                                LogInstrumentation.e(TAG, "Error migrating thumb folder", e);
                                            }
                                        }
                                    }
                                }

                                //*****************************************************************************************
                                //Video
                                //*****************************************************************************************
                                File videoDir = new File(userFile, "VIDEO");
                                File videoDirOld = new File(videoDir, tour.getTitle().substring(0, tour.getTitle().lastIndexOf("-")));
                                File videoDirNew = new File(videoDir, tour.getTitle());
                                if (videoDirOld.exists() && videoDirOld.isDirectory()) {
                                    try {
                                        FileUtils.moveDirectory(videoDirOld, videoDirNew);
                                    } catch (IOException e) {
                                        LogInstrumentation.e(TAG, "Error migrating Video folder", e);
                                    }
                                }

                                //*****************************************************************************************
                                //Panos
                                //*****************************************************************************************
                                File panosDir = new File(userFile, "Panos");
                                // Pano folders use the tour's name as the old folder name, not the
                                // cut title.
                                File panosDirOld = new File(panosDir, tour.getName());
                                File panosDirNew = new File(panosDir, tour.getTitle());
                                if (panosDirOld.exists() && panosDirOld.isDirectory()) {
                                    try {
                                        FileUtils.moveDirectory(panosDirOld, panosDirNew);
                                        // After the tour folder moves, each pano's subfolder is
                                        // renamed from its name to its title; an IOException on
                                        // one pano ends the renaming of the rest and is only
                                        // logged.
                                        List<PanoEntity> panos = dbManager.getPanoDao().getPanosByAscendingTimestamp(tour.getTitle());
                                        for (PanoEntity pano : panos) {
                                            FileUtils.moveDirectory(new File(panosDirNew, pano.getName()), new File(panosDirNew, pano.getTitle()));
                                        }
                                    } catch (IOException e) {
                                        LogInstrumentation.e(TAG, "Error migrating Panorama folder", e);
                                    }
                                }

                                // Rows are read after the folder moves and changed in memory;
                                // nothing is written until the four updates below.
                                List<PhotoEntity> photos = dbManager.getPhotoDao().getPhotos(tour.getTitle());
                                List<PanoEntity> panos = dbManager.getPanoDao().getPanosByDescendingTimestamp(tour.getTitle());
                                List<VideoEntity> videos = dbManager.getVideoDao().getVideos(tour.getTitle());

                                for (PhotoEntity photoItem : photos) {
                                    // The new id is set before the zip lookups, which receive the
                                    // updated item. The status then follows which zip exists: a
                                    // pending zip gives UNUPLOADED, an uploaded zip alone gives
                                    // RENDERING, and neither gives RENDERED.
                                    photoItem.setId(getNewTimestamp(photoItem.getId(), photoItem.getTitle()));
                                    if(nodalFileManager.getZipFilePath(photoItem).exists()) {
                                        //Scenario: A zip failed to upload
                                        photoItem.setProcessStatus(MediaItem.ProcessStatus.UNUPLOADED);
                                    } else if(nodalFileManager.getZipUploadedFilePath(photoItem).exists()) {
                                        //Scenario: A zip failed to be deleted but uploaded
                                        photoItem.setProcessStatus(MediaItem.ProcessStatus.RENDERING);
                                    } else {
                                        //Scenario: A zip was successfully created and assumed render completed
                                        photoItem.setProcessStatus(MediaItem.ProcessStatus.RENDERED);
                                    }
                                }

                                for (PanoEntity panoItem : panos) {
                                    // Panos keep their id and take the new value in their
                                    // timestamp instead; the status is chosen by the same rule as
                                    // for photos.
                                    panoItem.setTimestamp(getNewTimestamp(panoItem.getTimestamp(),panoItem.getTitle()));
                                    if(nodalFileManager.getZipFilePath(panoItem).exists()) {
                                        //Scenario: A zip failed to upload
                                        panoItem.setProcessStatus(MediaItem.ProcessStatus.UNUPLOADED);
                                    } else if(nodalFileManager.getZipUploadedFilePath(panoItem).exists()) {
                                        //Scenario: A zip failed to be deleted but uploaded
                                        panoItem.setProcessStatus(MediaItem.ProcessStatus.RENDERING);
                                    } else {
                                        //Scenario: A zip was successfully created and assumed render completed
                                        panoItem.setProcessStatus(MediaItem.ProcessStatus.RENDERED);
                                    }
                                }

                                for (VideoEntity videoItem : videos) {
                                    // Videos follow the photo rule: new id first, then status.
                                    videoItem.setId(getNewTimestamp(videoItem.getId(), videoItem.getTitle()));
                                    if(nodalFileManager.getZipFilePath(videoItem).exists()) {
                                        //Scenario: A zip failed to upload
                                        videoItem.setProcessStatus(MediaItem.ProcessStatus.UNUPLOADED);
                                    } else if(nodalFileManager.getZipUploadedFilePath(videoItem).exists()) {
                                        //Scenario: A zip failed to be deleted but uploaded
                                        videoItem.setProcessStatus(MediaItem.ProcessStatus.RENDERING);
                                    } else {
                                        //Scenario: A zip was successfully created and assumed render completed
                                        videoItem.setProcessStatus(MediaItem.ProcessStatus.RENDERED);
                                    }
                                }

                                tour.setTimestamp(getNewTimestamp(tour.getTimestamp(), tour.getTitle()));

                                // Written only after every item of the tour is updated, so an
                                // exception before this point leaves this tour's rows unchanged
                                // and, escaping migrate, keeps the stored version at 0.
                                dbManager.getPhotoDao().updatePhotos(photos);
                                dbManager.getPanoDao().updatePanos(panos);
                                dbManager.getVideoDao().updateVideos(videos);
                                dbManager.getTourDao().updateTour(tour);
                            } else {
                                // Tours without a hyphen have no folders to move; only a timestamp
                                // not in Android format is replaced and saved.
                                if (!TimestampUtils.isAndroidTimestampFormat(tour.getTimestamp())) {
                                    tour.setTimestamp(TimestampUtils.extractTimestampFromTitleOrCurrent(tour.getTitle()));
                                    dbManager.getTourDao().updateTour(tour);
                                }
                            }
                        }

                        // Removed after all tours, so the thumbnails moved above are already out
                        // of HDR_THUMB.
                        FileUtils.deleteQuietly(new File(userFile, "HDR_THUMB"));
                        FileUtils.deleteQuietly(new File(userFile, "HDR_MINI_THUMB"));
                        FileUtils.deleteQuietly(new File(userFile, "VIDEO_MINI_THUMB"));

                        File tourZipDir = new File(userFile, "ZIP");
                        File backupZipDir = new File(userFile, "ZIP_MIGRATION_BACKUP");
                        if(tourZipDir.exists()) {
                            if(backupZipDir.exists()) {
                                // Backup cleanup compares by file name only, ignoring subfolders.
                                // Example: if the backup holds 3 zips and 2 of those names appear
                                // under ZIP, those 2 are deleted, numZipsToDelete ends at 1, and
                                // the folder stays with the unmatched zip.
                                Collection<File> allZipFiles = FileUtils.listFiles(tourZipDir, null, true);
                                Collection<File> allBackupZipFiles = FileUtils.listFiles(backupZipDir, null, true);
                                int numZipsToDelete = allBackupZipFiles.size();
                                for(File zipFile : allZipFiles) {
                                    for(File backupZipFile : allBackupZipFiles) {
                                        if(backupZipFile.getName().equals(zipFile.getName())) {
                                            --numZipsToDelete;
                                            FileUtils.deleteQuietly(backupZipFile);
                                            LogInstrumentation.i(TAG, "Deleting backed up zip because it was migrated successfully");
                                            break;
                                        }
                                    }
                                }

                                // The backup folder is removed only when every backup file was
                                // matched.
                                if(numZipsToDelete == 0) {
                                    FileUtils.deleteQuietly(backupZipDir);
                                    LogInstrumentation.i(TAG, "Zip Backup directory matched with new zip directory and cleared");

                                }
                            }
                        }
                    }
                } else {
                    //If the user directories can't be listed there is no data to migrate so we can consider this a success
                    LogInstrumentation.e(TAG, "No users detected, cancelling migration");
                }
            }
        }

        // Returning an Android-format timestamp unchanged makes this safe to apply twice to the
        // same row.
        private String getNewTimestamp(String timestamp, String title) {
            //In the case that we had a migration start/stop we need to make sure we update entities but just add the current timestamp
            //if we aren't actually parsing them from the title here
            if (TimestampUtils.isAndroidTimestampFormat(timestamp)) {
                return timestamp;
            } else {
                return TimestampUtils.extractTimestampFromTitleOrCurrent(title);
            }
        }
    };

    private final FileMigration MIGRATION_1_2 = new FileMigration(1, 2) {
        // Version 1 to 2: deletes every entry, file or folder, whose name starts with "TMP_"
        // directly inside each user folder; deeper entries are not examined.
        @Override
        public void migrate() {
            File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (picturesDir != null && picturesDir.exists()) {
                File[] listFiles = picturesDir.listFiles((dir, name) -> new File(dir, name).isDirectory());

                if (listFiles != null) {
                    for(File userFile : listFiles) {
                        File[] subFiles = userFile.listFiles();
                        if(subFiles != null) {
                            for(File subFile : subFiles) {
                                if (subFile.getName().startsWith("TMP_")) {
                                    FileUtils.deleteQuietly(subFile);
                                }
                            }
                        }
                    }
                } else {
                    //If the user directories can't be listed there is no data to migrate so we can consider this a success
                    LogInstrumentation.e(TAG, "No users detected, cancelling migration");
                }
            }
        }
    };

    /**
     * Field initializers run before this body, so both migration objects exist when
     * createMigrationList reads them. Their migrate methods use context, dbManager and
     * nodalFileManager only later, once these are set.
     */
    @Inject
    public FileSystemMigrationManager(Context context, DbManager dbManager, NodalFileManager nodalFileManager, ExecutorFactory executorFactory) {
        this.context = context;
        this.preferenceManager = context.getSharedPreferences(PREFERENCES_NAME,Context.MODE_PRIVATE);
        this.fileMigrations = createMigrationList();
        this.ioExecutor = executorFactory.getIOExecutor();
        this.dbManager = dbManager;
        this.nodalFileManager = nodalFileManager;
    }

    /**
     * A missing key reads as 0, so a fresh install starts at the first step.
     */
    private int getCurrentFileSystemVersion() {
        return preferenceManager.getInt(PREF_KEY_LAST_FILE_MIGRATION_VERSION, 0);
    }

    private void saveCurrentFileSystemVersion(int version) {
        // apply updates the in-memory value at once and writes to disk later, so the next step's
        // getCurrentFileSystemVersion already sees the new version.
        preferenceManager.edit().putInt(PREF_KEY_LAST_FILE_MIGRATION_VERSION, version).apply();
    }

    /**
     * Values are posted from the executor thread and delivered to observers on the main thread.
     */
    public LiveData<FileSystemMigrationResult> getMigrationResultObservable() {
        return migrationResult;
    }

    /**
     * Returns at once; all checks and file work happen on the IO executor.
     */
    public void startMigrations() {
        ioExecutor.execute(()-> {
            checkMigrationsForCurrentVersion();
            if (getCurrentFileSystemVersion() >= CURRENT_FILE_SYSTEM_VERSION) {
                migrationResult.postValue(FileSystemMigrationResult.Success.INSTANCE);
            } else if(isRunning) {
                return;
            } else {

                try {
                    // Space is checked before isRunning is set, so a LOW_MEMORY result leaves the
                    // flag false and a later call can try again.
                    boolean hasMigrationMemory = isMigrationMemoryAvailable();
                    if(!hasMigrationMemory) {
                        migrationResult.postValue(new FileSystemMigrationResult.Error(MigrationErrorType.LOW_MEMORY));
                        return;
                    }

                    isRunning = true;
                    // Each run reads the stored version itself; a step whose from does not match
                    // returns without doing any work.
                    for (FileMigration item : fileMigrations) {
                        item.run();
                    }
                    // A failed step ends the chain early; as after a failed last step, the start goes on.
                    if (isRunning) {
                        isRunning = false;
                        migrationResult.postValue(FileSystemMigrationResult.Success.INSTANCE);
                    }
                } catch (Exception e) {
                    // The flag is cleared so a later startMigrations call can run the steps again
                    // from the stored version.
                    migrationResult.postValue(new FileSystemMigrationResult.Error(MigrationErrorType.LOW_MEMORY));
                    LogInstrumentation.e(TAG, "Error during filesystem migration", e);
                    isRunning = false;
                }
            }
        });
    }

    /**
     * Requires free space of at least 2.5 times the total size of the files in the pictures
     * folder. A size of 400 MB needs 1000 MB free.
     */
    private boolean isMigrationMemoryAvailable() {
        // The total counts every file under the Pictures directory, whatever user or folder it
        // belongs to.
        File rootFile = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        long currentTourSize = 0;
        for (File file : FileUtils.listFiles(rootFile, null, true)) {
            currentTourSize += file.length();
        }
        long availableSpace = FileSystemUtils.bytesAvailable(rootFile);

        // Current tour size is before we copy the ZIP backup, so reserve room for the backup and other operations
        return (availableSpace >= (currentTourSize * 2.5));
    }

    /**
     * LOW_MEMORY is the only value; it is sent both when free space is too low and for any
     * exception caught in startMigrations.
     */
    public enum MigrationErrorType {
        LOW_MEMORY,
    }

    private List<FileMigration> createMigrationList() {
        List<FileMigration> list = new ArrayList<>();
        list.add(MIGRATION_0_1);
        list.add(MIGRATION_1_2);
        // Sorting makes the run order independent of the add order, and ascending from is what
        // lets one pass chain 0 to 1 to 2.
        Collections.sort(list,(FileMigration first, FileMigration second)-> Integer.compare(first.getFrom(),second.getFrom()));
        return list;
    }

    /**
     * Looks for a step whose to equals the target and only logs if none exists; it never stops the
     * run.
     */
    private void checkMigrationsForCurrentVersion() {
        FileMigration currentVersionMigration = null;

        for(FileMigration migration : fileMigrations) {
            if(migration.getTo() == CURRENT_FILE_SYSTEM_VERSION) {
                currentVersionMigration = migration;
                break;
            }
        }

        if(currentVersionMigration == null) {
            LogInstrumentation.e(TAG,"Missing migration for current file system version = " + CURRENT_FILE_SYSTEM_VERSION);
        }
    }

    /**
     * A non-static inner class, so each step reads and writes the manager's stored version,
     * isRunning and migrationResult directly. Subclasses supply migrate, and run decides whether
     * it applies.
     */
    private abstract class FileMigration implements Runnable {
        private final int from;
        private final int to;

        public FileMigration(int from, int to) {
            this.from = from;
            this.to = to;
        }

        public int getFrom() {
            return from;
        }

        public int getTo() {
            return to;
        }

        public abstract void migrate();

        /**
         * Calls migrate only when from equals the stored version. If migrate throws, the version
         * is not saved, so later steps in the same pass find no match and this step is tried again
         * on the next startMigrations call. The step whose to is the target clears isRunning and
         * posts Success whether or not migrate succeeded.
         */
        @Override
        public void run() {
            try {
                int currentVersion = getCurrentFileSystemVersion();
                if(getFrom() == currentVersion) {
                    try {
                        migrate();
                        saveCurrentFileSystemVersion(getTo());
                        LogInstrumentation.i(TAG, String.format("Completed migration for file system from %s to %s", from, to));
                    } catch (Exception e) {
                        LogInstrumentation.e(TAG, String.format("Error running migration implementation for file system from %s to %s", from, to), e);
                    }

                    if(CURRENT_FILE_SYSTEM_VERSION == getTo()) {
                        isRunning = false;
                        migrationResult.postValue(FileSystemMigrationResult.Success.INSTANCE);
                    }
                } else {
                    //We already ran the specific versions that we could have run
                    return;
                }
            } catch (Exception e) {
                // Catches failures outside migrate, such as reading preferences or posting; the
                // pass goes on with the next step.
                LogInstrumentation.e(TAG,String.format("Error migrating file system from %s to %s",from,to),e);
            }
        }
    }
}
