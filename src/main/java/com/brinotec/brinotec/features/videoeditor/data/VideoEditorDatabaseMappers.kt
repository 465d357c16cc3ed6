/*
 * Converts video editor domain objects to database entities and back, using only top-level pure
 * functions with no shared state. A project is written with nested color, property detail and
 * contact detail entities. It is read back with its sequences already mapped by the caller, and
 * missing nested values are replaced with defaults. Sequence rows are typed by strings.
 * databaseSequenceType names the concrete sequence class, and the template-type pair converts
 * SequenceCreationOption to and from fixed strings, throwing on unknown values.
 */
package com.brinotec.brinotec.features.videoeditor.data

import com.brinotec.brinotec.core.TourId
import com.brinotec.brinotec.core.VideoId
import com.brinotec.brinotec.core.framework.graphics.Color
import com.brinotec.brinotec.database.entities.ContactDetailsEntity
import com.brinotec.brinotec.database.entities.PropertyDetailsEntity
import com.brinotec.brinotec.database.entities.VideoProjectColorsEntity
import com.brinotec.brinotec.database.entities.VideoProjectEntity
import com.brinotec.brinotec.database.entities.VideoProjectSequenceEntity
import com.brinotec.brinotec.features.videoeditor.domain.ContactDetails
import com.brinotec.brinotec.features.videoeditor.domain.PropertyDetails
import com.brinotec.brinotec.features.videoeditor.domain.VideoEditorMusic
import com.brinotec.brinotec.features.videoeditor.domain.VideoProject
import com.brinotec.brinotec.features.videoeditor.domain.project.ProjectOptions
import com.brinotec.brinotec.features.videoeditor.domain.sequence.IntroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.OutroSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.PropertyDetailsSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TemplateSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TextSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoSequence
import com.brinotec.brinotec.features.videoeditor.domain.theme.VideoProjectColors
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption.CAPTURE
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption.INTRO
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption.OUTRO
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption.PROPERTY_DETAILS
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationOption.TEXT

/**
 * Domain ↔ database entity mappers for [VideoProjectEntity] and [VideoProjectSequenceEntity].
 *
 * ## Relationships
 * - [VideoProject.toEntity] / [VideoProjectEntity.toVideoProject]
 * - [VideoProjectColors.toEntity] (inverse: [buildProjectColors] in [toVideoProject])
 * - [PropertyDetails.toEntity] / [toDomain] on [PropertyDetailsEntity]
 * - Sequence rows use [sequenceId] and [databaseSequenceType]; template types map via
 * [toTemplateType] / [toDatabaseTemplateType].
 */

// ——— Project ———

fun VideoProject.toEntity(tourId: TourId, renderedVideoId: VideoId?): VideoProjectEntity =
    VideoProjectEntity(
        id = videoProjectId.toString(),
        tourTitle = tourId.toString(),
        renderedVideoTitle = renderedVideoId?.toString(),
        createdAt = createdAt,
        name = name,
        music = music?.name,
        transition = transition,
        isLogoVisible = isLogoVisible,
        isDescriptionVisible = true,
        orientation = orientation,
        pickerCount = pickerCount,
        propertyDetails = propertyDetails.toEntity(),
        showPropertyDetails = showPropertyDetails,
        colors = colors.toEntity(),
        contactDetails = contactDetails.toEntity()
    )

/**
 * Music is matched by enum name, so a null or unrecognised stored name gives null music instead of
 * failing. Colors, property details and contact details fall back to defaults when their stored
 * entities are null.
 */
fun VideoProjectEntity.toVideoProject(clips: List<VideoProjectSequence>) =
    VideoProject(
        videoProjectId = videoProjectId,
        sequences = clips,
        pickerCount = pickerCount,
        options = ProjectOptions(
            orientation = orientation,
            name = name,
            music = VideoEditorMusic.entries.firstOrNull { it.name == music },
            transition = transition,
            isLogoVisible = isLogoVisible,
            colors = buildProjectColors(),
            propertyDetails = propertyDetails.toDomain(),
            showPropertyDetails = showPropertyDetails,
            contactDetails = contactDetails.toDomain()
        ),
        createdAt = createdAt
    )

