/*
 * Maps media items and tours to concrete files under a per-user root folder, and runs a cleanup of
 * that folder. Every path method starts from getRootPath. That method picks the app's external
 * pictures directory, or the internal files directory when there is none, and adds the stored user
 * email as a subfolder. The method then adds a fixed folder constant, usually a tour-title
 * subfolder, and a title plus an Extension constant. Most path methods create the parent folders
 * as a side effect but never the file itself. cleanupFileSystem deletes loose files, the TEMP
 * folder and zip files that fail validation, removes the matching photo, pano or video rows, and
 * reports each deleted zip to an optional listener and to the LiveData from
 * getCorruptedFilesDeleted.
 */
package com.brinotec.brinotec.framework.managers;

import android.content.Context;
import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.entities.CubiEntity;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.database.entities.VideoEntity;
import com.brinotec.brinotec.framework.Crypto;
import com.brinotec.brinotec.framework.MediaItemPreviewProvider;
import com.brinotec.brinotec.framework.pojo.MediaItem;
import com.brinotec.brinotec.framework.utils.FileUtils;
import com.brinotec.brinotec.framework.utils.TimestampUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.io.FilesKt;

/**
 * Singleton scope gives one instance per injecting component, so all of its users share the same
 * corruptedFilesDeleted stream.
 */
@Singleton
public class NodalFileManager implements MediaItemPreviewProvider {

    private static final String TAG = "NodalFileManager";

    @Retention(RetentionPolicy.SOURCE)
    public @interface NodalFolder {
    }

    /**
     * Folder names are joined directly under getRootPath(), so changing a value leaves files
     * already written under the old name unreachable through these methods.
     */
    public static final String FOLDER_PANORAMA = "Panos";
    public static final String FOLDER_VIDEO = "VIDEO";
    public static final String FOLDER_HDR = "HDR";
    @Deprecated
    public static final String FOLDER_HDR_THUMB = "HDR_THUMB";
    @Deprecated
    public static final String FOLDER_HDR_MINI_THUMB = "HDR_MINI_THUMB";
    @Deprecated
    public static final String FOLDER_VIDEO_MINI_THUMB = "VIDEO_MINI_THUMB";
    public static final String FOLDER_CUBICASA = "CUBICASA";
    public static final String FOLDER_DOCUMENT_SCAN = "DOCUMENT_SCAN";

    public static final String FOLDER_AUTO_ASSEMBLY = "AUTO_ASSEMBLY";
    public static final String FOLDER_TEMP = "TEMP";
    public static final String FOLDER_CRASH_APP_CONTENT = "CRASH_APP_CONTENT";
    public static final String FOLDER_ZIP_BACKUP = "ZIP_MIGRATION_BACKUP";
    public static final String FOLDER_VIDEO_EDITOR_SEQUENCE = "VIDEO_EDITOR_SEQUENCE";

    public static final String FOLDER_ZIP = "ZIP";
    public static final String FOLDER_ZIPUPLOADED = "ZIPUPLOADED";
    public static final int FILE_SYSTEM_VERSION = 2;

    /**
     * Each value includes the leading dot, so callers append it straight to a base name: title
     * "kitchen" with JPG gives "kitchen.jpg".
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Extension {
        String JPG = ".jpg";
        String JPEG = ".jpeg";
        String ZIP = ".zip";
        String XML = ".xml";
        String JSON = ".json";
        String TXT = ".txt";
        String PNG = ".png";
        String SQLITE = ".sqlite";
        String MP3 = ".mp3";
        String MP4 = ".mp4";
    }

    private final Context context;
    private final UserPreferences userPreferences;
    private final DbManager dbManager;
    private final ExceptionLogger exceptionLogger;
    /**
     * cleanupFileSystem posts each corrupted zip here. postValue lets the cleanup run off the main
     * thread, but several posts made before observers run deliver only the latest file.
     */
    private final MutableLiveData<File> corruptedFilesDeleted = new MutableLiveData<>();

