/*
 * Registers ProjectRendererWorker's assisted factory in a map of worker factories keyed by class
 * name.
 */
package com.brinotec.brinotec.features.videoeditor.render.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProjectRendererWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.brinotec.brinotec.features.videoeditor.render.work.ProjectRendererWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ProjectRendererWorker_AssistedFactory factory);
}
