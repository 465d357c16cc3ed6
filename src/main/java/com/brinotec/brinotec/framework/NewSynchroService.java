/*
 * Checks whether the current user's tours still marked "rendering" have finished on the server,
 * and stores the finished media locally. onHandleIntent loads those tours, fetches each tour's
 * content by web ID and walks its panoramas, photos and videos, depending on which media types the
 * user preferences enable. Each finished panorama or photo is downloaded to a temp file. If the
 * size checks pass, it is moved to its final path, its Room entity is marked "rendered" (or
 * "failed") and a broadcast is sent. Videos only get a status change. The static volatile flags
 * are shared with other classes: setShoudContinue(false) makes the pass stop at its next check,
 * and isRunning reports whether a pass is active. generatePhotoIdFromAWSUrl turns the digits in a
 * media URL into the local title used to find photos and videos.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.brinotec.brinotec.BrinoTecApp;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.database.entities.VideoEntity;
import com.brinotec.brinotec.download.ChangeTourOwnershipUseCase;
import com.brinotec.brinotec.framework.managers.LogEventManager;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.JsonUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Hilt annotation makes the generated base class inject changeTourOwnershipUseCase, which is
 * why the class extends that generated type instead of a platform class directly.
 */
@AndroidEntryPoint
public class NewSynchroService extends Hilt_NewSynchroService {

    /**
     * The public no-argument constructor lets the platform create the service; the string is the
     * name passed up to the superclass.
     */
    public NewSynchroService() {
        super("NewSynchroService");
    }

    /**
     * Tag used both for Logcat output and for the exceptions sent through
     * LogEventManager.logException.
     */
    private static String TAG = "NewServiceSynchro";
    /**
     * Reset to false when a pass starts and on every exit path of onHandleIntent.
     */
    private static volatile boolean downloadInProgress = false;
    /**
     * Set to true once an app context is available and back to false on each exit path. A return
     * caused by a missing context leaves it as it was.
     */
    private static volatile boolean isRunning = false;
    /**
     * Cooperative stop flag, read between items and after each download attempt. This class never
     * sets it back to true, so after a stop request a caller must reset it, or later passes stop
     * at their first check.
     */
    private static volatile boolean shoudContinue = true;
    /**
     * App-wide context, fetched again for each intent and used for connectivity checks.
     */
    private Context mContext = null;
    /**
     * Static, so it outlives one intent. It holds the selector of the latest intent and is reused
     * as the broadcast intent. Because the same object is reused, extras put for one item remain
     * on it for later broadcasts.
     */
    private static Intent mIntentSelector = null;

    /**
     * Filled in by Hilt before any intent is handled. It is used only when the server answers 403
     * or 204 for a tour.
     */
    @Inject
    ChangeTourOwnershipUseCase changeTourOwnershipUseCase;

    /**
     * Lets other components ask whether a pass is active. The field is volatile, so a read from
     * another thread sees the latest write.
     */
    public static boolean isRunning() {
        return isRunning;
    }

    /**
     * Reports the stop flag as currently set. It stays false after a stop request until someone
     * calls setShoudContinue(true).
     */
    public static boolean isShoudContinue() {
        return shoudContinue;
    }

    /**
     * Passing false asks a running pass to stop. It does not interrupt a download already in
     * progress: the flag is checked only between keys and after each download attempt.
     */
    public static void setShoudContinue(boolean shoudContinue) {
        NewSynchroService.shoudContinue = shoudContinue;
    }

