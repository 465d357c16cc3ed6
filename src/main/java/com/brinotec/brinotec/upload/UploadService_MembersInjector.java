/*
 * Fills the dependency fields of an UploadService object that was constructed elsewhere. A create
 * method builds one injector from sixteen providers, each kept in a final field. injectMembers
 * then asks every provider for a value and passes it to a matching static inject method, which
 * writes it straight into the service's field. The fields are written directly from this class, so
 * they cannot be private in UploadService. The static inject methods can also be called on their
 * own to set a single field.
 */
package com.brinotec.brinotec.upload;

import androidx.lifecycle.LifecycleOwner;

import com.brinotec.brinotec.api.v4.usecases.CreateDocumentResourceUseCase;
import com.brinotec.brinotec.api.v4.usecases.CreateTourUseCase;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.database.repositories.MediaRepository;
import com.brinotec.brinotec.framework.AwsCredentialsProvider;
import com.brinotec.brinotec.framework.aws.BucketProvider;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.receivers.TransferMediator;
import com.brinotec.brinotec.sync.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

/**
 * Holds providers rather than ready values. Nothing is fetched from them until injectMembers runs,
 * so building the injector does not create any dependency.
 */
public final class UploadService_MembersInjector implements MembersInjector<UploadService> {
  /**
   * Each provider field is set once by the constructor and read only by injectMembers. None is
   * checked for null here, so a null provider only fails later, with a NullPointerException when
   * injectMembers calls get() on it.
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider;

  /**
   * This field is a Provider of the AwsCredentialsProvider type, so get() yields that provider
   * object and not credentials. bucketProvider and objectMetadataProvider below follow the same
   * naming and return a BucketProvider and an ObjectMetadataProvider.
   */
  private final Provider<AwsCredentialsProvider> awsCredentialsProvider;

  private final Provider<BucketProvider> bucketProvider;

  private final Provider<ObjectMetadataProvider> objectMetadataProvider;

  private final Provider<CreateTourUseCase> createTourUseCaseProvider;

  private final Provider<TransferMediator> transferMediatorProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<LifecycleOwner> appLifecycleOwnerProvider;

  private final Provider<ExecutorFactory> executorFactoryProvider;

  private final Provider<CreateDocumentResourceUseCase> createDocumentResourceUseCaseProvider;

  /**
   * Stores the sixteen providers in parameter order without calling any of them. Both create
   * overloads funnel into this constructor, so the field order and the parameter order must stay
   * aligned.
   */
  public UploadService_MembersInjector(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      Provider<AwsCredentialsProvider> awsCredentialsProvider,
      Provider<BucketProvider> bucketProvider,
      Provider<ObjectMetadataProvider> objectMetadataProvider,
      Provider<CreateTourUseCase> createTourUseCaseProvider,
      Provider<TransferMediator> transferMediatorProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<LifecycleOwner> appLifecycleOwnerProvider,
      Provider<ExecutorFactory> executorFactoryProvider,
      Provider<CreateDocumentResourceUseCase> createDocumentResourceUseCaseProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.networkAvailabilityCheckerProvider = networkAvailabilityCheckerProvider;
    this.awsCredentialsProvider = awsCredentialsProvider;
    this.bucketProvider = bucketProvider;
    this.objectMetadataProvider = objectMetadataProvider;
    this.createTourUseCaseProvider = createTourUseCaseProvider;
    this.transferMediatorProvider = transferMediatorProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.appLifecycleOwnerProvider = appLifecycleOwnerProvider;
    this.executorFactoryProvider = executorFactoryProvider;
    this.createDocumentResourceUseCaseProvider = createDocumentResourceUseCaseProvider;
  }

