/*
 * Handles a tap on the mosaic preview's delete control by removing the shown panorama from the
 * database and disk, then closing the screen. It reads the tour and panorama identifiers, file
 * lists and stitching information straight from the owning activity's fields, so those must be set
 * before any click.
 */
package com.brinotec.brinotec.activities;

import android.os.AsyncTask;
import android.view.View;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.framework.FileSystemUtils;
import com.brinotec.brinotec.framework.ServiceTransferPreview360;

class MosaicPreviewDeleteListener implements View.OnClickListener {

    final MainActivityMosaicPreview activity;

    MosaicPreviewDeleteListener(final MainActivityMosaicPreview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        ServiceTransferPreview360.stop();

        /** For an auto-assembling tour, the assembly XML file is updated for this panorama. */
        if (DbManager.tour.get(activity.mTourTitle).isAutoAssembling()) {
            // The title is looked up now, while the record still exists; the update itself then
            // runs on the shared thread pool, in parallel with the deletions that follow.
            MainActivityMosaicPreview.TaskUpdateAssemblyXMLFile taskUpdateAssemblyXMLFile =
                    activity.new TaskUpdateAssemblyXMLFile(DbManager.pano.getWithTitle(activity.mTourTitle, activity.mPanoTitle).getTitle());

            taskUpdateAssemblyXMLFile.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        /**
         * Delete the panorama from the database, then its original files, panorama files and mosaic file.
         */
        DbManager.pano.delete(activity.mTourTitle, activity.mPanoTitle);
        FileSystemUtils.deleteFiles(activity.mOriginalListFiles);
        FileSystemUtils.deletePanoFiles(activity.mTourID, activity.mPanoID, activity.mPanoTitle);

        if (activity.mStitchingInformations.mosaicFile != null) {
            activity.mStitchingInformations.mosaicFile.delete();
        }

        activity.finish();
    }
}