    /**
     * Only logs. The flags are not reset here; the exit paths of onHandleIntent reset them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "Synchro service is stopped...");
    }


    /**
     * Builds a local title from the digits in the last path segment of a media URL. It returns the
     * prefix plus either a digit run starting with "20" or a converted seconds timestamp, and
     * falls back to the prefix plus the current time. It returns null only when the URL is
     * non-empty but has no "/". Example: ".../a/img_2012345678901.jpg" gives
     * "Photo_2012345678901". mediaType must not be null, since a switch on a null enum throws
     * NullPointerException.
     */
    public static String generatePhotoIdFromAWSUrl(String awsUrl, AWSUrlIdExtractionType mediaType) {
        String titlePrefix = "Photo_";

        // Only VIDEO changes the prefix. TOUR keeps the "Photo_" default, so a tour and a photo
        // with the same digits get the same title.
        switch (mediaType) {
            case TOUR:
                // Ignore
                break;
            case VIDEO:
                titlePrefix = "Video_";
                break;
            case PHOTO:
                titlePrefix = "Photo_";
                break;
        }

        // A null or empty URL skips both searches and goes straight to the current-time fallback
        // at the end.
        if (awsUrl!= null && !awsUrl.isEmpty()) {
            int idxIdStart = awsUrl.lastIndexOf("/");
            // A non-empty URL with no slash returns null, not the fallback. Callers must handle
            // null: the photo code then tries a UUID lookup, and the video code skips the item.
            if (idxIdStart == -1) {
                return null;
            }

            // The substring keeps the leading "/" and everything after it, so digits in earlier
            // path segments are never matched.
            String pathPart = awsUrl.substring(idxIdStart);
            try {
                // First pass: runs of 12 or more digits. The matcher is greedy, so each match is a
                // whole run. The first run that starts with "20" wins and is returned unchanged;
                // runs starting otherwise are skipped.
                Pattern pattern = Pattern.compile("[0-9]{12,}");
                Matcher matcher = pattern.matcher(pathPart);

                while (matcher.find()) {
                    String element = matcher.group();

                    // Only the first qualifying run counts. With "/2011111111111_2099999999999",
                    // the result is "Photo_2011111111111".
                    if (element.startsWith("20")) {
                        // This might be a timestamp. Let's use it.
                        return titlePrefix + element;
                    }
                }

            } catch (Exception e) {
                Log.e(TAG, "Error generating photo id from aws url with 12 char", e);
            }

            // Find the largest number with at least 10 digits, which would be a timestamp in seconds
            try {
                // Second pass, reached when no 12+ digit run starts with "20". It keeps the
                // numerically largest run of 10 or more digits. Zero means nothing usable was
                // found.
                long oldestElement = 0;
                // This pattern also matches runs the first pass rejected, such as a 13-digit run
                // starting with "1", so those can still win here.
                Pattern pattern = Pattern.compile("[0-9]{10,}");
                Matcher matcher = pattern.matcher(pathPart);

                while (matcher.find()) {
                    try {
                        // A run longer than 19 digits exceeds the long range, and parseLong
                        // throws. The catch below skips that run and keeps scanning the rest.
                        long number = Long.parseLong(matcher.group());
                        if (number > oldestElement) {
                            oldestElement = number;
                        }

                    } catch (NumberFormatException e) {
                        Log.e(TAG, "Error generating photo id from aws url with 10 char : match error", e);
                    }
                }

                // The largest number is treated as seconds and multiplied by 1000 to get
                // milliseconds for the converter. The converted text is used only if it starts
                // with "20"; otherwise control falls through to the current-time fallback.
                if (oldestElement != 0) {
                    try {
                        // Now, check if we can parse this - esp. re starting with "20"
                        String convertedDate = GlobalFunctions.getTimeStamp(1000 * oldestElement);

                        if (convertedDate.startsWith("20")) {
                            return titlePrefix + convertedDate;
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error converting string timestamp to yyyyMMddHHmmss");
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error generating photo id from aws url with 10 char", e);
            }
        }
        // If we did not have a result at the point, then there was nothing we could use
        // as a string prefix id. We just use our current date as date
        return titlePrefix + GlobalFunctions.getTimeStamp();
    }

    /**
     * Runs one full synchronization pass for the intent. It loads the tours in "rendering" state,
     * then handles each tour in turn: fetch its content, check ownership, process panoramas,
     * photos and videos, pause, and check the stop flag. Every early exit clears
     * downloadInProgress and isRunning before returning.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent clears isRunning and ends the pass without calling stopSelf or stopping
        // the background synchro.
        if (intent == null) {
            isRunning = false;
            return;
        }

        // Load dependencies
        mContext = BrinoTecApp.getAppContext();

        // Without a context nothing else can be set up, so the method returns early and leaves the
        // flags untouched.
        if (mContext == null) {
            // No Context - We wait for our next retry
            return;
        }

        // Loads the native library that backs makeThumb. If the library cannot be found, this
        // throws UnsatisfiedLinkError before any state is changed.
        System.loadLibrary("PhotoUtils");

        isRunning = true;
        // Initialises the API client before the first BrinotecAPI.Tours call below.
        BrinotecAPI.Init(mContext);
        // Intent.getSelector returns null unless the starter attached one. In that case no
        // broadcasts are sent during the pass, but database updates still happen.
        mIntentSelector = intent.getSelector();
        downloadInProgress = false;

        // - Setup dependencies
        UserPreferences prefs = UserPreferences.getInstance(this);
        // Database and file manager come from shared getInstance/getDatabase accessors, so every
        // item in the pass uses the same instances.
        DbManager dbManager = DbManager.getDatabase(this);
        NodalFileManager fileManager = NodalFileManager.getInstance(this);

        Log.i(TAG, "Synchro service is running...");

        // - Get all tours with 'state = rendering'
        List<TourEntity> toursRendering = dbManager
                .getTourLocalDataSource()
                .getToursWithProcessStatus(prefs.getUserEmail(), "rendering");

        // No tour left to check: the service stops itself and the background synchro is stopped.
        // This is the only place that stops the background synchro; the other exits only stop this
        // service.
        if (toursRendering.size() == 0) {
            downloadInProgress = false;
            isRunning = false;
            // stop servie
            this.stopSelf();
            BackgrounsSynchroManager.stopBackgroundSynchro();
            return;
        }
        // Tours are handled strictly one after another, with a 250 ms pause after each one.
        for (TourEntity currentTour : toursRendering) {
            // A tour whose web ID is "0" or empty has no server counterpart yet, so there is
            // nothing to fetch and it is skipped.
            String currentTourWebId = String.valueOf(currentTour.getWebID());
            if ((currentTourWebId.isEmpty()) || (currentTourWebId.contentEquals("0"))) {
                continue;
            }

            // - Get the tour content from the server
            JSONArray tourContentArr = null;
            // Stays null if the call throws. The exception is logged, and the tour is skipped
            // after the stop check.
            BrinotecAPI.VolleyResult<JSONArray> result = null;

            try {
                // Network call; it runs on the thread that handles the intent.
                result = BrinotecAPI.Tours.getTourContent(this, currentTourWebId);
            } catch (Exception e) {
                LogEventManager.logException(e, TAG, "Error getting tour content when rendering tour with tour web ID - " + currentTourWebId);
            }

            if (result != null) {
                // The data is read even when the status is 403 or 204. Marking the tour as moved
                // does not stop its media from being processed if the body carried data.
                tourContentArr = result.getData();

                // Has this Tour been moved to another user? If yes, change ownership of local tour to that new user.
                if (result.getStatusCode() == 403 || result.getStatusCode() == 204) {
                    // Both status codes are treated as "tour moved to another user", and the use
                    // case changes ownership of the local tour.
                    Log.i(TAG, "onHandleIntent: Marked tour as transferred to new user");
                    changeTourOwnershipUseCase.markMoved(currentTour);
                }
            }
            // The stop flag is checked right after each network call, so a stop request made
            // during the fetch is honoured before any parsing.
            if (!shoudContinue) {
                downloadInProgress = false;
                isRunning = false;
                // stop servie
                this.stopSelf();
                return;
            }

            // - The following code only is activated if there's actually data returned from the server - otherwise we skip
            if (tourContentArr == null) {
                // A null body, for example after an exception or an empty response, skips the
                // tour. Its entities stay "rendering" for a later pass.
                continue;
            }
            // Each array element is an object whose keys each map to one tour object.
            for (int i = 0; i < tourContentArr.length(); i++) {

                JSONObject jsonDataTour = null;

                try {

                    jsonDataTour = tourContentArr.getJSONObject(i);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Keys are visited in the order JSONObject iterates them. Each value must be a
                // JSONObject, or the cast below throws ClassCastException.
                Iterator<String> iter = jsonDataTour.keys();

                // - Scan all tours
                while (iter.hasNext()) {
                    // Checked before each tour object, so a stop takes effect between tours of the
                    // same response.
                    if (!shoudContinue) {
                        downloadInProgress = false;
                        isRunning = false;
                        // stop servie
                        this.stopSelf();
                        return;
                    }
                    String key_tour = iter.next();
                    JSONObject eachTour = null;
                    try {
                        eachTour = (JSONObject) jsonDataTour.get(key_tour);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String tourTitle = null;
                    try {
                        // The tour name travels as the "TOUR" extra in every broadcast for media
                        // of this tour.
                        tourTitle = eachTour.getString("tour_name");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    try {
                        eachTour.getString("tour_title");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                    // - Get the list of 360 photos <List>
                    JSONArray panoCollection = null;

                    // Panoramas are processed only when the user preferences enable them; the same
                    // gating applies to photos and videos below.
                    if (prefs.isPanoEnabled()) {
                        // Check for 360 photos
                        try {
                            // A missing "tour_panoramas" key leaves the collection null, and the
                            // panorama block is skipped.
                            panoCollection = eachTour.getJSONArray("tour_panoramas");

                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                        // - Scan all 360 photos from this tour
                        if (panoCollection != null && panoCollection.length() > 0) {
                            // Each element is one panorama object. Its metadata variables are
                            // declared inside this loop, so they start empty for every element.
                            for (int icol = 0; icol < panoCollection.length(); icol++) {

                                JSONObject jsonCol = null;
                                String jsonColKey = null;

                                try {
                                    jsonCol = panoCollection.getJSONObject(icol);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // One element has a "s3_thumb_url" key plus a key named after the
                                // panorama's web ID that maps to a details object. The download
                                // branch reads the title, uuid and status set by the details
                                // branch. It only has them if the details key is met first in key
                                // order; otherwise the title is "" and the uuid check blocks the
                                // update.
                                Iterator<String> iterPano = jsonCol.keys();
                                // Defaults used when a details field is missing. Empty uuid or
                                // status values keep the entity from being updated, or mark it as
                                // rendered.
                                String panoramaName = "";
                                String panoramaTitle = "";
                                String uuid = "";
                                String status = "";
                                String panoramaWebId = "";
                                String purl = null;
                                boolean purchased=false;

                                while (iterPano.hasNext()) {

                                    // Checked before each key of a panorama object.
                                    if (!shoudContinue) {
                                        downloadInProgress = false;
                                        isRunning = false;
                                        // stop servie
                                        this.stopSelf();
                                        return;
                                    }

                                    jsonColKey = iterPano.next();
                                    // The thumbnail URL is the image downloaded as the panorama
                                    // file. Any other key is treated as a details object.
                                    if (jsonColKey.contentEquals("s3_thumb_url")) {

                                        String webUrl_1 = null;
                                        try {
                                            webUrl_1 = jsonCol.getString("s3_thumb_url");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        // - Sanity check
                                        if (StringUtils.isEmpty(webUrl_1) || webUrl_1.equals("null")) {
                                            // The server may send JSON null, which getString
                                            // returns as the text "null". Both that and an empty
                                            // URL skip the download.
                                            continue;
                                        }

                                        // - Get corresponding pano object on local database
                                        PanoEntity panoItem = dbManager
                                                .panoDao()
                                                .getPanoWithTitle(panoramaTitle);

                                        // - Continue if the object does exist
                                        if (panoItem == null
                                                || (!StringUtils.equals(panoItem.getProcessStatus(), "rendering")
                                                && !StringUtils.equals(panoItem.getProcessStatus(), "uploading"))) {
                                            // Panoramas are accepted in either "rendering" or
                                            // "uploading" state. Photos below require "rendering"
                                            // only.
                                            continue;
                                        }

                                        // Create a temp file
                                        File tempWorkFilePath = fileManager.getTempFile(panoItem, ".jpg");

                                        // - Create a filepath for to store the image
                                        File file = fileManager.getPanoFilePath(panoItem);

                                        // - Do the download only if internet is available
                                        if (GlobalFunctions.isInternetConnected(mContext)) {
                                            // Without connectivity the download is skipped
                                            // silently. The entity stays in its state and is
                                            // retried on a later pass.
                                            try {

                                                URL url = new URL(webUrl_1);

                                                // The connection is wrapped by both
                                                // performance-instrumentation libraries. No explicit
                                                // timeouts are set here, unlike the 20-second ones
                                                // used for photos.
                                                URLConnection conexion = (URLConnection) FirebasePerfUrlConnection.instrument(
                                                        URLConnectionInstrumentation.openConnection(url.openConnection()));
                                                // getContentLength returns -1 when the response has
                                                // no length header. total is never negative, so such
                                                // a download never counts as successful.
                                                conexion.connect();
                                                // used to verify that the whole file was downloaded
                                                int lenghtOfFile = conexion.getContentLength();

                                                // download the file
                                                InputStream input = new BufferedInputStream(conexion.getInputStream());
                                                // Writes into a temp file first, so a broken or
                                                // partial download never replaces the existing
                                                // panorama file.
                                                OutputStream output = new FileOutputStream(tempWorkFilePath);

                                                // Copies in 1024-byte chunks. total counts the bytes
                                                // actually written, for the length check below.
                                                byte data[] = new byte[1024];

                                                long total = 0;
                                                int loopCount;
                                                // Success means the temp file exists, more than 200
                                                // bytes were read, and that count equals
                                                // Content-Length. Example: a length of 5000 with
                                                // 5000 bytes read passes; 4096 bytes read fails. On
                                                // failure the temp file is left in place until a
                                                // later attempt overwrites it.
                                                boolean isSuccessfulDownload;

                                                // read returns -1 at end of stream. Each chunk is
                                                // written with its exact count, so the final short
                                                // chunk is not padded.
                                                while ((loopCount = input.read(data)) != -1) {
                                                    total += loopCount;
                                                    output.write(data, 0, loopCount);
                                                }

                                                // - Close the input/output streams
                                                output.flush();
                                                // Closing before the size check makes sure the
                                                // buffered bytes are on disk when length() is read.
                                                output.close();
                                                input.close();

                                                // - Copy from tempWorkFilePath into final file path if it's not broken
                                                isSuccessfulDownload = tempWorkFilePath.exists()
                                                        && (tempWorkFilePath.length() > 200)
                                                        && lenghtOfFile == total
                                                        && total > 200;

                                                // Beyond the size check, a uuid other than "" or
                                                // "null" is required. It comes from the details key,
                                                // which must come earlier in key order.
                                                if (isSuccessfulDownload && !StringUtils.isEmpty(uuid) && !uuid.equals("null")) {
                                                    // Delete previous file (if exists) & copy to the correct directory
                                                    FileUtils.deleteQuietly(file);
                                                    FileUtils.moveFile(tempWorkFilePath, file);

                                                    // A server status of exactly "Error" stores
                                                    // "failed", even though the image was downloaded.
                                                    // Any other status, including "", stores "rendered".
                                                    if (status.contentEquals("Error")) {
                                                        panoItem.setProcessStatus("failed");

                                                    } else {
                                                        panoItem.setProcessStatus("rendered");
                                                    }

                                                    // Update values
                                                    if (StringUtils.isNumeric(panoramaWebId)) {
                                                        // commons-lang3 isNumeric is false for "", so a
                                                        // panorama without a details key keeps its stored
                                                        // web ID.
                                                        panoItem.setWebID(Integer.parseInt(panoramaWebId));
                                                    }
                                                    // Token, preview URL and purchase flag are copied
                                                    // from the details object as they stand, including
                                                    // null for the preview URL.
                                                    panoItem.setWebToken(uuid);
                                                    panoItem.setPublicAccessUrl(purl);
                                                    panoItem.setPurchased(purchased);

                                                    // - Update the object in RoomDB
                                                    dbManager.panoDao().updatePano(panoItem);

                                                    // Delete the ZIP file
                                                    FileUtils.deleteQuietly(fileManager.getZipUploadedFilePath(panoItem));

                                                    // Notify on UI thread for changes
                                                    if (mIntentSelector != null) {
                                                        // Sent with "STATUS" = "Success" only after the
                                                        // database update has gone through.
                                                        mIntentSelector.putExtra("TOUR", tourTitle);
                                                        mIntentSelector.putExtra("PANO", panoramaName);
                                                        mIntentSelector.putExtra("STATUS", "Success");

                                                        // Broadcasts the reused selector intent. Extras from
                                                        // earlier items of this pass are still on it.
                                                        sendBroadcast(mIntentSelector);
                                                    }
                                                }

                                            } catch (IOException exception) {
                                                // Any I/O failure, including a malformed URL,
                                                // deletes the temp file and leaves the entity
                                                // unchanged, so it is retried on a later pass.
                                                Log.e(TAG, "Error rendering panorama id = " + panoramaTitle, exception);
                                                FileUtils.deleteQuietly(tempWorkFilePath);
                                            }
                                            // Checked after every download attempt, whether or not
                                            // it succeeded.
                                            if (!shoudContinue) {
                                                downloadInProgress = false;
                                                isRunning = false;
                                                // stop servie
                                                this.stopSelf();
                                                return;
                                            }
                                        }
                                    } else {
                                        // This branch treats the key as a panorama web ID whose
                                        // value is a details object. Each field is read
                                        // separately, so one missing field does not block the
                                        // others.
                                        JSONObject objPano = null;

                                        try {
                                            System.out.println(jsonCol.get(jsonColKey));

                                            objPano = jsonCol.getJSONObject(jsonColKey);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        try {
                                            // A missing field keeps the value set by an earlier
                                            // key of the same element, or the empty default. The
                                            // key itself is stored as panoramaWebId.
                                            panoramaName = objPano.getString("panorama_name");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        try {
                                            panoramaTitle = objPano.getString("panorama_title");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        try {
                                            uuid = objPano.getString("uuid_token");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        try {
                                            status = objPano.getString("panorama_status");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        try {
                                            purl = JsonUtils.getStringOrNull(objPano, "preview_url");

                                        } catch (Exception e) {
                                            // Default result if there was nothing
                                            e.printStackTrace();
                                        }

                                        try {
                                            // org.json getBoolean accepts true/false or the
                                            // strings "true"/"false"; anything else throws and
                                            // leaves purchased as it was.
                                            purchased = objPano.getBoolean("purchased");

                                        } catch (Exception e) {
                                            // Default result if there was nothing
                                            e.printStackTrace();
                                        }

                                        // The key of the panorama object is its web ID
                                        panoramaWebId = jsonColKey;
                                    }
                                }
                            }

                            System.out.println(panoCollection);
                        }
                    }

                    // - Get the list of photos
                    JSONArray photoCollection = null;
                    // Photo handling: match a local entity by title or UUID, choose a URL based on
                    // settings, then download, verify and mark "rendered".
                    if (prefs.isPhotoEnabled()) {

                        // Check for photos
                        try {
                            // A missing "tour_photos" key leaves the collection null, and photo
                            // handling for this tour is skipped.
                            photoCollection = eachTour.getJSONArray("tour_photos");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                        // - Scan all photo collection
                        if (photoCollection != null && photoCollection.length() > 0) {

                            // Each element maps photo web IDs to photo objects.
                            for (int ip = 0; ip < photoCollection.length(); ip++) {

                                JSONObject photoArray = null;
                                try {
                                    photoArray = photoCollection.getJSONObject(ip);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // - Scan all photo object
                                Iterator<String> iPhoto = photoArray.keys();

                                // Every key is one photo. Its fields start as empty strings, so a
                                // missing URL leads to an empty URL and an exception that is
                                // caught below.
                                while (iPhoto.hasNext()) {
                                    // - Check if we can still continue
                                    if (!shoudContinue) {
                                        downloadInProgress = false;
                                        isRunning = false;
                                        // stop service
                                        this.stopSelf();
                                        return;
                                    }

                                    // This key is stored as the photo's web ID after a successful
                                    // download, so it must be a decimal integer.
                                    String keyPhoto = iPhoto.next();
                                    JSONObject eachPhoto = null;
                                    String webUrl = "";
                                    String webUrl_HD = "";
                                    String thumbMediumUrl = "";
                                    String thumbMediumUrlBranded = "";
                                    Boolean purchased = false;
                                    try {
                                        eachPhoto = (JSONObject) photoArray.get(keyPhoto);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        // The branded URL is also what the fallback title is
                                        // derived from, whatever the download settings are.
                                        webUrl = eachPhoto.getString("url_branded");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        thumbMediumUrlBranded = eachPhoto.getString("thumb_medium_url_branded");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // - Use the un-watermarked image if we have an unlimited account
                                    try {
                                        // The full-resolution URL is used only for unlimited
                                        // accounts when the original-only setting is on.
                                        webUrl_HD = eachPhoto.getString("url");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        thumbMediumUrl = eachPhoto.getString("thumb_medium_url");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    String pIdentifier = null;
                                    try {
                                        // A stored title must start with "photo_"
                                        // (case-insensitive); otherwise it is replaced by one
                                        // derived from the URL.
                                        pIdentifier = eachPhoto.getString("name"); // This is the ID we use as title on local DB
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        // A missing or non-boolean value keeps purchased as false.
                                        purchased = eachPhoto.getBoolean("purchased");

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    String photoUuid = null;
                                    try {
                                        // The UUID is used only when no title could be produced.
                                        photoUuid = eachPhoto.getString("uuid"); // This is the ID we use as title on local DB - fallback
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Generate photo title from id on webpage if not present
                                    if (pIdentifier == null || pIdentifier.equals("null") || pIdentifier.isEmpty()
                                            || !pIdentifier.toLowerCase().startsWith("photo_")) {
                                        // Example: the name "IMG_1" does not start with "photo_",
                                        // so the title is derived from the branded URL. The result
                                        // is null only for a non-empty URL without "/".
                                        pIdentifier = generatePhotoIdFromAWSUrl(webUrl, AWSUrlIdExtractionType.PHOTO);
                                    }

                                    // Still no photo id? Not possible to progress...
                                    if ((pIdentifier == null || pIdentifier.isEmpty()) && photoUuid == null) {
                                        // A title from generatePhotoIdFromAWSUrl is never empty,
                                        // so this skip happens only for a null title when the UUID
                                        // is also null.
                                        continue;
                                    }
                                    PhotoEntity photoItem = null;
                                    // The title lookup wins whenever a title exists. The UUID
                                    // lookup is tried only when the title is null, and it supplies
                                    // the title used in the broadcast.
                                    if (pIdentifier != null) {
                                        photoItem = dbManager.photoDao().getPhotoWithTitle(pIdentifier);

                                    } else if (photoUuid != null) {
                                        photoItem = dbManager.photoDao().getPhotoWithUUID(photoUuid);

                                        if (photoItem != null) {
                                            pIdentifier = photoItem.getTitle();
                                        }
                                    }
                                    // - Continue if the object does exist
                                    if (photoItem == null
                                            || !StringUtils.equals(photoItem.getProcessStatus(), "rendering")) {
                                        // Only photos still in "rendering" state are downloaded;
                                        // all others are left as they are.
                                        continue;
                                    }

                                    // - Get user setting for downloading original or HDR photo
                                    Boolean downloadOriginalOnly = PreferenceManager
                                            .getDefaultSharedPreferences(BrinoTecApp.getAppContext())
                                            .getBoolean("mode_download_photo_hdr", false);

                                    // - Replace the fetching URL based on the download settings
                                    if (downloadOriginalOnly) {
                                        // The setting comes from the default shared preferences,
                                        // not from UserPreferences. Setting on with unlimited
                                        // account: "url"; on without unlimited: "url_branded"; off
                                        // with unlimited: "thumb_medium_url"; off without
                                        // unlimited: "thumb_medium_url_branded".
                                        if (prefs.isUnlimitedAccount()) {
                                            webUrl = webUrl_HD;
                                        }
                                    } else {
                                        if (prefs.isUnlimitedAccount()) {
                                            webUrl = thumbMediumUrl;
                                        } else {
                                            webUrl = thumbMediumUrlBranded;
                                        }
                                    }

                                    // - Create a filepath for to store the image
                                    File file = fileManager.getHDRFilePath(photoItem);
                                    // The temp file and the final HDR path are both derived from
                                    // the photo entity by the file manager.
                                    File tempWorkFilePath = fileManager.getTempFile(photoItem, ".jpg");

                                    // - Do the download only if internet is available
                                    if (GlobalFunctions.isInternetConnected(mContext)) {
                                        // A malformed or empty URL throws MalformedURLException,
                                        // which is an IOException and is handled by the catch
                                        // below.
                                        try {
                                            URL url = new URL(webUrl);
                                            URLConnection conexion = (URLConnection) FirebasePerfUrlConnection.instrument(
                                                    URLConnectionInstrumentation.openConnection(url.openConnection()));
                                            // 20 seconds becomes 20000 ms for both connect and
                                            // read. A timeout throws SocketTimeoutException, which
                                            // is also caught as an IOException.
                                            conexion.setConnectTimeout((int) TimeUnit.SECONDS.toMillis(20));
                                            conexion.setReadTimeout((int) TimeUnit.SECONDS.toMillis(20));
                                            conexion.connect();
                                            // used to verify that the whole file was downloaded
                                            int lenghtOfFile = conexion.getContentLength();

                                            // download the file
                                            InputStream input = new BufferedInputStream(conexion.getInputStream());
                                            // As with panoramas, the data goes to a temp file and
                                            // reaches the final path only after the size check.
                                            OutputStream output = new FileOutputStream(tempWorkFilePath);

                                            byte data[] = new byte[1024];

                                            long total = 0;
                                            int loopCount;

                                            // total must end up equal to Content-Length. A missing
                                            // length header (-1) makes the download fail the
                                            // check.
                                            while ((loopCount = input.read(data)) != -1) {
                                                total += loopCount;
                                                output.write(data, 0, loopCount);
                                            }

                                            // - Flush the output and close the stream
                                            output.flush();
                                            // Closed before checking the temp file length, so the
                                            // size reflects all written bytes.
                                            output.close();
                                            input.close();

                                            // Copy from tempWorkFilePath into final file path if it's not broken
                                            boolean isSuccessfulDownload = tempWorkFilePath.exists()
                                                    && (tempWorkFilePath.length() > 200)
                                                    && lenghtOfFile == total
                                                    && total > 200;

                                            // Same rule as panoramas: more than 200 bytes and
                                            // exactly Content-Length bytes. Photos need no uuid
                                            // and have no "Error" status case.
                                            if (isSuccessfulDownload) {
                                                // Delete previous file (if exists)
                                                FileUtils.deleteQuietly(file);

                                                // Copy to the correct file location
                                                FileUtils.moveFile(tempWorkFilePath, file);

                                                // - Delete the original zip file
                                                FileUtils.deleteQuietly(fileManager.getZipUploadedFilePath(photoItem));

                                                // Ok, let's change the photo status first
                                                photoItem.setWebID(Integer.valueOf(keyPhoto));
                                                // Integer.valueOf throws NumberFormatException for a
                                                // non-numeric key. That is not an IOException, so
                                                // the catch below does not handle it.
                                                photoItem.setPurchased(purchased);
                                                // Set after the file move, so a photo is marked
                                                // "rendered" only once its final file is in place.
                                                photoItem.setProcessStatus("rendered");
                                                // Saves the web ID, purchase flag and status in one
                                                // update.
                                                dbManager.photoDao().updatePhoto(photoItem);
                                                // Make sure UI refreshes showing the change
                                                if (mIntentSelector != null) {
                                                    // Only "TOUR" and "PHOTO" are set for photos; no
                                                    // "STATUS" extra is set here.
                                                    mIntentSelector.putExtra("TOUR", tourTitle);
                                                    mIntentSelector.putExtra("PHOTO", pIdentifier);
                                                    sendBroadcast(mIntentSelector);
                                                }
                                            }

                                        } catch (IOException exception) {
                                            // The temp file is removed and the failure is both
                                            // logged and reported, while the entity stays
                                            // "rendering" for a later pass.
                                            FileUtils.deleteQuietly(tempWorkFilePath);
                                            Log.e(TAG, "Error rendering photo id = " + pIdentifier, exception);
                                            // Log the exception
                                            LogEventManager.logException(exception, TAG, "Error happened when downloading image : " + pIdentifier);
                                        }

                                        // Checked after each photo download attempt.
                                        if (!shoudContinue) {
                                            downloadInProgress = false;
                                            isRunning = false;
                                            // stop servie
                                            this.stopSelf();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // - Get list of videos
                    if (prefs.isVideoEnabled()) {
                        // Videos are not downloaded; a matching local video only has its status
                        // changed and its uploaded zip removed.
                        JSONArray videoCollection = null;

                        // Get the list of videos
                        try {
                            // A missing "tour_videos" key leaves the collection null, and video
                            // handling is skipped.
                            videoCollection = eachTour.getJSONArray("tour_videos");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Scan all video from this tour
                        if (videoCollection != null && videoCollection.length() > 0) {
                            // Each element maps video keys to video objects.
                            for (int iv = 0; iv < videoCollection.length(); iv++) {

                                JSONObject videoArray = null;
                                try {
                                    videoArray = videoCollection.getJSONObject(iv);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Same key iteration as photos, but the key's value is never
                                // stored.
                                Iterator<String> iVideo = videoArray.keys();

                                // - Scan each video object
                                while (iVideo.hasNext()) {

                                    // Checked before each video key.
                                    if (!shoudContinue) {
                                        downloadInProgress = false;
                                        isRunning = false;
                                        // stop servie
                                        this.stopSelf();
                                        return;
                                    }

                                    // The key is read only to fetch the video object; the local
                                    // match is by title.
                                    String keyVideo = iVideo.next();
                                    JSONObject eachVideo = null;

                                    // - Temp variable to hold different URL
                                    String webUrl = "";

                                    try {
                                        eachVideo = (JSONObject) videoArray.get(keyVideo);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        // The video title is derived from this URL only, with the
                                        // "Video_" prefix.
                                        webUrl = eachVideo.getString("hd_url");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // Generate video title
                                    String pIdentifier = generatePhotoIdFromAWSUrl(webUrl, AWSUrlIdExtractionType.VIDEO);

                                    // The title can be null, which this log shows as "null".
                                    Log.i(TAG, "Scanning videos = " + pIdentifier);

                                    // isEmpty also covers null, which the generator returns for a
                                    // URL without "/".
                                    if (!StringUtils.isEmpty(pIdentifier)) {
                                        // - Update the status from 'rendering' to 'rendered' if we
                                        // now have the item on server and not on local DB
                                        VideoEntity videoItem = dbManager
                                                .videoDao()
                                                .getVideoByTitle(pIdentifier);

                                        // Only "rendering" videos change. A video already in
                                        // another state is left alone, but a broadcast is still
                                        // sent for it below.
                                        if (videoItem != null && StringUtils.equals(videoItem.getProcessStatus(), "rendering")) {

                                            // Delete the original zip file
                                            FileUtils.deleteQuietly(fileManager.getZipUploadedFilePath(videoItem));
                                            videoItem.setProcessStatus("rendered");
                                            dbManager.videoDao().updateVideo(videoItem);
                                        }

                                        // Refresh UI on main thread
                                        if (mIntentSelector != null) {
                                            // A broadcast goes out for every video with a title,
                                            // whether or not a local entity was updated.
                                            mIntentSelector.putExtra("TOUR", tourTitle);
                                            mIntentSelector.putExtra("VIDEO", pIdentifier);
                                            sendBroadcast(mIntentSelector);
                                        }
                                    }

                                    // Checked after every video, including those that needed no
                                    // update.
                                    if (!shoudContinue) {
                                        downloadInProgress = false;
                                        isRunning = false;
                                        // stop servie
                                        this.stopSelf();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            try {
                // A 250 ms pause after each tour spaces out the server calls. An interrupt is only
                // printed and the loop continues.
                Thread.sleep(250);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Last stop check for the tour; it also runs for tours skipped because of missing
            // content.
            if (!shoudContinue) {
                downloadInProgress = false;
                isRunning = false;

                this.stopSelf();
                return;
            }
        }
        // A normal finish only clears isRunning. The background synchro is stopped only when no
        // tour is left in "rendering" state.
        isRunning = false;
    }

    /**
     * Declared native, so its implementation must come from a loaded native library, such as the
     * one loaded at the start of onHandleIntent.
     */
    private static native int makeThumb(String filePath, String thumbPath);

    /**
     * Chooses the title prefix in generatePhotoIdFromAWSUrl: VIDEO gives "Video_"; PHOTO and TOUR
     * both give "Photo_".
     */
    public enum AWSUrlIdExtractionType {
         VIDEO,
         PHOTO,
         TOUR
     }
}
