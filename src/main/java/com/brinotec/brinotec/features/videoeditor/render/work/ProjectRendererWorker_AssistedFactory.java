/*
 * Declares the factory type that builds ProjectRendererWorker from a Context and WorkerParameters
 * supplied at call time.
 */
package com.brinotec.brinotec.features.videoeditor.render.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ProjectRendererWorker_AssistedFactory extends WorkerAssistedFactory<ProjectRendererWorker> {
}
