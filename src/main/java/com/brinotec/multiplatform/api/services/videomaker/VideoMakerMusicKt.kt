/*
 * Maps each predefined music constant to a VideoMakerMusic holding a fixed title and the URL of a
 * hosted MP3 file. The mapping is a single exhaustive when with no fallback, so the enum and this
 * table must be kept in step.
 */
package com.brinotec.multiplatform.api.services.videomaker

/**
 * Only SDK code can call this conversion. Each call builds a new VideoMakerMusic, and because that
 * is a data class, two results for the same constant compare equal.
 */
internal fun VideoMakerPredefinedMusic.toVideoMakerMusic(): VideoMakerMusic {
    // There is no else branch, so adding a constant to VideoMakerPredefinedMusic without a branch
    // here stops compilation instead of failing at run time.
    return when (this) {
        // Titles are mostly the constant name in lower case, while file names vary in separators
        // and case. For example, BEAUTIFUL_DREAM gives the title beautiful_dream and the file
        // beautiful-dream.mp3, so copy both exactly when adding a track.
        VideoMakerPredefinedMusic.BEAUTIFUL_DREAM -> VideoMakerMusic("beautiful_dream", "https://falcon.platform.example/resources/musics/beautiful-dream.mp3")
        VideoMakerPredefinedMusic.BRIDGE -> VideoMakerMusic("bridge", "https://falcon.platform.example/resources/musics/bridge.mp3")
        VideoMakerPredefinedMusic.CAT_WALK -> VideoMakerMusic("cat_walk", "https://falcon.platform.example/resources/musics/cat-walk.mp3")
        // This file name keeps the underscore, century_21.mp3, unlike the hyphenated file names
        // around it.
        VideoMakerPredefinedMusic.CENTURY_21 -> VideoMakerMusic("century_21", "https://falcon.platform.example/resources/musics/century_21.mp3")
        VideoMakerPredefinedMusic.DANCE_WITH_ME -> VideoMakerMusic("dance_with_me", "https://falcon.platform.example/resources/musics/dance-with-me.mp3")
        VideoMakerPredefinedMusic.DEEP_URBAN -> VideoMakerMusic("deep_urban", "https://falcon.platform.example/resources/musics/deep-urban.mp3")
        VideoMakerPredefinedMusic.DREAMING_BIG -> VideoMakerMusic("dreaming_big", "https://falcon.platform.example/resources/musics/dreaming-big.mp3")
        VideoMakerPredefinedMusic.DRIVING_AMBITION -> VideoMakerMusic("driving_ambition", "https://falcon.platform.example/resources/musics/driving-ambition.mp3")
        // The title is dynamic but the file name shares nothing with it, so the URL cannot be
        // derived from the title.
        VideoMakerPredefinedMusic.DYNAMIC -> VideoMakerMusic("dynamic", "https://falcon.platform.example/resources/musics/bensound-allthat.mp3")
        // The title is shortened to everything instead of everything_is_fine, so anything matching
        // on the title must use this value.
        VideoMakerPredefinedMusic.EVERYTHING_IS_FINE -> VideoMakerMusic("everything", "https://falcon.platform.example/resources/musics/Everything_Is_Fine.mp3")
        VideoMakerPredefinedMusic.FEELING_HAPPY -> VideoMakerMusic("feeling_happy", "https://falcon.platform.example/resources/musics/feeling-happy.mp3")
        VideoMakerPredefinedMusic.FLAMES -> VideoMakerMusic("flames", "https://falcon.platform.example/resources/musics/Flames.mp3")
        VideoMakerPredefinedMusic.GETTING_READY -> VideoMakerMusic("getting_ready", "https://falcon.platform.example/resources/musics/getting-ready.mp3")
        VideoMakerPredefinedMusic.HAZY_AFTER_HOURS -> VideoMakerMusic("hazy_after_hours", "https://falcon.platform.example/resources/musics/hazy-after-hours.mp3")
        VideoMakerPredefinedMusic.HIP_HOP -> VideoMakerMusic("hip_hop", "https://falcon.platform.example/resources/musics/hip-hop.mp3")
        VideoMakerPredefinedMusic.HOW_IT_BEGAN -> VideoMakerMusic("how_it_began", "https://falcon.platform.example/resources/musics/How_it_Began.mp3")
        VideoMakerPredefinedMusic.LICORICE -> VideoMakerMusic("licorice", "https://falcon.platform.example/resources/musics/Licorice_Song.mp3")
        VideoMakerPredefinedMusic.LIFE_IS_A_DREAM -> VideoMakerMusic("life_is_a_dream", "https://falcon.platform.example/resources/musics/life-is-a-dream.mp3")
        VideoMakerPredefinedMusic.POP -> VideoMakerMusic("pop", "https://falcon.platform.example/resources/musics/pop.mp3")
        VideoMakerPredefinedMusic.PROCESSION -> VideoMakerMusic("procession", "https://falcon.platform.example/resources/musics/Procession.mp3")
        VideoMakerPredefinedMusic.PULSE -> VideoMakerMusic("pulse", "https://falcon.platform.example/resources/musics/Pulse.mp3")
        VideoMakerPredefinedMusic.RAISING_ME_HIGHER -> VideoMakerMusic("raising_me_higher", "https://falcon.platform.example/resources/musics/raising-me-higher.mp3")
        VideoMakerPredefinedMusic.RELAXING_IN_NATURE -> VideoMakerMusic("relaxing_in_nature", "https://falcon.platform.example/resources/musics/relaxing-in-nature.mp3")
        VideoMakerPredefinedMusic.SERENE_VIEW -> VideoMakerMusic("serene_view", "https://falcon.platform.example/resources/musics/serene-view.mp3")
        VideoMakerPredefinedMusic.SILENT_DESCENT -> VideoMakerMusic("silent_descent", "https://falcon.platform.example/resources/musics/silent-descent.mp3")
        VideoMakerPredefinedMusic.SLEEPY_CAT -> VideoMakerMusic("sleepy_cat", "https://falcon.platform.example/resources/musics/sleepy-cat.mp3")
        VideoMakerPredefinedMusic.SUMMER_FUN -> VideoMakerMusic("summer_fun", "https://falcon.platform.example/resources/musics/summer-fun.mp3")
        VideoMakerPredefinedMusic.TECH_HOUSE_VIBES -> VideoMakerMusic("tech_house_vibes", "https://falcon.platform.example/resources/musics/tech-house-vibes.mp3")
    }
}
