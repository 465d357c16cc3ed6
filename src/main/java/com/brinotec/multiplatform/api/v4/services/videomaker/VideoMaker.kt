package com.brinotec.multiplatform.api.v4.services.videomaker

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Ktor appends each nested resource's path to its parent's, so the parent property chain fixes the
 * full URL.
 */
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
        class Renders(val parent: Id){
            @Serializable
            @Resource("/{renderId}")
            class Id(val parent: Renders, val renderId: String)
        }
    }

    @Serializable
    @Resource("/sequences")
    class Sequences(val parent: Projects.Id){

        @Serializable
        @Resource("/{sequenceId}")
        class Id(val parent: Sequences, val sequenceId: String)

        @Serializable
        @Resource("/renders")
        class Renders(val parent: Id){

            @Serializable
            @Resource("/{renderId}")
            class Id(val parent: Renders, val renderId: String)
        }
    }

    @Serializable
    @Resource("/assets")
    class Assets(val parent: Sequences.Id){
        @Serializable
        @Resource("/{assetId}")
        class Id(val parent: Assets, val assetId: String)

    }
}