/**
 * Rebuilds a Color from the packed int that VideoProjectColors.toEntity stores through colorInt.
 */
private fun Int.toColor(): Color = Color(this)

/**
 * Null when the entity has no colors row or that row has no main color. The same applies to
 * backgroundColor below.
 */
private val VideoProjectEntity.mainColor
    get() = colors?.mainColor?.toColor()
private val VideoProjectEntity.backgroundColor
    get() = colors?.backgroundColor?.toColor()

/**
 * Main color stored, background null: keeps main and takes background from defaultColors(). Main
 * color null: returns defaultColors() whole, ignoring any stored background.
 */
private fun VideoProjectEntity.buildProjectColors(): VideoProjectColors {
   // Copied into a local because a property with a custom getter cannot be smart-cast to non-null.
   val mainColor = this.mainColor
   return if(mainColor != null){
       VideoProjectColors(
           mainColor = mainColor,
           backgroundColor = backgroundColor ?: VideoProjectColors.defaultColors().backgroundColor
       )
   } else {
       VideoProjectColors.defaultColors()
   }
}

/**
 * Stores each color as its colorInt, which toColor reverses when the project is read.
 */
private fun VideoProjectColors.toEntity(): VideoProjectColorsEntity =
    VideoProjectColorsEntity(
        mainColor = mainColor.colorInt,
        backgroundColor = backgroundColor.colorInt
    )

// ——— Property details ———

fun PropertyDetails.toEntity(): PropertyDetailsEntity =
    PropertyDetailsEntity(
        price = price,
        numberOfBedrooms = numberOfBedrooms,
        livingArea = livingArea,
        location = location
    )

/**
 * Nullable receiver, so a project saved without property details reads back as
 * PropertyDetails.empty().
 */
fun PropertyDetailsEntity?.toDomain(): PropertyDetails =
    this?.let {
        PropertyDetails(
            price = it.price,
            numberOfBedrooms = it.numberOfBedrooms,
            livingArea = it.livingArea,
            location = it.location
        )
    } ?: PropertyDetails.empty()

// ——— Sequences ———

val VideoProjectSequenceEntity.sequenceId: VideoProjectSequenceId
    get() = VideoProjectSequenceId(id)

/**
 * Inverse of toDatabaseTemplateType. Matching is exact and case-sensitive, and null or any other
 * string throws IllegalArgumentException, so stored values must be one of these five.
 */
fun String?.toTemplateType(): SequenceCreationOption = when (this) {
    "text" -> TEXT
    "property_details" -> PROPERTY_DETAILS
    "intro" -> INTRO
    "outro" -> OUTRO
    "capture" -> CAPTURE
    else -> throw IllegalArgumentException("Unknown template type")
}

/**
 * Any option outside these five throws UnsupportedOperationException instead of producing a
 * string.
 */
fun SequenceCreationOption.toDatabaseTemplateType(): String = when (this) {
    TEXT -> "text"
    PROPERTY_DETAILS -> "property_details"
    INTRO -> "intro"
    OUTRO -> "outro"
    CAPTURE -> "capture"
    else -> throw UnsupportedOperationException("Template not supported!")
}

/**
 * The when has no else branch, so a new VideoProjectSequence subtype must be added here before
 * this compiles. Template sequences are stored as "template", while the other types reuse names
 * that also appear among the template-type strings.
 */
val VideoProjectSequence.databaseSequenceType: String
    get() = when (this) {
        is TemplateSequence -> "template"
        is VideoSequence -> "video"
        is IntroSequence -> "intro"
        is OutroSequence -> "outro"
        is PropertyDetailsSequence -> "property_details"
        is TextSequence -> "text"
    }

/**
 * Mirrors ContactDetailsEntity field for field. It is private and used only by
 * VideoProject.toEntity.
 */
private fun ContactDetails.toEntity(): ContactDetailsEntity =
    ContactDetailsEntity(
        name = name,
        phone = phone,
        email = email,
        website = website
    )

/**
 * A null entity reads back as ContactDetails() built with its default constructor values.
 */
private fun ContactDetailsEntity?.toDomain(): ContactDetails =
    this?.let {
        ContactDetails(
            name = it.name,
            phone = it.phone,
            email = it.email,
            website = it.website
        )
    } ?: ContactDetails()
