/*
 * Declares the one callback that injects dependencies into a FragmentUWAPhotoCamera instance.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui;

public interface FragmentUWAPhotoCamera_GeneratedInjector {
  void injectFragmentUWAPhotoCamera(FragmentUWAPhotoCamera fragmentUWAPhotoCamera);
}