    @Inject
    public NodalFileManager(Context context, UserPreferences userPreferences, DbManager dbManager,
                            ExceptionLogger exceptionLogger) {
        // Keeping the application context stops this long-lived singleton from holding on to a
        // shorter-lived Context such as an Activity.
        this.context = context.getApplicationContext();
        this.userPreferences = userPreferences;
        this.dbManager = dbManager;
        this.exceptionLogger = exceptionLogger;
    }

    /**
     * @param photo photo object
     */
    public File getHDRFilePath(PhotoEntity photo) {
        return getHDRFilePath(photo.getTourTitle(), photo.getTitle());
    }

    /**
     * Creates HDR/<tourTitle> under the root if needed and returns <photoTitle>.jpg inside it; the
     * returned file may not exist yet.
     */
    private File getHDRFilePath(String tourTitle, String photoTitle) {
        File hdrPhotoFile;
        File rootPath = getRootPath();

        File hdrFolder = new File(rootPath, FOLDER_HDR);
        File tourFolder = new File(hdrFolder, tourTitle);

        tourFolder.mkdirs();

        hdrPhotoFile = new File(tourFolder, photoTitle + Extension.JPG);

        return hdrPhotoFile;
    }

    /**
     * @param pano pano entity object
     */
    public File getPanoFilePath(PanoEntity pano) {
        return getPanoFilePath(pano.getTourTitle(), pano.getTitle());
    }

    /**
     * Each pano gets its own folder, Panos/<tour>/<pano>. The returned file is preview.jpg or,
     * failing that, mosaic.jpg, whether or not the mosaic exists.
     */
    private File getPanoFilePath(String tourTitle, String panoTitle) {
        File hdrPhotoFile;
        File rootPath = getRootPath();

        File panoFolder = new File(rootPath, FOLDER_PANORAMA);
        File tourFolder = new File(panoFolder, tourTitle);
        File panoSpecificFolder = new File(tourFolder, panoTitle);

        panoSpecificFolder.mkdirs();

        hdrPhotoFile = new File(panoSpecificFolder, "preview.jpg");
        if (!hdrPhotoFile.exists()) {// Fall back to the mosaic when there is no preview
            hdrPhotoFile = new File(panoSpecificFolder, "mosaic.jpg");
        }

        return hdrPhotoFile;
    }

    /**
     * @param video video object
     */
    public File getVideoFilePath(VideoEntity video) {
        return getVideoFilePath(video.getTourTitle(), video.getTitle());
    }

    /**
     * Returns VIDEO/<tour>/<title>.mp4 and creates the tour folder on the way.
     */
    private File getVideoFilePath(String tourTitle, String videoTitle) {
        File videoFile;
        File rootPath = getRootPath();
        File roomFolder = new File(rootPath, FOLDER_VIDEO);
        File tourFolder = new File(roomFolder, tourTitle);
        tourFolder.mkdirs();

        videoFile = new File(tourFolder, videoTitle + Extension.MP4);

        return videoFile;
    }

    /**
     * Document scans and CubiCasa images use the .jpeg extension, while HDR photos use .jpg, so
     * the two kinds of name are not interchangeable.
     */
    private File getDocumentScanFilePath(String tourTitle, String documentTitle) {
        File documentScanFile;
        File rootPath = getRootPath();
        File documentsFolder = new File(rootPath, FOLDER_DOCUMENT_SCAN);
        File tourFolder = new File(documentsFolder, tourTitle);
        tourFolder.mkdirs();

        documentScanFile = new File(tourFolder, documentTitle + Extension.JPEG);

        return documentScanFile;
    }

    /**
     * @param cubi cubi entity object
     */
    public File getCubiFilePath(CubiEntity cubi) {
        return getCubiFilePath(cubi.getTourTitle(), cubi.getTitle());
    }

