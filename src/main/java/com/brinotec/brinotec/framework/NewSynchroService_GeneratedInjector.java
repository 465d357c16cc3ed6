package com.brinotec.brinotec.framework;

/**
 * Implemented by a Dagger component to inject a NewSynchroService's members.
 */
public interface NewSynchroService_GeneratedInjector {
  void injectNewSynchroService(NewSynchroService newSynchroService);
}
