/*
 * Declares an empty public class with no members or behavior.
 */
package dagger.hilt.android.internal.earlyentrypoint.codegen;

public class _com_brinotec_brinotec_push_NodalFCMService_NodalFCMEntryPoint {
}
