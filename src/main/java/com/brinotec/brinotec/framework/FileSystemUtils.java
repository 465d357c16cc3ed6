/*
 * Builds paths under a per-user private photo folder and deletes files there. getPrivatePhotoDir
 * picks the app's external Pictures folder, or the internal files folder when that is null, adding
 * a subfolder named after the stored user email. All other folder getters nest tour, pano or
 * bracket folders under it and create them on demand through createDirectoriesIfNeeded. The
 * file-name getters only build paths and create no files. The delete helpers remove the ZIP, HDR
 * and thumbnail files of one photo or pano.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.FileUtils;
import com.brinotec.brinotec.framework.utils.TimestampUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

public class FileSystemUtils {

    private static final String TAG = "FileSystemUtils";

    /**
     * Creates missing parents too, returns its argument, and throws IllegalStateException when
     * mkdirs fails.
     */
    private static File createDirectoriesIfNeeded(File pictureStorageDir) {
        if (!pictureStorageDir.exists()) {
            if (!pictureStorageDir.mkdirs()) {
                LogInstrumentation.d(TAG, "failed to create directory " + pictureStorageDir);
                throw new IllegalStateException("failed to create directory: " +
                        pictureStorageDir.getPath());
            }
        }
        return pictureStorageDir;
    }

    /**
     * Replaces each of : \ / * " ? | < > with an underscore, so "a/b:c" becomes "a_b_c"; a null
     * name throws NullPointerException.
     */
    private static String sanitizeFileName(String fileName) {
        return fileName.replaceAll("[:\\\\/*\"?|<>]", "_");
    }

    public static void copyAssets(Context context, String assetName, File file) throws IOException {
        // try-with-resources closes the asset stream even when the copy throws; a missing asset
        // surfaces as IOException.
        try (InputStream input = context.getAssets().open(assetName)) {
            FileUtils.copyToFile(input, file);
        }
    }

    public static void deleteFiles(Collection<String> arrFiles) {

        // A null collection and null entries are skipped.
        if (arrFiles == null) {
            return;
        }

        for (String name :
                arrFiles) {
            if (name != null) {
                FileUtils.deleteQuietly(name);
            }
        }
    }

    public static float megabytesAvailable(File file) {
        // Divides by 1048576, so 524288000 free bytes give 500.0.
        float BYTES_PER_MEGABYTE = 1024 * 1024;
        return ((float) bytesAvailable(file)) / BYTES_PER_MEGABYTE;
    }

    public static long bytesAvailable(File file) {
        StatFs fileSystemStats = new StatFs(file.getPath());

        // Bytes free and available to apps on the file system holding this path.
        return fileSystemStats.getAvailableBytes();
    }

    private static void deleteFiles(File pDirFile) {
        // Deletes only direct children; File.delete returns false for a non-empty subfolder, and
        // each result is ignored. listFiles is null for a non-directory.
        File[] files = pDirFile.listFiles();
        if (files == null)
            return;
        for (File f : files) {
            f.delete();
        }
    }

    /**
     * Tries the path as given, then its bare name in the photo folder, then in "Uploaded";
     * "/a/IMG_1.jpg" checks "/a/IMG_1.jpg", "<photo>/IMG_1.jpg", "<photo>/Uploaded/IMG_1.jpg" and
     * returns null if none exists. Both folders are created as a side effect.
     */
    public static File searchFileFromStorage(Context pContext, String pFileName) {

        File fileNameOnly = new File(pFileName);

        if (fileNameOnly.exists()) {
            return fileNameOnly;
        }

        File checkExistPhotoDir = new File(getPrivatePhotoDir(pContext), fileNameOnly.getName());

        if (checkExistPhotoDir.exists()) {
            return checkExistPhotoDir;
        }

        File checkExistUploadDir = new File(getPrivateUploadedDir(pContext), checkExistPhotoDir.getName());

        if (checkExistUploadDir.exists()) {
            return checkExistUploadDir;
        }

        return null;
    }

    private static File getPrivatePhotoDir(Context pContext) {
        File baseStorageDir = pContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (baseStorageDir == null) { // getExternalFilesDir can return null sometimes
            baseStorageDir = pContext.getFilesDir();
        }

        // With no stored email the base folder is returned without a creation check.
        final String userEmail = UserPreferences.getInstance(pContext).getUserEmail();
        if (userEmail == null) {
            return baseStorageDir;
        }

        final File photoStorageWithUserDir = new File(baseStorageDir, userEmail);
        return createDirectoriesIfNeeded(photoStorageWithUserDir);
    }

    private static File getPrivateHDR360(Context pContext) {
        File tourFolder = getPrivatePhotoDir(pContext);
        File blendFolder = new File(tourFolder, "HDR360");
        return createDirectoriesIfNeeded(blendFolder);
    }

    private static File getPrivateZipDir(Context pContext, String idTour) {
        String label = GlobalFunctions.filterTourLabel(idTour);
        File rootFolder = getPrivatePhotoDir(pContext);
        File classFolder = new File(rootFolder, "ZIP");
        File tourFolder = new File(classFolder, label);
        return createDirectoriesIfNeeded(tourFolder);
    }

    /**
     * Uses sanitizeFileName rather than filterTourLabel, giving Panos/<idTour>/<idPano>.
     */
    public static File getPrivateThumbnailDir(Context pContext, String idTour, String idPano) {
        idTour = sanitizeFileName(idTour);
        idPano = sanitizeFileName(idPano);
        File rootFolder = getPrivatePhotoDir(pContext);
        File classFolder = new File(rootFolder, "Panos");
        File sectionFolder = new File(classFolder, idTour);
        File finalFolder = new File(sectionFolder, idPano);
        return createDirectoriesIfNeeded(finalFolder);
    }

    public static File getPrivateHDRPhotoDir(Context pContext, String idTour, boolean previewMode) {
        String label = GlobalFunctions.filterTourLabel(idTour);
        File rootFolder = getPrivatePhotoDir(pContext);
        // previewMode picks HDR_THUMB, otherwise HDR.
        File classFolder = new File(rootFolder, previewMode ? "HDR_THUMB" : "HDR");
        File tourFolder = new File(classFolder, label);
        return createDirectoriesIfNeeded(tourFolder);
    }

    private static File getPrivateHDRMiniThumbPhotoDir(Context pContext, String idTour) {
        String label = GlobalFunctions.filterTourLabel(idTour);
        File rootFolder = getPrivatePhotoDir(pContext);
        File classFolder = new File(rootFolder, "HDR_MINI_THUMB");
        File tourFolder = new File(classFolder, label);
        return createDirectoriesIfNeeded(tourFolder);
    }

    private static File getPrivateUploadedDir(Context pContext) {
        File tourFolder = getPrivatePhotoDir(pContext);
        File uploadFolder = new File(tourFolder, "Uploaded");
        return createDirectoriesIfNeeded(uploadFolder);
    }

    private static File getPrivateZipUploadedDir(Context pContext, String idTour) {
        String label = GlobalFunctions.filterTourLabel(idTour);
        File rootFolder = getPrivatePhotoDir(pContext);
        File classFolder = new File(rootFolder, "ZIPUPLOADED");
        File tourFolder = new File(classFolder, label);
        return createDirectoriesIfNeeded(tourFolder);
    }

    public static File getPrivatePhotoFileName(Context context, int bracketIndex) {
        File photoFolder = getPrivatePhotoDir(context);
        String timestamp = TimestampUtils.getPhotoTimestamp();
        // -1 means no suffix; index 2 gives IMG_<timestamp>_2.jpg.
        if (bracketIndex != -1) {
            timestamp = timestamp + "_" + bracketIndex;
        }
        String imageFileName = "IMG_" + timestamp + ".jpg";
        return new File(photoFolder, imageFileName);
    }

    /**
     * Private overload giving HDR360/<label>/<hdrDir>; cleanPrivateHDR360Dir uses it to locate the
     * folder it deletes.
     */
    private static File getPrivatePreviewHDR360Dir(Context context, String tourName, String hdrDir) {
        String label = GlobalFunctions.filterTourLabel(tourName);
        File blendRootFolder = getPrivateHDR360(context);
        File tourFolder = new File(blendRootFolder, label);
        File tourPreviewFolder = new File(tourFolder, hdrDir);
        return createDirectoriesIfNeeded(tourPreviewFolder);
    }

    /**
     * Gives HDR360/<label>/<idPano>/<bracketIndex>; idPano is used unfiltered.
     */
    public static File getPrivatePreviewHDR360Dir(Context pContext, String idTour, String idPano, int bracketIndex) {
        String label = GlobalFunctions.filterTourLabel(idTour);
        File blendRootFolder = getPrivateHDR360(pContext);
        File tourFolder = new File(blendRootFolder, label);
        File panoFolder = new File(tourFolder, idPano);
        File tourPreviewFolder = new File(panoFolder, String.valueOf(bracketIndex));
        return createDirectoriesIfNeeded(tourPreviewFolder);
    }

    /**
     * Same folder as the public getPrivatePreviewHDR360Dir; only the name of fileName is kept, its
     * folder is dropped.
     */
    public static File getPrivatePreviewBracketFileName(Context context, String tourName, String PanoID, File fileName, int indiceBracketing) {
        File blendRootFolder = getPrivateHDR360(context);
        File tourRootFolder =  new File(blendRootFolder, GlobalFunctions.filterTourLabel(tourName));
        File panoRootFolder =  new File(tourRootFolder, PanoID);
        File panoBracketFolder = new File(panoRootFolder, String.valueOf(indiceBracketing));
        createDirectoriesIfNeeded(panoBracketFolder);
        return new File(panoBracketFolder, fileName.getName());
    }

    public static void cleanPrivateHDR360Dir(Context context, String tourName, String hdrDir) {
        // The getter creates the folder if missing, then the whole folder is deleted.
        File tourPreviewFolder = getPrivatePreviewHDR360Dir(context, tourName, hdrDir);
        FileUtils.deleteQuietly(tourPreviewFolder);
    }

    public static File getPrivatePreviewHDRFileName(Context context, String tourName, String hdrDir, int indiceBracketing) {
        File blendRootFolder = getPrivateHDR360(context);
        File tourRootFolder =  new File(blendRootFolder, GlobalFunctions.filterTourLabel(tourName));
        File panoRootFolder =  new File(tourRootFolder, hdrDir);
        createDirectoriesIfNeeded(panoRootFolder);
        // The name depends only on the index, so index 3 always gives Thumb_hdr_3.jpg in that
        // folder.
        String timestamp = "Thumb_hdr_" + indiceBracketing + ".jpg";
        return new File(panoRootFolder, timestamp);
    }

    /**
     * A PNG file in the private photo folder, named after the current photo timestamp.
     */
    public static File getPrivatePNGFileName(Context context) {
        File photoFolder = getPrivatePhotoDir(context);
        String timestamp = TimestampUtils.getPhotoTimestamp();
        String imageFileName = "IMG_" + timestamp + ".png";
        return new File(photoFolder, imageFileName);
    }

    /**
     * A temporary JPEG file in the private photo folder. -1 means no bracket suffix, as in
     * getPrivatePhotoFileName.
     */
    public static File getPrivateTempFileName(Context context, int bracketIndex) {
        File photoFolder = getPrivatePhotoDir(context);
        String timestamp = TimestampUtils.getPhotoTimestamp();
        // Same -1 rule as getPrivatePhotoFileName, with a TMP_ prefix.
        if (bracketIndex != -1) {
            timestamp = timestamp + "_" + bracketIndex;
        }
        String imageFileName = "TMP_" + timestamp + ".jpg";
        return new File(photoFolder, imageFileName);
    }

    /**
     * Same timestamped naming with an HDR_ prefix and no bracket suffix.
     */
    public static File getPrivateBlendedFileName(Context context) {
        File photoFolder = getPrivatePhotoDir(context);
        String timestamp = TimestampUtils.getPhotoTimestamp();
        String imageFileName = "HDR_" + timestamp + ".jpg";
        return new File(photoFolder, imageFileName);
    }

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Removes <idPhoto>.zip from ZIP and ZIPUPLOADED, <idPhoto>.jpg from HDR, HDR_THUMB and
     * HDR_MINI_THUMB, and <idPhoto>_hd.jpg from HDR_MINI_THUMB; each getter creates its folder if
     * missing.
     */
    public static void deleteHDRPhotoFiles(Context context, String idTour, String idPhoto) {

        File zippedFile = new File(getPrivateZipDir(context, idTour), idPhoto + ".zip");

        if (zippedFile.exists()) {
            zippedFile.delete();
        }

        File zippedUplodedFile = new File(getPrivateZipUploadedDir(context, idTour), idPhoto + ".zip");

        if (zippedUplodedFile.exists()) {
            zippedUplodedFile.delete();
        }

        File hdrThumbFolder = FileSystemUtils.getPrivateHDRPhotoDir(context, idTour, true);
        File hdrFolder = FileSystemUtils.getPrivateHDRPhotoDir(context, idTour, false);
        File hdrMiniThumbFolder = FileSystemUtils.getPrivateHDRMiniThumbPhotoDir(context, idTour);

        // This path is in the HDR folder (previewMode false); the next one is in HDR_THUMB.
        File HDRThumbFile = new File(hdrFolder, idPhoto + ".jpg");

        if (HDRThumbFile.exists()) {
            HDRThumbFile.delete();
        }

        File HDRPrevFile = new File(hdrThumbFolder, idPhoto + ".jpg");

        if (HDRPrevFile.exists()) {
            HDRPrevFile.delete();
        }
        File HDRMiniThumbFile = new File(hdrMiniThumbFolder, idPhoto + ".jpg");

        if (HDRMiniThumbFile.exists()) {
            HDRMiniThumbFile.delete();
        }

        File HDRMiniThumbHDFile = new File(hdrMiniThumbFolder, idPhoto + "_hd.jpg");

        if (HDRMiniThumbHDFile.exists()) {
            HDRMiniThumbHDFile.delete();
        }

    }

    public static void deletePanoFiles(Context context, String idTour, String idPano, String panoName) {

        // Only the thumbnail folder's direct children are deleted; the folder itself stays.
        File thumbFolder = FileSystemUtils.getPrivateThumbnailDir(context, idTour, idPano);

        if (thumbFolder.exists()) {
            FileSystemUtils.deleteFiles(thumbFolder);
        }

        // ZIP files are named by panoName, while the thumbnail and HDR360 folders use idPano.
        File zippedFile = new File(getPrivateZipDir(context, idTour), panoName + ".zip");

        if (zippedFile.exists()) {
            zippedFile.delete();
        }

        File zippedUplodedFile = new File(getPrivateZipUploadedDir(context, idTour), panoName + ".zip");

        if (zippedUplodedFile.exists()) {
            zippedUplodedFile.delete();
        }

        // Removes the whole HDR360/<label>/<idPano> folder with its bracket subfolders.
        cleanPrivateHDR360Dir(context, idTour, idPano);

    }
}
