/*
 * Models the video maker URL tree as Ktor type-safe resources, plus builder functions that
 * assemble it level by level. Each resource stores its parent, so Ktor builds its path by
 * prefixing the parent's path to its own template. The builders start at the VideoMaker object and
 * lowercase every id passed in.
 */
package com.brinotec.multiplatform.api.v4.services.videomaker

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/video_maker")
object VideoMaker {

    @Serializable
    @Resource("/projects")
    class Projects(val parent: VideoMaker) {

        @Serializable
        @Resource("{projectId}")
        class Id(val parent: Projects, val projectId: String)

        @Serializable
        @Resource("/renders")
        class Renders(val parent: Projects.Id){
            @Serializable
            @Resource("/{renderId}")
            class Id(val parent: Renders, val renderId: String)
        }
    }

    /**
     * Though declared beside Projects, sequences take a Projects.Id parent, so their paths sit
     * beneath one project.
     */
    @Serializable
    @Resource("/sequences")
    class Sequences(val parent: Projects.Id){

        @Serializable
        @Resource("/{sequenceId}")
        class Id(val parent: Sequences, val sequenceId: String)

        @Serializable
        @Resource("/renders")
        class Renders(val parent: Sequences.Id){

            @Serializable
            @Resource("/{renderId}")
            class Id(val parent: Renders, val renderId: String)
        }
    }

    /**
     * Likewise, assets hang beneath one sequence id, not directly under the root.
     */
    @Serializable
    @Resource("/assets")
    class Assets(val parent: Sequences.Id){
        @Serializable
        @Resource("/{assetId}")
        class Id(val parent: Assets, val assetId: String)

    }
}

fun VideoMaker.projects(): VideoMaker.Projects = VideoMaker.Projects(this)

/**
 * Ids are lowercased first, so project("AbC") and project("abc") yield equal projectId values.
 */
fun VideoMaker.project(id: String): VideoMaker.Projects.Id =
    VideoMaker.Projects.Id(this.projects(), id.normalize())

fun VideoMaker.Projects.Id.renders() = VideoMaker.Projects.Renders(this)

fun VideoMaker.Projects.Id.render(id: String) =
    VideoMaker.Projects.Renders.Id(renders(), id.normalize())

fun VideoMaker.Projects.Id.sequences() = VideoMaker.Sequences(this)

fun VideoMaker.Projects.Id.sequence(id: String) =
    VideoMaker.Sequences.Id(sequences(), id.normalize())

fun VideoMaker.Sequences.Id.assets() = VideoMaker.Assets(this)

fun VideoMaker.Sequences.Id.asset(id: String) =
    VideoMaker.Assets.Id(assets(), id.normalize())

fun VideoMaker.Sequences.Id.renders() = VideoMaker.Sequences.Renders(this)

/**
 * Shares the name render with the project-level builder, and the receiver type picks which Renders
 * class is built.
 */
fun VideoMaker.Sequences.Id.render(id: String) =
    VideoMaker.Sequences.Renders.Id(renders(), id.normalize())

/**
 * Kotlin's lowercase uses the root locale, so results don't vary with the device language.
 */
private fun String.normalize(): String = lowercase()
