package hilt_aggregated_deps;

/**
 * A class used by Hilt/Dagger to find dependencies processed during aggregated
 * dependency discovery.
 */
public class _com_brinotec_brinotec_features_auth_ui_login_LoginViewModel_HiltModules_BindsModule {
}
