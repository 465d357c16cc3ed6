/*
 * Decides whether to build fresh crash files before uploading backups, and queues that work on a
 * TaskTracker. checkAndUploadAppContent reads UserPreferences and Crashlytics, then submits either
 * a generate-then-upload pair or an upload alone; nothing is queued when no user is logged in.
 */
package com.brinotec.brinotec.s3backup;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.framework.utils.TaskTracker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class S3BackupManager {
    public static final String TAG = "S3BackupManager";
    private final TaskTracker taskTracker;
    private final UploadAppContentUseCase uploadAppContentUseCase;
    private final GenerateAppContentUseCase generateAppContentUseCase;
    private final UserPreferences userPreferences;

    @Inject
    public S3BackupManager(UploadAppContentUseCase uploadAppContentUseCase,
                           ExecutorFactory executorFactory,
                           GenerateAppContentUseCase generateAppContentUseCase,
                           UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
        this.uploadAppContentUseCase = uploadAppContentUseCase;
        // Each manager creates its own TaskTracker over an IO executor requested with argument 1;
        // both private methods submit to it.
        this.taskTracker = new TaskTracker(executorFactory.getIOExecutor(1));
        this.generateAppContentUseCase = generateAppContentUseCase;
    }

    public void checkAndUploadAppContent() {
        // Because of && short-circuiting, Crashlytics is consulted only when auto-upload is
        // enabled.
        boolean crashUploadRequired = userPreferences.isAppContentCrashAutoUploadEnabled()
                && FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution();
        boolean checkAppContentUploaded = userPreferences.isDeviceInS3AppContentDeviceSpecificUpload();
        if(userPreferences.isUserLoggedIn()) {
            // Example: auto-upload on but no previous crash, and the device-specific flag off,
            // gives false || false, so only existing files are uploaded.
            if (crashUploadRequired || checkAppContentUploaded) {
                generateAndUploadAppContent();
            } else {
                uploadUnuploadedCrashFiles();
            }
        }
    }

    // generates new crash files, then uploads the pending backup files
    private void generateAndUploadAppContent() {
        taskTracker.submit(generateAppContentUseCase::generateCrashFiles);
        // Submitted second so that, when the tracker runs tasks in order, the upload sees the
        // files just generated.
        taskTracker.submit(uploadAppContentUseCase::uploadBackupFilesToS3);
    }

    private void uploadUnuploadedCrashFiles() {
        taskTracker.submit(uploadAppContentUseCase::uploadBackupFilesToS3);
    }

}
