/*
 * Tears down one pano shown by a MainActivityMosaicPreview when the view is clicked, and reads
 * every title, ID, file list and DAO it uses from that activity. It stops the 360 preview transfer
 * first. For an auto-assembling tour it then queues an assembly XML update on the activity's I/O
 * executor. After that it deletes the database row, removes the source, pano and mosaic files, and
 * finishes the activity.
 */
package com.brinotec.brinotec.activities;

import android.view.View;

import com.brinotec.brinotec.database.entities.TourEntity;
import com.brinotec.brinotec.framework.FileSystemUtils;
import com.brinotec.brinotec.framework.ServiceTransferPreview360;

/**
 * Deletes the previewed pano and its files, then closes the activity.
 **/
class DeletePanoClickListener implements View.OnClickListener {

    final MainActivityMosaicPreview activity;

    DeletePanoClickListener(final MainActivityMosaicPreview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceTransferPreview360.stop();

        TourEntity tour = activity.tourDao.getTour(activity.mTourTitle);
        if (tour != null && tour.isAutoAssembling()) {
            // The title is read here, before deletePano below removes the row, and is handed to an
            // update task queued on ioExecutor.
            String assemblyName = activity.panoDao.getPanoWithTitle(activity.mTourTitle, activity.mPanoTitle).getTitle();
            activity.new TaskUpdateAssemblyXMLFile(assemblyName).executeOnExecutor(activity.ioExecutor);
        }

        activity.panoDao.deletePano(activity.mTourTitle, activity.mPanoTitle);

        FileSystemUtils.deleteFiles(activity.mOriginalListFiles);
        FileSystemUtils.deletePanoFiles(
                activity.getApplicationContext(),
                activity.mTourID,
                activity.mPanoID,
                activity.mPanoTitle);

        // Skipped when no mosaic file is set; the boolean returned by delete() is not checked.
        if(activity.mStitchingInformations.mosaicFile!=null){
            activity.mStitchingInformations.mosaicFile.delete();
        }
        activity.finish();
    }
}