  /**
   * Overload for providers that are already Dagger's internal Provider type; they pass through
   * unchanged.
   */
  public static MembersInjector<UploadService> create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      Provider<AwsCredentialsProvider> awsCredentialsProvider,
      Provider<BucketProvider> bucketProvider,
      Provider<ObjectMetadataProvider> objectMetadataProvider,
      Provider<CreateTourUseCase> createTourUseCaseProvider,
      Provider<TransferMediator> transferMediatorProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<LifecycleOwner> appLifecycleOwnerProvider,
      Provider<ExecutorFactory> executorFactoryProvider,
      Provider<CreateDocumentResourceUseCase> createDocumentResourceUseCaseProvider) {
    return new UploadService_MembersInjector(mediaRepositoryProvider, userManagerProvider, userPreferencesProvider, nodalFileManagerProvider, networkAvailabilityCheckerProvider, awsCredentialsProvider, bucketProvider, objectMetadataProvider, createTourUseCaseProvider, transferMediatorProvider, syncManagerProvider, eventLoggerProvider, exceptionLoggerProvider, appLifecycleOwnerProvider, executorFactoryProvider, createDocumentResourceUseCaseProvider);
  }

  /**
   * Overload for standard javax.inject providers. Each one is wrapped by
   * Providers.asDaggerProvider into Dagger's internal Provider type before it reaches the
   * constructor, so callers holding either kind of provider get the same injector.
   */
  public static MembersInjector<UploadService> create(
      javax.inject.Provider<MediaRepository> mediaRepositoryProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      javax.inject.Provider<AwsCredentialsProvider> awsCredentialsProvider,
      javax.inject.Provider<BucketProvider> bucketProvider,
      javax.inject.Provider<ObjectMetadataProvider> objectMetadataProvider,
      javax.inject.Provider<CreateTourUseCase> createTourUseCaseProvider,
      javax.inject.Provider<TransferMediator> transferMediatorProvider,
      javax.inject.Provider<SyncManager> syncManagerProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider,
      javax.inject.Provider<LifecycleOwner> appLifecycleOwnerProvider,
      javax.inject.Provider<ExecutorFactory> executorFactoryProvider,
      javax.inject.Provider<CreateDocumentResourceUseCase> createDocumentResourceUseCaseProvider) {
    return new UploadService_MembersInjector(Providers.asDaggerProvider(mediaRepositoryProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(networkAvailabilityCheckerProvider), Providers.asDaggerProvider(awsCredentialsProvider), Providers.asDaggerProvider(bucketProvider), Providers.asDaggerProvider(objectMetadataProvider), Providers.asDaggerProvider(createTourUseCaseProvider), Providers.asDaggerProvider(transferMediatorProvider), Providers.asDaggerProvider(syncManagerProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(exceptionLoggerProvider), Providers.asDaggerProvider(appLifecycleOwnerProvider), Providers.asDaggerProvider(executorFactoryProvider), Providers.asDaggerProvider(createDocumentResourceUseCaseProvider));
  }

  /**
   * Fetches each dependency and assigns it at once, in the fixed order below. If one provider's
   * get() throws, the fields written before it stay set and the fields after it keep their earlier
   * values, leaving the service partly injected. Each call asks the providers again. Injecting the
   * same service twice can therefore replace its fields with new objects for unscoped bindings,
   * while scoped bindings hand back the shared instance.
   */
  @Override
  public void injectMembers(UploadService instance) {
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectNodalFileManager(instance, nodalFileManagerProvider.get());
    injectNetworkAvailabilityChecker(instance, networkAvailabilityCheckerProvider.get());
    // Receives the object returned by the awsCredentialsProvider field, which is itself an
    // AwsCredentialsProvider instance.
    injectAwsCredentialsProvider(instance, awsCredentialsProvider.get());
    injectBucketProvider(instance, bucketProvider.get());
    injectObjectMetadataProvider(instance, objectMetadataProvider.get());
    injectCreateTourUseCase(instance, createTourUseCaseProvider.get());
    injectTransferMediator(instance, transferMediatorProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
    // The owner passed here comes from the Application-qualified binding, not from any other
    // LifecycleOwner in the graph.
    injectAppLifecycleOwner(instance, appLifecycleOwnerProvider.get());
    injectExecutorFactory(instance, executorFactoryProvider.get());
    injectCreateDocumentResourceUseCase(instance, createDocumentResourceUseCaseProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null clears that dependency. Every
   * other inject method below follows the same single-assignment pattern for its own field.
   */
  public static void injectMediaRepository(UploadService instance,
      MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  public static void injectUserManager(UploadService instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserPreferences(UploadService instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectNodalFileManager(UploadService instance,
      NodalFileManager nodalFileManager) {
    instance.nodalFileManager = nodalFileManager;
  }

  public static void injectNetworkAvailabilityChecker(UploadService instance,
      NetworkAvailabilityChecker networkAvailabilityChecker) {
    instance.networkAvailabilityChecker = networkAvailabilityChecker;
  }

  public static void injectAwsCredentialsProvider(UploadService instance,
      AwsCredentialsProvider awsCredentialsProvider) {
    instance.awsCredentialsProvider = awsCredentialsProvider;
  }

  public static void injectBucketProvider(UploadService instance, BucketProvider bucketProvider) {
    instance.bucketProvider = bucketProvider;
  }

  public static void injectObjectMetadataProvider(UploadService instance,
      ObjectMetadataProvider objectMetadataProvider) {
    instance.objectMetadataProvider = objectMetadataProvider;
  }

  public static void injectCreateTourUseCase(UploadService instance,
      CreateTourUseCase createTourUseCase) {
    instance.createTourUseCase = createTourUseCase;
  }

  public static void injectTransferMediator(UploadService instance,
      TransferMediator transferMediator) {
    instance.transferMediator = transferMediator;
  }

  public static void injectSyncManager(UploadService instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectEventLogger(UploadService instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectExceptionLogger(UploadService instance,
      ExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  @Named("Application")
  public static void injectAppLifecycleOwner(UploadService instance,
      LifecycleOwner appLifecycleOwner) {
    instance.appLifecycleOwner = appLifecycleOwner;
  }

  public static void injectExecutorFactory(UploadService instance,
      ExecutorFactory executorFactory) {
    instance.executorFactory = executorFactory;
  }

  public static void injectCreateDocumentResourceUseCase(UploadService instance,
      CreateDocumentResourceUseCase createDocumentResourceUseCase) {
    // Last field written by injectMembers. Once this returns, all sixteen fields listed there have
    // been assigned.
    instance.createDocumentResourceUseCase = createDocumentResourceUseCase;
  }
}
