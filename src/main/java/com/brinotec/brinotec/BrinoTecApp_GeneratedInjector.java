package com.brinotec.brinotec;

/**
 * Hilt class for adding members-injection for {@link BrinoTecApp}.
 */
public interface BrinoTecApp_GeneratedInjector {
  /**
   * Injects dependencies into {@link BrinoTecApp}.
   */
  void injectBrinoTecApp(BrinoTecApp brinoTecApp);
}
