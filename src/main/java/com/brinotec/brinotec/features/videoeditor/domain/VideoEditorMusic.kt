/*
 * Catalogs the bundled music tracks, each tying a raw resource and its file extension to the
 * matching API music value. Display names are not stored but derived from the constant name by
 * toString, and toTextResource hands that derived name to the UI as text. Because names come from
 * the constants, renaming a constant changes what users see, while the resource and API mapping
 * stay fixed by the constructor arguments.
 */
package com.brinotec.brinotec.features.videoeditor.domain

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerPredefinedMusic
import com.brinotec.brinotec.core.framework.TextResource
import com.brinotec.brinotec.features.videoeditor.R

private const val MP3_EXTENSION = ".mp3"
private const val OPUS_EXTENSION = ".opus"

enum class VideoEditorMusic(
    private val resId: Int,
    private val extension: String,
    private val apiMusic: VideoMakerPredefinedMusic,
) {
    /**
     * CENTURY_21 is the only MP3 entry; every other track uses the Opus extension, so code loading
     * the raw file must use getExtension rather than assume one format.
     */
    CENTURY_21(R.raw.century_21, MP3_EXTENSION, VideoMakerPredefinedMusic.CENTURY_21),
    BEAUTIFUL_DREAM(R.raw.beautiful_dream, OPUS_EXTENSION, VideoMakerPredefinedMusic.BEAUTIFUL_DREAM),
    BRIDGE(R.raw.bridge, OPUS_EXTENSION, VideoMakerPredefinedMusic.BRIDGE),
    CAT_WALK(R.raw.cat_walk, OPUS_EXTENSION, VideoMakerPredefinedMusic.CAT_WALK),
    DANCE_WITH_ME(R.raw.dance_with_me, OPUS_EXTENSION, VideoMakerPredefinedMusic.DANCE_WITH_ME),
    DEEP_URBAN(R.raw.deep_urban, OPUS_EXTENSION, VideoMakerPredefinedMusic.DEEP_URBAN),
    DREAMING_BIG(R.raw.dreaming_big, OPUS_EXTENSION, VideoMakerPredefinedMusic.DREAMING_BIG),
    DRIVING_AMBITION(R.raw.driving_ambition, OPUS_EXTENSION, VideoMakerPredefinedMusic.DRIVING_AMBITION),
    DYNAMIC(R.raw.dynamic, OPUS_EXTENSION, VideoMakerPredefinedMusic.DYNAMIC),
    /**
     * The constant, resource and API names need not match: this entry reads the everything
     * resource, and LICORICE_SONG below maps to the API value LICORICE while displaying as
     * "Licorice song".
     */
    EVERYTHING_IS_FINE(R.raw.everything, OPUS_EXTENSION, VideoMakerPredefinedMusic.EVERYTHING_IS_FINE),
    FEELING_HAPPY(R.raw.feeling_happy, OPUS_EXTENSION, VideoMakerPredefinedMusic.FEELING_HAPPY),
    GETTING_READY(R.raw.getting_ready, OPUS_EXTENSION, VideoMakerPredefinedMusic.GETTING_READY),
    HAZY_AFTER_HOURS(R.raw.hazy_after_hours, OPUS_EXTENSION, VideoMakerPredefinedMusic.HAZY_AFTER_HOURS),
    HIP_HOP(R.raw.hip_hop, OPUS_EXTENSION, VideoMakerPredefinedMusic.HIP_HOP),
    HOW_IT_BEGAN(R.raw.how_it_began, OPUS_EXTENSION, VideoMakerPredefinedMusic.HOW_IT_BEGAN),
    LICORICE_SONG(R.raw.licorice, OPUS_EXTENSION, VideoMakerPredefinedMusic.LICORICE),
    LIFE_IS_A_DREAM(R.raw.life_is_a_dream, OPUS_EXTENSION, VideoMakerPredefinedMusic.LIFE_IS_A_DREAM),
    POP(R.raw.pop, OPUS_EXTENSION, VideoMakerPredefinedMusic.POP),
    PROCESSION(R.raw.procession, OPUS_EXTENSION, VideoMakerPredefinedMusic.PROCESSION),
    RAISING_ME_HIGHER(R.raw.raising_me_higher, OPUS_EXTENSION, VideoMakerPredefinedMusic.RAISING_ME_HIGHER),
    RELAXING_IN_NATURE(R.raw.relaxing_in_nature, OPUS_EXTENSION, VideoMakerPredefinedMusic.RELAXING_IN_NATURE),
    SERENE_VIEW(R.raw.serene_view, OPUS_EXTENSION, VideoMakerPredefinedMusic.SERENE_VIEW),
    SILENT_DESCENT(R.raw.silent_descent, OPUS_EXTENSION, VideoMakerPredefinedMusic.SILENT_DESCENT),
    SLEEPY_CAT(R.raw.sleepy_cat, OPUS_EXTENSION, VideoMakerPredefinedMusic.SLEEPY_CAT),
    SUMMER_FUN(R.raw.summer_fun, OPUS_EXTENSION, VideoMakerPredefinedMusic.SUMMER_FUN),
    TECH_HOUSE_VIBES(R.raw.tech_house_vibes, OPUS_EXTENSION, VideoMakerPredefinedMusic.TECH_HOUSE_VIBES),
    ;

    fun getResId(): Int = resId
    fun getExtension(): String = extension
    fun getApiMusic(): VideoMakerPredefinedMusic = apiMusic

    /**
     * Passes the name derived by toString as plain text, so it is the same in every language.
     */
    fun toTextResource(): TextResource {
        return TextResource.fromText(toString())
    }

    /**
     * Builds the display name by keeping the first character as is, turning each underscore into a
     * space and lowercasing every other character, e.g. TECH_HOUSE_VIBES becomes "Tech house
     * vibes" and CENTURY_21 becomes "Century 21".
     */
    override fun toString(): String {
        val sb = StringBuilder(name.length)
        // Reading name[0] needs a non-empty name, which every constant here has.
        sb.append(name[0])
        for (i in 1 until name.length) {
            val character = name[i]
            sb.append(if (character == '_') ' ' else character.lowercaseChar())
        }
        val i = VideoMakerPredefinedMusic.EVERYTHING_IS_FINE
        return sb.toString()
    }
}
