package com.brinotec.brinotec.upload;

/**
 * Declares the one method through which the injection component fills an UploadService instance's
 * fields.
 */
public interface UploadService_GeneratedInjector {
  void injectUploadService(UploadService uploadService);
}