    private File getCubiFilePath(String tourTitle, String cubiTitle) {
        File cubiFile;
        File rootPath = getRootPath();
        File cubicasaFolder = new File(rootPath, FOLDER_CUBICASA);
        File tourFolder = new File(cubicasaFolder, tourTitle);
        tourFolder.mkdirs();

        cubiFile = new File(tourFolder, cubiTitle + Extension.JPEG);

        return cubiFile;
    }

    /**
     * Zips are keyed by tour title and item title, so two items with the same title in one tour
     * resolve to the same zip path. cleanupFileSystem later maps a zip's base name back to a
     * database row by title.
     */
    public File getZipFilePath(MediaItem mediaItem) {
        File zipFile;

        File rootPath = getRootPath();
        File zip = new File(rootPath, FOLDER_ZIP);

        File tourFolder = new File(zip, mediaItem.getTourTitle());
        tourFolder.mkdirs();

        zipFile = new File(tourFolder, mediaItem.getTitle() + Extension.ZIP);

        return zipFile;
    }

    /**
     * Only builds the path; unlike the other getters, this one does not create the folder.
     */
    public File getBackupZipFolderPath() {
        File rootPath = getRootPath();
        return new File(rootPath, FOLDER_ZIP_BACKUP);
    }

    /**
     * Uses the same <tour>/<title>.zip layout as getZipFilePath, but under ZIPUPLOADED.
     */
    public File getZipUploadedFilePath(MediaItem mediaItem) {
        File zipFile;

        File rootPath = getRootPath();
        File zip = new File(rootPath, FOLDER_ZIPUPLOADED);

        File tourFolder = new File(zip, mediaItem.getTourTitle());
        tourFolder.mkdirs();

        zipFile = new File(tourFolder, mediaItem.getTitle() + Extension.ZIP);

        return zipFile;
    }

    public File getVideoSequenceFilePath(String tourTitle, String sequenceTitle) {
        File videoSequenceFile;
        File rootPath = getRootPath();
        File videoSequenceFolder = new File(rootPath, FOLDER_VIDEO_EDITOR_SEQUENCE);
        File tourFolder = new File(videoSequenceFolder, tourTitle);
        // A failure to create the folder is only logged, and the path is still returned to the
        // caller.
        if (!tourFolder.exists()) {
            boolean isMkDir = tourFolder.mkdirs();
            if (!isMkDir) {
                LogInstrumentation.e(TAG, "Dir " + tourFolder.getPath() + " not created");
            }
        }

        videoSequenceFile = new File(tourFolder, sequenceTitle + Extension.MP4);

        return videoSequenceFile;
    }

    /**
     * Deletes only the tour's VIDEO_EDITOR_SEQUENCE folder; media under HDR, Panos, VIDEO and the
     * other folders stays in place.
     */
    public void removeFilesForTour(String tourTitle) {
        File rootPath = getRootPath();
        File videoSequenceFolder = new File(rootPath, FOLDER_VIDEO_EDITOR_SEQUENCE);
        File tourFolder = new File(videoSequenceFolder, tourTitle);

        if (tourFolder.exists()) {
            FileUtils.deleteQuietly(tourFolder);
        }
    }

    @Override
    public File getMediaItemPreviewPath(MediaItem.MediaType mediaType, String tourTitle, String mediaTitle) {
        File file;
        switch (mediaType) {
            case VIDEO:
                file = getVideoFilePath(tourTitle, mediaTitle);
                break;
            case PHOTO:
                file = getHDRFilePath(tourTitle, mediaTitle);
                break;
            case PANO:
                file = getPanoFilePath(tourTitle, mediaTitle);
                break;
            case CUBICASA:
                file = getCubiFilePath(tourTitle, mediaTitle);
                break;
            case DOCUMENT:
                file = getDocumentScanFilePath(tourTitle, mediaTitle);
                break;
            default:
                throw new IllegalArgumentException("Unsupported MediaType");

        }

        return file;
    }

