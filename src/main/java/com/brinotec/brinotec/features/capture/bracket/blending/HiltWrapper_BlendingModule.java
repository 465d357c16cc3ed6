/*
 * A Dagger module with no bindings of its own; its includes attribute brings all of
 * BlendingModule's bindings into any component that installs this module.
 */
package com.brinotec.brinotec.features.capture.bracket.blending;

@dagger.Module(
    includes = BlendingModule.class
)
public final class HiltWrapper_BlendingModule {
}
