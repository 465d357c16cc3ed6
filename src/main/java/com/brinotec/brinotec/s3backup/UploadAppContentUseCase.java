/*
 * Uploads the files found in the device's crash folders to a fixed debug S3 bucket, one transfer
 * per file, and deletes each local file once its transfer completes. uploadBackupFilesToS3 builds
 * a TransferUtility from the injected credentials provider and walks the folders returned by
 * NodalFileManager. It builds each object key from the user's e-mail and device id held in
 * UserPreferences, plus the folder name. The TransferUtility upload calls are asynchronous, so the
 * method returns the observers of the started uploads before they finish. Cleanup happens later,
 * inside each observer's listener, when its transfer reaches COMPLETED. Instances are built
 * through UploadAppContentUseCase_Factory.
 */
package com.brinotec.brinotec.s3backup;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.framework.AwsCredentialsProvider;
import com.brinotec.brinotec.framework.GlobalFunctions;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Current content on the device can be uploaded to AWS S3
 *
 */
public class UploadAppContentUseCase {

    private static final String TAG = "UploadAppContentUseCase";

    /**
     * Bucket where debug content is stored
     */
    private static final String BUCKET_DEBUG_APP_CONTENT = "brinotec.transfer.debug.documents";

    /**
     * Set once by the constructor. The credentials provider builds the TransferUtility,
     * NodalFileManager supplies the crash folders, and UserPreferences supplies the e-mail and
     * device id used in every object key.
     */
    private final AwsCredentialsProvider awsCredentialsProvider;
    private final UserPreferences userPreferences;
    private final NodalFileManager nodalFileManager;

    @Inject
    public UploadAppContentUseCase(AwsCredentialsProvider awsCredentialsProvider,
                                   UserPreferences userPreferences,
                                   NodalFileManager nodalFileManager) {
        this.awsCredentialsProvider = awsCredentialsProvider;
        this.userPreferences = userPreferences;
        this.nodalFileManager = nodalFileManager;
    }


    /**
     * Uploads the crash files to a path related to the current user and device
     */
    public List<TransferObserver> uploadBackupFilesToS3() {
        // Filled as each upload starts. If anything throws part way, the observers gathered so far
        // are still returned, so the list can be partial or empty.
        List<TransferObserver> transferObservers = new ArrayList<>();

        try {
            TransferUtility transferUtility = awsCredentialsProvider.createTransferUtility();

            // Each folder is separate, and each file is uploaded individually
            for (File crashFolder : nodalFileManager.getCrashFolders()) {
                LogInstrumentation.i(TAG, "Crash folder scanning: " + crashFolder.getName());

                // Get each file in the folder and create an upload for it
                for (File crashFile : FileUtils.listFiles(crashFolder, null, false)) {
                    LogInstrumentation.i(TAG, "Crash file scanning: " + crashFile.getName());

                    final String basePath = "App/";
                    final String crashFilePath = basePath +
                            GlobalFunctions.sanitizeMailAdress(userPreferences.getUserEmail()) +
                            "/" +
                            userPreferences.getDeviceId() +
                            "/" +
                            crashFolder.getName() +
                            "/";

                    TransferObserver transferObserver = transferUtility.upload(
                            BUCKET_DEBUG_APP_CONTENT,
                            crashFilePath + crashFile.getName(),
                            crashFile);

                    transferObserver.setTransferListener(new TransferListener() {
                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            // Only COMPLETED triggers cleanup. A transfer that fails or never
                            // finishes leaves its file on disk, so the next call lists it and
                            // uploads it again.
                            if (state == TransferState.COMPLETED) {
                                try {

                                    FileUtils.deleteQuietly(crashFile);

                                    // The folder is removed only once its last file is gone. With
                                    // two files, the first completion leaves one file and keeps
                                    // the folder; the second leaves zero and deletes it. Any
                                    // exception here, including a null result from listFiles, is
                                    // caught and printed so it does not escape the transfer
                                    // callback.
                                    if (crashFile.getParentFile().listFiles().length == 0) {
                                        FileUtils.deleteQuietly(crashFile.getParentFile());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                        }

                        @Override
                        public void onError(int id, Exception ex) {

                        }
                    });
                    transferObservers.add(transferObserver);
                }
            }
        } catch (Exception e) {
            // A failure while building the TransferUtility or reading folders or preferences stops
            // all remaining uploads. It is logged rather than thrown, so callers only see a
            // shorter list.
            LogInstrumentation.e(TAG, "Error attempting crash file upload",  e);
        }

        return transferObservers;

    }


}
