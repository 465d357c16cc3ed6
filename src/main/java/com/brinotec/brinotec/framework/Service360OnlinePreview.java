/*
 * Runs per-azimuth preview work for a pano. It downscales a captured photo into a private bracket
 * JPEG, deletes or blends the brackets of one azimuth with native code, and hands the resulting
 * HDR preview file to ServiceTransferPreview360. Intents run one at a time on the IntentService
 * worker thread, and each one overwrites the shared fields before its action branch reads them. A
 * static volatile flag gates the work: prepare() must be called before intents are started,
 * otherwise each intent only stops the service. For hand-offs, no network connection means
 * ServiceTransferPreview360.stop() is called instead, and azimuth 1 arms that service with
 * prepare() first.
 */
package com.brinotec.brinotec.framework;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.IntentCompat;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.database.entities.PanoEntity;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Service360OnlinePreview extends IntentService {

    private static final String TAG = "Service360OnlinePreview";

    /**
     * Extra key for the PanoEntity parcelable, which is read from each intent and passed on to
     * ServiceTransferPreview360 under the same key.
     */
    public static final String EXTRA_PANO = "pano_entity";

    /**
     * Matched with contentEquals against the intent action; these fields are mutable statics, so
     * reassigning one changes dispatch everywhere.
     */
    public static String ACTION_DELETE   = "delete";
    public static String ACTION_DOWNSCALE = "downscale";
    public static String ACTION_BLEND = "blend";
    public static String ACTION_UPLOAD = "upload";
    public static String ACTION_STITCH = "stitch";

    /**
     * Per-intent state. The fields persist between intents, so a value not set by the current
     * intent keeps the previous intent's value.
     */
    private String mAction;
    private String mTourID = "";
    private String mTourTitle = "";
    private String mPanoID = "";
    private File mPhotoFile = null;
    private boolean mIsHDR = false;
    /**
     * Starts at -1, but every branch reads AZIMUTH with a default of 0, so a missing extra yields
     * 0.
     */
    private int mAzimuth = -1;
    private boolean mUploadFile = false;

    private PanoEntity panoEntity;

    /**
     * Native blend of the bracket paths into one output file; the int result is ignored, and
     * success is judged only by whether the output file exists.
     */
    private native static int blendBrackets(String[] bracketPaths, String outputFile);

    public Service360OnlinePreview() {
        super("Service360OnlinePreview");
    }

    // Static flag controlled by this static method
    private static volatile boolean shouldContinue = false;
    /**
     * Intents already queued are still delivered, but each one then hits the flag check, calls
     * stopSelf and returns.
     */
    public static void stop() {
        Service360OnlinePreview.shouldContinue = false;
    }

    public static  void prepare() {
        Service360OnlinePreview.shouldContinue = true;
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // Unlike ServiceHDRUWA, a disabled flag stops the service as well as skipping the
            // intent.
            if (!shouldContinue) {
                stopSelf();
                return;
            }
            mAction = intent.getAction();
            mTourID = intent.getStringExtra("TOURID");
            mTourTitle = intent.getStringExtra("TOURTITLE");
            mPanoID = intent.getStringExtra("PANOID");
            panoEntity = IntentCompat.getParcelableExtra(intent, EXTRA_PANO, PanoEntity.class);

            if (mAction.contentEquals(ACTION_DOWNSCALE)) {
                mPhotoFile = new File(intent.getStringExtra("PHOTOFILEPATH"));
                mAzimuth = intent.getIntExtra("AZIMUTH", 0);
                // mIsHDR is only overwritten when the extra is present, so without it the value
                // from an earlier intent stays.
                if (intent.hasExtra("ISHDR")) mIsHDR = intent.getBooleanExtra("ISHDR", false);
                System.out.println("Service360OnlinePreview: start downscale bracket "+mPhotoFile.getAbsolutePath());
                downScale();
            } else if (mAction.contentEquals(ACTION_DELETE)) {
                mAzimuth = intent.getIntExtra("AZIMUTH", 0);
                deleteBrackets();

            } else if (mAction.contentEquals(ACTION_UPLOAD)) {
                mAzimuth = intent.getIntExtra("AZIMUTH", 0);
                mPhotoFile = new File(intent.getStringExtra("PHOTOFILEPATH"));
                // Upload path: any old HDR preview for this azimuth is deleted, then the
                // downscaled bracket for this photo is renamed to the HDR name and that file is
                // sent on. If the bracket does not exist, nothing is sent.
                if (mPhotoFile.exists()) {
                    Context context = getApplicationContext();
                    File privateHDR = FileSystemUtils.getPrivatePreviewHDRFileName(context, mTourID, mPanoID, mAzimuth);
                    if (privateHDR.exists()) privateHDR.delete();

                    File thisBracket = FileSystemUtils.getPrivatePreviewBracketFileName(context, mTourID, mPanoID, mPhotoFile, mAzimuth);
                    if (thisBracket.exists()) {
                        //rename to hdr
                        thisBracket.renameTo(privateHDR);
                        if (!GlobalFunctions.isInternetConnected(context)) ServiceTransferPreview360.stop();
                        else {
                            // Azimuth 1 arms ServiceTransferPreview360 before its first intent;
                            // other azimuths rely on the flag already being set.
                            if (mAzimuth == 1) ServiceTransferPreview360.prepare();
                            try {
                                Intent localService = new Intent(this, ServiceTransferPreview360.class);
                                localService.putExtra("TOURID", mTourID);
                                localService.putExtra("TOURTITLE", mTourTitle);
                                localService.putExtra("PANOID", mPanoID);
                                localService.putExtra("PHOTOFILEPATH", privateHDR.getPath());
                                localService.putExtra(EXTRA_PANO, this.panoEntity);
                                localService.putExtra("INDICE", mAzimuth);
                                startService(localService);
                            } catch
                            (IllegalStateException ex) {
                                LogInstrumentation.e(TAG, "Error while attempting to start ServiceTransferPreview360 from the background", ex);
                            }
                        }
                    }
                }
            } else if (mAction.contentEquals(ACTION_BLEND)) {
                mAzimuth = intent.getIntExtra("AZIMUTH", 0);
                File hdr = blend();
                //upload to server if necessary
                mUploadFile = intent.getBooleanExtra("UPLOADFILE", false);
                // Hands off only when the blend produced a file and the caller asked for upload
                // with UPLOADFILE=true.
                if ((hdr != null) && hdr.exists() && mUploadFile) {
                    Context context = getApplicationContext();
                    if (!GlobalFunctions.isInternetConnected(context)) ServiceTransferPreview360.stop();
                    else {
                        if (mAzimuth == 1) ServiceTransferPreview360.prepare();
                        try {
                            Intent localService = new Intent(this, ServiceTransferPreview360.class);
                            localService.putExtra("TOURID", mTourID);
                            localService.putExtra("PANOID", mPanoID);
                            localService.putExtra("TOURTITLE", mTourTitle);
                            localService.putExtra("PHOTOFILEPATH", hdr.getPath());
                            localService.putExtra(EXTRA_PANO, this.panoEntity);
                            localService.putExtra("INDICE", mAzimuth);
                            startService(localService);
                        } catch
                        (IllegalStateException ex) {
                            LogInstrumentation.e(TAG, "Error while attempting to start ServiceTransferPreview360 from the background", ex);
                        }
                    }
                }
            } else if (mAction.contentEquals(ACTION_STITCH)) {

            }
        }
    }

    /**
     * Collects the absolute path of every file listed in this azimuth's HDR 360 directory and
     * deletes them all.
     */
    private void deleteBrackets() {
        Context context = getApplicationContext();

        List<File> files = FileUtils.listFiles(FileSystemUtils.getPrivatePreviewHDR360Dir(context, mTourID, mPanoID, mAzimuth));
        ArrayList<String> bracketsList = new ArrayList<>();
        for (File file : files) {
            bracketsList.add(file.getAbsolutePath());
        }
        FileSystemUtils.deleteFiles(bracketsList);
    }

    /**
     * Blends whatever files sit in the azimuth's HDR 360 directory into the HDR preview file.
     * Returns null when fewer than three are present; for example, with two brackets nothing is
     * blended or deleted.
     */
    private File blend() {
        Context context = getApplicationContext();
        List<File> files = FileUtils.listFiles(FileSystemUtils.getPrivatePreviewHDR360Dir(context, mTourID, mPanoID, mAzimuth));
        ArrayList<String> bracketsList = new ArrayList<>();
        for (File file : files) {
            bracketsList.add(file.getAbsolutePath());
        }
        if (bracketsList.size() < 3) return  null;
        String[] brackets = bracketsList.toArray(new String[bracketsList.size()]);
        File private360MainHDRFile = FileSystemUtils.getPrivatePreviewHDRFileName(context, mTourID, mPanoID, mAzimuth);
        // The old output is removed first, so its existence after the native call shows that this
        // blend wrote it.
        if (private360MainHDRFile.exists()) private360MainHDRFile.delete();
        long time1 = System.currentTimeMillis();
        //blend -> private360MainHDRFile
        blendBrackets(brackets, private360MainHDRFile.getAbsolutePath());
        long time2 = System.currentTimeMillis();
        long deltaT = time2-time1;
        System.out.println("Service360OnlinePreview: Time to blend brackets " + deltaT);
        // The brackets are deleted whether or not the blend succeeded.
        FileSystemUtils.deleteFiles(bracketsList);
        if (private360MainHDRFile.exists()) {
            return private360MainHDRFile;
        } else return null;
    }

    /**
     * Decodes the photo, resizes it with a 1200 target and writes it as JPEG quality 88 to the
     * private bracket file for this photo and azimuth. Any exception is printed and swallowed. The
     * bracket file is returned once its name has been computed, even if writing failed, and null
     * is returned if the failure came earlier.
     */
    private File downScale() {
        File previewDir = null;
        Bitmap scaledBitmap = null;
        Bitmap previewBitmap = null;
        //SETTINGS
        UserPreferences.getInstance(this);
        //JPEG COMPRESSION
        FileOutputStream outputStreamImage = null;
        try {
            previewBitmap = ImageUtils.decodeBitmapFromFile(mPhotoFile.getAbsolutePath(), 2, 0, 0);
            scaledBitmap = ImageUtils.resizeBitmap(previewBitmap, 1200.0F);
            previewDir = FileSystemUtils.getPrivatePreviewBracketFileName(getApplicationContext(), mTourID, mPanoID, mPhotoFile, mAzimuth);
            //save
            outputStreamImage = new FileOutputStream(previewDir.getAbsoluteFile());
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 88, outputStreamImage);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                // The stream is closed and both bitmaps are recycled even after a failure; the
                // null and isRecycled checks keep recycle from running on a missing or already
                // freed bitmap.
                if (outputStreamImage != null) {
                    outputStreamImage.close();
                }
                if ((previewBitmap != null) && (!previewBitmap.isRecycled())) previewBitmap.recycle();
                if ((scaledBitmap != null) && (!scaledBitmap.isRecycled())) scaledBitmap.recycle();
            } catch (IOException ioex) {
                ioex.printStackTrace();
            }
        }
        if (previewDir != null) System.out.println("Service360OnlinePreview: downscale bracket "+previewDir.getAbsolutePath());
        return previewDir;
    }

}
