/*
 * Fills the exceptionLogger field of a FragmentTourMap from a provider. Each create overload
 * builds the injector: one takes a dagger Provider, the other a javax.inject Provider converted
 * with Providers.asDaggerProvider. injectMembers gets a logger from the provider on each call and
 * stores it through the static setter.
 */
package com.brinotec.brinotec.fragments;

import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class FragmentTourMap_MembersInjector implements MembersInjector<FragmentTourMap> {
    private final Provider<ExceptionLogger> exceptionLoggerProvider;

    public FragmentTourMap_MembersInjector(Provider<ExceptionLogger> exceptionLoggerProvider) {
        this.exceptionLoggerProvider = exceptionLoggerProvider;
    }

    public static MembersInjector<FragmentTourMap> create(
            Provider<ExceptionLogger> exceptionLoggerProvider) {
        return new FragmentTourMap_MembersInjector(exceptionLoggerProvider);
    }

    public static MembersInjector<FragmentTourMap> create(
            javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider) {
        return new FragmentTourMap_MembersInjector(Providers.asDaggerProvider(exceptionLoggerProvider));
    }

    @Override
    public void injectMembers(FragmentTourMap instance) {
        // A new get call is made for every instance injected; whether it returns a shared logger
        // depends on the provider.
        injectExceptionLogger(instance, exceptionLoggerProvider.get());
    }

    @InjectedFieldSignature("com.brinotec.brinotec.fragments.FragmentTourMap.exceptionLogger")
    public static void injectExceptionLogger(FragmentTourMap instance,
                                             ExceptionLogger exceptionLogger) {
        // Writes the field directly, which works because the field is package-visible and this
        // class is in the same package.
        instance.exceptionLogger = exceptionLogger;
    }
}
