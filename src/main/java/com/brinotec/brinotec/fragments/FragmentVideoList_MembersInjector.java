/*
 * Fills two fields of a FragmentVideoList, userPreferences and eventLogger, each from its own
 * provider. Each create overload builds the injector: one takes dagger Providers directly, the
 * other takes javax.inject Providers and converts both with Providers.asDaggerProvider.
 * injectMembers gets a value from each provider and stores it through a static setter, user
 * preferences first and event logger second. Each setter writes the field directly, so both fields
 * in FragmentVideoList must stay visible to classes in this package.
 */
package com.brinotec.brinotec.fragments;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.framework.managers.UserPreferences;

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
public final class FragmentVideoList_MembersInjector implements MembersInjector<FragmentVideoList> {
    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<EventLogger> eventLoggerProvider;

    // The two providers must be passed in this order, user preferences first, since both
    // parameters are providers and only their order tells them apart.
    public FragmentVideoList_MembersInjector(Provider<UserPreferences> userPreferencesProvider,
                                             Provider<EventLogger> eventLoggerProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    public static MembersInjector<FragmentVideoList> create(
            Provider<UserPreferences> userPreferencesProvider,
            Provider<EventLogger> eventLoggerProvider) {
        return new FragmentVideoList_MembersInjector(userPreferencesProvider, eventLoggerProvider);
    }

    public static MembersInjector<FragmentVideoList> create(
            javax.inject.Provider<UserPreferences> userPreferencesProvider,
            javax.inject.Provider<EventLogger> eventLoggerProvider) {
        return new FragmentVideoList_MembersInjector(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(eventLoggerProvider));
    }

    @Override
    public void injectMembers(FragmentVideoList instance) {
        // Each call makes a new get on both providers; whether the same objects come back depends
        // on how the providers were bound.
        injectUserPreferences(instance, userPreferencesProvider.get());
        injectEventLogger(instance, eventLoggerProvider.get());
    }

    @InjectedFieldSignature("com.brinotec.brinotec.fragments.FragmentVideoList.userPreferences")
    public static void injectUserPreferences(FragmentVideoList instance,
                                             UserPreferences userPreferences) {
        // Plain field assignment with no null check, so whatever the provider returned is stored
        // as it is.
        instance.userPreferences = userPreferences;
    }

    @InjectedFieldSignature("com.brinotec.brinotec.fragments.FragmentVideoList.eventLogger")
    public static void injectEventLogger(FragmentVideoList instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }
}
