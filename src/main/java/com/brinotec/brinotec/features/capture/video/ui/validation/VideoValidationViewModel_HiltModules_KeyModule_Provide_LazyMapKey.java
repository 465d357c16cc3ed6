package com.brinotec.brinotec.features.capture.video.ui.validation;

/**
 * Holds the lazy class key of the VideoValidationViewModel key binding.
 */
public final class VideoValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Keeps a reference to the VideoValidationViewModel type.
     */
    static VideoValidationViewModel keepFieldType;
    
    /**
     * Binary name of VideoValidationViewModel used as the map key.
     */
    public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.video.ui.validation.VideoValidationViewModel";
}