    /**
     * The XML is not nested by tour title: every tour's file sits directly in AUTO_ASSEMBLY as
     * <tourId>.xml.
     */
    public File getTourAutoAssemblyPath(String tourId) {

        File rootPath = getRootPath();
        File autoAssemblyFolder = new File(rootPath, FOLDER_AUTO_ASSEMBLY);
        autoAssemblyFolder.mkdirs();

        return new File(autoAssemblyFolder, tourId + Extension.XML);
    }

    /**
     * Returns a file in the TEMP folder; the file itself is not created.
     */
    public File getTempFile(String folder, String extension) {
        File rootPath = getRootPath();
        File tempFolder = new File(rootPath, FOLDER_TEMP);
        tempFolder.mkdirs();

        return new File(tempFolder, folder + extension);
    }

    public File getTempFile(MediaItem mediaItem, String extension) {
        return getTempFile(mediaItem.getTitle(), extension);
    }

    public File getTempFile(String extension) {
        // A millisecond timestamp plus two random characters keeps names made within the same
        // millisecond apart.
        return getTempFile(TimestampUtils.getIso8601TimestampMs() + "_" +
                Crypto.randomStringGenerator(2), extension);
    }

    public File getTempFile(MediaItem mediaItem) {
        // Videos reuse the item's title with .mp4, so repeated calls for one video return the same
        // path. All other types get a fresh timestamped .jpg name.
        return mediaItem.getMediaType() == MediaItem.MediaType.VIDEO ? getTempFile(mediaItem, Extension.MP4)
                : getTempFile(Extension.JPG);
    }

    /**
     * Creates new temporary directory.
     */
    public File createTempDirectory() {

        File rootPath = getRootPath();
        File tempFolder = new File(rootPath, FOLDER_TEMP);
        // A random UUID name keeps each directory distinct within TEMP. Because cleanupFileSystem
        // deletes TEMP, these directories do not outlast a cleanup.
        File dir = new File(tempFolder, UUID.randomUUID().toString());

        dir.mkdirs();

        return dir;
    }


    /**
     * @return the TEMP folder inside the user folder
     */
    public File getUserFolder() {

        File rootPath = getRootPath();
        File tempFolder = new File(rootPath, FOLDER_TEMP);
        tempFolder.mkdirs();

        return tempFolder;
    }

    /**
     * Returns file with in folder for crash content file
     */
    public File getCrashFile(String crashTimestamp, String extension) {
        File rootPath = getRootPath();
        File crashFolder = new File(rootPath, FOLDER_CRASH_APP_CONTENT);
        // One subfolder per crash timestamp groups the content of a crash. Each file gets its own
        // timestamp plus three random characters, so one crash can hold several files.
        crashFolder = new File(crashFolder, crashTimestamp);
        crashFolder.mkdirs();

        return new File(crashFolder,
                TimestampUtils.getIso8601TimestampMs() + "_" +
                        Crypto.randomStringGenerator(3) + extension);
    }

    public List<File> getCrashFolders() {
        List<File> folderList;

        File rootPath = getRootPath();
        File crashFolder = new File(rootPath, FOLDER_CRASH_APP_CONTENT);

        // listFiles returns null when the crash folder is missing or unreadable, and that becomes
        // an empty list. Arrays.asList yields a fixed-size list, so callers cannot add to it or
        // remove from it.
        File[] folders = crashFolder.listFiles(File::isDirectory);
        if (folders != null) {
            folderList = Arrays.asList(folders);
        } else {
            folderList = Collections.emptyList();
        }

        return folderList;
    }

