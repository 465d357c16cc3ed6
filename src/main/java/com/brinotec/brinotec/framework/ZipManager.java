/*
 * Builds a zip archive from a list of files with zip4j, retrying until the result passes checks or
 * the attempt limit is reached. Each attempt deletes any existing archive, adds every file, then
 * requires zip4j to report the archive valid, a size over 100 bytes and one entry per input file.
 * One overload also requires the entry count to equal a caller-supplied number, and the other
 * creates missing parent directories. A run whose last attempt still fails deletes the archive and
 * returns false.
 */
package com.brinotec.brinotec.framework;

import android.util.Log;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import net.lingala.zip4j.ZipFile;

public class ZipManager {

    public static final String TAG = "ZipManager";

    /**
     * An exception and a failed check each use up one attempt.
     */
    private static final int ZIP_RETRY_MAX = 8;

    @Inject
    public ZipManager(){
    }

    public boolean zip(final List<File> filesToZip, final File zipFile, final int filesCount){

        boolean success = false;
        int numberTries = 0;

        while (!success && numberTries < ZIP_RETRY_MAX){
            try{

                // Deleting the previous output makes each attempt start from an empty archive
                // rather than one left by an earlier attempt.
                if(zipFile.exists()){
                    zipFile.delete();
                }
                ZipFile fileZip = new ZipFile(zipFile);

                fileZip.addFiles(filesToZip);
                boolean isValid = fileZip.isValidZipFile();
                long size = fileZip.getFile().length();
                int count = fileZip.getFileHeaders().size();
                Log.i(TAG, String.format("Finished zipping files count: %s -- size: %s --- valid: %s", count, size, isValid));

                // With three listed files and filesCount 3, an archive with 3 entries passes. If
                // filesCount differs from the list size, no attempt can succeed.
                boolean hasClips = count == filesCount;

                success = isValid && size > 100 && count == filesToZip.size() && hasClips;

            } catch (Exception e) {
                Log.e(TAG, "Error zipping files -- retry count = " + numberTries, e);
                success = false;
            }

            numberTries ++;
        }

        // Once the attempts run out, any archive on disk is removed, so a false return leaves no
        // zip file behind.
        if(!success && zipFile!= null){
            if(zipFile.exists())zipFile.delete();
        }

        return success;
    }

    public boolean zip(final List<File> filesToZip, final File zipFile){
        boolean success = false;
        int numberTries = 0;

        while (!success && numberTries < ZIP_RETRY_MAX){
            try{

                // Missing parent directories are created before writing. The other overload does
                // not do this.
                if(!zipFile.getParentFile().exists()){
                    zipFile.getParentFile().mkdirs();
                }
                if(zipFile.exists()){
                    zipFile.delete();
                }
                ZipFile fileZip = new ZipFile(zipFile);

                fileZip.addFiles(filesToZip);
                boolean isValid = fileZip.isValidZipFile();
                long size = fileZip.getFile().length();
                int count = fileZip.getFileHeaders().size();
                Log.i(TAG, String.format("Finished zipping files count: %s -- size: %s --- valid: %s", count, size, isValid));

                success = isValid && size > 100 && count == filesToZip.size();

            } catch (Exception e) {
                Log.e(TAG, "Error zipping files -- retry count = " + numberTries, e);
                success = false;
            }

            numberTries ++;
        }

        if(!success && zipFile!= null){
            if(zipFile.exists())zipFile.delete();
        }

        return success;
    }

}
