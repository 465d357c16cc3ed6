package com.brinotec.multiplatform.api.v4.services.videomaker

fun VideoMaker.projects(): VideoMaker.Projects = VideoMaker.Projects(this)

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

fun VideoMaker.Sequences.Id.render(id: String) =
    VideoMaker.Sequences.Renders.Id(renders(), id.normalize())

/**
 * All ids given to the builders above are lowercased here, so "AbC" and "abc" produce the same
 * path element; lowercase() ignores the device locale.
 */
private fun String.normalize(): String = lowercase()
