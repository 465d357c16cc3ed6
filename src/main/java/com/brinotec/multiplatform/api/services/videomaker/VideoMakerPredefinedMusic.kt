/*
 * Names the fixed set of built-in music tracks, each turned into a title and URL by
 * toVideoMakerMusic.
 */
package com.brinotec.multiplatform.api.services.videomaker

/**
 * The predefined music that can be added to a video.
 */
enum class VideoMakerPredefinedMusic {
    /**
     * Every constant needs a matching branch in toVideoMakerMusic, whose exhaustive when otherwise
     * fails to compile.
     */
    BEAUTIFUL_DREAM,
    BRIDGE,
    CAT_WALK,
    CENTURY_21,
    DANCE_WITH_ME,
    DEEP_URBAN,
    DREAMING_BIG,
    DRIVING_AMBITION,
    DYNAMIC,
    EVERYTHING_IS_FINE,
    FEELING_HAPPY,
    FLAMES,
    GETTING_READY,
    HAZY_AFTER_HOURS,
    HIP_HOP,
    HOW_IT_BEGAN,
    LICORICE,
    LIFE_IS_A_DREAM,
    POP,
    PROCESSION,
    PULSE,
    RAISING_ME_HIGHER,
    RELAXING_IN_NATURE,
    SERENE_VIEW,
    SILENT_DESCENT,
    SLEEPY_CAT,
    SUMMER_FUN,
    TECH_HOUSE_VIBES;
}