    public File getTempImageFile(int num) {
        String formattedTimestamp = TimestampUtils.getIso8601TimestampMs();
        // A num of -1 means no index: num 2 gives IMG_<timestamp>_2.jpg, and -1 gives
        // IMG_<timestamp>.jpg.
        String imagePrefix = num != -1 ?
                "IMG_" + formattedTimestamp + "_" + num :
                "IMG_" + formattedTimestamp;

        return getTempFile(imagePrefix, Extension.JPG);
    }

    public File getRootPath() {
        // getExternalFilesDir returns null when shared storage is not currently available.
        File rootPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // If external media is not available, use files directory prefix
        if (rootPath == null) {
            rootPath = context.getFilesDir();
        }

        // With no stored email the root itself is returned, so files written then sit outside any
        // per-user folder. With an email, every path method nests under that email's subfolder.
        String email = userPreferences.getUserEmail();
        if (email == null) {
            return rootPath;
        }

        return new File(rootPath, email);
    }

    /**
     * Cleans up the user file system: removes loose images and xml files from the user folder,
     * the TEMP folder and corrupted zip files together with their database entries.
     */
    public void cleanupFileSystem(FileSystemCleanupListener listener) {
        // The three steps sit in separate try blocks, so an exception in one is logged and the
        // next step still runs. onCompleted follows all three.
        try {
            File userFolder = getRootPath();
            if (userFolder.exists()) {
                // Extensions are passed here without the leading dot, unlike the Extension
                // constants.
                Collection<File> tempFiles =
                        FileUtils.listFiles(userFolder, new String[]{"jpg", "jpeg", "xml"},
                                false);
                for (File file : tempFiles) {
                    FileUtils.deleteQuietly(file);
                }
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error while removing temp files from root account folder", e);
        }
        // remove TEMP
        try {
            // Removes the TEMP folder, which holds files from getTempFile and directories from
            // createTempDirectory.
            File temp = new File(getRootPath(), FOLDER_TEMP);
            FileUtils.deleteQuietly(temp);
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error while removing files from TEMP", e);
        }
        try {
            File zip = new File(getRootPath(), FOLDER_ZIP);
            if (zip.exists()) {
                Collection<File> zipCollection = FileUtils.listFiles(zip, new String[]{"zip"}, true);
                for (File zipFile : zipCollection) {
                    // Each invalid zip is reported first, then deleted, then its record removed,
                    // so listener and LiveData observers receive the File before it is deleted.
                    if (!FileUtils.isValidZipFile(zipFile)) {
                        if (listener != null) {
                            listener.onCorruptedFileDeletion(zipFile);
                        }
                        corruptedFilesDeleted.postValue(zipFile);
                        exceptionLogger.logException("Deleting corrupted zip file on app start", TAG,
                                zipFile.getName());
                        FileUtils.deleteQuietly(zipFile);
                        // file is broken and therefore should not be within the user file structure
                        String zipFileName = FilesKt.getNameWithoutExtension(zipFile);
                        PhotoEntity photo = dbManager.getPhotoDao().getPhotoWithTitle(zipFileName);
                        if (photo != null) {
                            dbManager.getPhotoDao().deletePhoto(photo);
                        } else {
                            PanoEntity pano = dbManager.getPanoDao().getPanoWithTitle(zipFileName);
                            if (pano != null) {
                                dbManager.getPanoDao().deletePano(pano);
                            } else {
                                dbManager.getVideoDao().deleteVideosByTitle(zipFileName);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error while removing corrupted zip files", e);
        }
        if (listener != null) {
            listener.onCompleted();
        }
    }

    /**
     * Exposed as read-only LiveData, so only this class can post values.
     */
    public LiveData<File> getCorruptedFilesDeleted() {
        return corruptedFilesDeleted;
    }

    /**
     * Callbacks run on the thread that calls cleanupFileSystem: onCorruptedFileDeletion once per
     * invalid zip, before that zip is deleted, then onCompleted once at the end.
     */
    public interface FileSystemCleanupListener {
        void onCompleted();

        void onCorruptedFileDeletion(File file);
    }
}
