/*
 * Collects diagnostic files for the signed-in user under one shared timestamp: a list of file
 * paths relative to the user's email folder, a copy of the SQLite database and a JSON file of
 * account fields. generateCrashFiles is the only public entry point; it creates the timestamp and
 * calls the three private writers in turn, each of which gets its target from
 * NodalFileManager.getCrashFile with that timestamp and its own extension.
 */
package com.brinotec.brinotec.s3backup;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.FileUtils;
import com.brinotec.brinotec.framework.utils.TimestampUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateAppContentUseCase {
    private final NodalFileManager nodalFileManager;
    private final DbManager dbManager;
    private final UserPreferences userPreferences;

    @Inject
    public GenerateAppContentUseCase(NodalFileManager nodalFileManager, DbManager dbManager, UserPreferences userPreferences) {
        this.nodalFileManager = nodalFileManager;
        this.dbManager = dbManager;
        this.userPreferences = userPreferences;
    }

    /**
     * Generates the crash files (file system map, database copy and user account data) for the user account
     * @return timestamp string, null if failure occurred
     */
    public String generateCrashFiles() {
        String timeStamp;
        try {
            // Taking the timestamp once lets the .txt, .sqlite and .json files share it; an
            // exception in any step skips the remaining steps and returns null, leaving files
            // already written in place.
            timeStamp = TimestampUtils.getIso8601TimestampMs();
            generateFileSystemMapFile(timeStamp);
            exportDbToFile(timeStamp);
            generateUserAccountDataFile(timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return timeStamp;
    }

    private File generateUserAccountDataFile(String timeStamp) throws JSONException, IOException {
        File file = nodalFileManager.getCrashFile(timeStamp, ".json");
        JSONObject jsonStructure = new JSONObject();
        jsonStructure.put("user_email", userPreferences.getUserEmail());
        jsonStructure.put("user_token", userPreferences.getAuthorizationToken());
        jsonStructure.put("user_id", userPreferences.getUserId());
        jsonStructure.put("device_id", userPreferences.getDeviceId());
        // Pretty-printed with an indent of 4.
        String content = JSONObjectInstrumentation.toString(jsonStructure, 4);
        FileUtils.write(file, content);
        return file;
    }

    private File generateFileSystemMapFile(String timeStamp) throws IOException {
        // Lists every file under the root path recursively with no extension filter (null), before
        // any user filtering.
        Collection<File> allBrinoTecFiles = FileUtils.listFiles(nodalFileManager.getRootPath(), null, true);

        StringBuilder pathsContent = new StringBuilder();

        for(File brinoTecFile : allBrinoTecFiles) {
            String absolutePath = brinoTecFile.getAbsolutePath();
            String userEmail = userPreferences.getUserEmail();

            // remove paths that are outside of user's email folders
            if(userEmail != null && absolutePath.contains(userEmail)) {
                // Keeps the text after the email, e.g. a path ending in <email>/photos/a.jpg
                // yields /photos/a.jpg; Pattern.quote makes dots and other regex characters in the
                // email match literally.
                String relativePath = absolutePath.split(Pattern.quote(userPreferences.getUserEmail()))[1];
                pathsContent.append(relativePath);
                pathsContent.append("\n");
            }

        }

        // If no path matched, or the email is null, the file is still written, with empty content.
        String fileContents = pathsContent.toString();
        File path = nodalFileManager.getCrashFile(timeStamp, ".txt");
        FileUtils.write(path, fileContents);

        return path;
    }

    private File exportDbToFile(String timeStamp) throws IOException {
        // The writable database is opened only to read the live database file's path, and that
        // file is then copied to the .sqlite crash file.
        String dbPath = dbManager.getOpenHelper().getWritableDatabase().getPath();

        File dbFile = new File(dbPath);
        File dbExportFile = nodalFileManager.getCrashFile(timeStamp, ".sqlite");
        FileUtils.copyFile(dbFile, dbExportFile);

        return dbExportFile;
    }

}
