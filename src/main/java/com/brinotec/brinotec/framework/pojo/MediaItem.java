/*
 * Describes a serializable item of captured media: its location, capture and upload timestamps,
 * titles, media type, a replaceable preview file and a mutable processing status.
 */
package com.brinotec.brinotec.framework.pojo;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MediaItem extends Serializable {

  /**
   * With SOURCE retention this annotation is absent at runtime, and setProcessStatus takes any
   * String. The type system therefore does not limit the status to these values.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface ProcessStatus {
    String UNUPLOADED = "unuploaded";
    String UPLOADING = "uploading";
    String RENDERING = "rendering";
    String RENDERED = "rendered";
    String FAILED = "failed";
  }

  enum MediaType {
    PHOTO, PANO, VIDEO, CUBICASA, PHOTO_MOTORIZED, DOCUMENT
  }


  double getLongitude();
  double getLatitude();
  long getTimestamp();
  File getPreviewImageFile();
  void setPreviewImageFile(File file);
  MediaType getMediaType();
  String getProcessStatus();
  void setProcessStatus(String processStatus);
  long getUploadedTimestamp();
  String getTitle();
  String getTourTitle();
}
