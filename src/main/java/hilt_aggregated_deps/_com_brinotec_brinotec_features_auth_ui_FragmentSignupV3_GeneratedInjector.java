package hilt_aggregated_deps;

/**
 * A class used by Hilt/Dagger to find dependencies processed during aggregated
 * dependency discovery.
 */
public class _com_brinotec_brinotec_features_auth_ui_FragmentSignupV3_GeneratedInjector {
}
