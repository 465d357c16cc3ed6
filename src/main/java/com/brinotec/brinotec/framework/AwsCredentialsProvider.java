/*
 * Holds one Cognito credentials provider and builds S3 clients and transfer utilities from it. The
 * brinotec.aws.endpoint system property decides how Cognito is set up and is applied to every S3
 * client made here.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.Region;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AwsCredentialsProvider {
    private static final String IDENTITY_POOL_ID = "eu-west-1:00000000-0000-0000-0000-000000000000";

    private final CognitoCredentialsProvider credentialsProvider;

    private Context context;

    // Set on this machine only: points S3 and Cognito at the local stand-in.
    private final String endpoint = System.getProperty("brinotec.aws.endpoint");

    @Inject
    public AwsCredentialsProvider(Context applicationContext) {
        context = applicationContext;

        ClientConfiguration configuration = new ClientConfiguration();
        // Ten minutes is 600000 ms, well within int range, so the cast loses nothing.
        configuration.setConnectionTimeout((int) TimeUnit.MINUTES.toMillis(10));
        configuration.setSocketTimeout((int) TimeUnit.MINUTES.toMillis(10));

        // With no endpoint, the region-based constructor is used; otherwise cognitoClient's
        // anonymous identity client talks to that endpoint. Sessions last 12 * 60 * 60 = 43200
        // seconds. endpoint is already set, since field initializers run before the constructor
        // body.
        credentialsProvider = (endpoint == null
                ? new CognitoCredentialsProvider(IDENTITY_POOL_ID, Regions.EU_WEST_1, configuration)
                : new CognitoCredentialsProvider(null, IDENTITY_POOL_ID, null, null, cognitoClient(configuration), null))
                .withSessionDuration(12 * 60 * 60); // 12 hours
    }

    /**
     * clear drops any cached session first, so every call fetches fresh credentials;
     * createS3Client instead takes whatever the provider has cached.
     */
    public AWSCredentials getCredentials() {
        credentialsProvider.clear();
        return credentialsProvider.getCredentials();
    }

    public AmazonS3Client createS3Client() {
        AWSSessionCredentials credentials = credentialsProvider.getCredentials();

        ClientConfiguration config = new ClientConfiguration();
        config.setMaxErrorRetry(5);
        // 2 * 60 minutes is 7200000 ms, still below Integer.MAX_VALUE, so the int cast is exact.
        config.setSocketTimeout((int) TimeUnit.MINUTES.toMillis(2 * 60));
        config.setConnectionTimeout((int) TimeUnit.MINUTES.toMillis(2 * 60));

        AmazonS3Client client = new AmazonS3Client(credentials, Region.EU_Frankfurt.toAWSRegion(), config);
        if (endpoint != null) client.setEndpoint(endpoint);
        return client;
    }

    private AmazonCognitoIdentityClient cognitoClient(ClientConfiguration configuration) {
        AmazonCognitoIdentityClient client = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials(), configuration);
        client.setEndpoint(endpoint);
        return client;
    }

    public TransferUtility createTransferUtility() {

        AmazonS3Client client = createS3Client();

        TransferUtilityOptions transferUtilityOptions = new TransferUtilityOptions();
        // A single transfer thread runs queued transfers one at a time; each call also builds its
        // own S3 client.
        transferUtilityOptions.setTransferThreadPoolSize(1);

        return TransferUtility.builder().context(context).s3Client(client)
                .transferUtilityOptions(transferUtilityOptions).build();
    }

}
