/*
 * Enumerates startup navigation events; the only one defined is EDIT_PROJECT.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup

enum class ProjectStartupNavEvent {
    EDIT_PROJECT;
}
