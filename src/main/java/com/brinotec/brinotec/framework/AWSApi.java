/*
 * Wraps an AmazonS3Client for downloads and signed links. init builds the client with credentials
 * from the app container's provider. connect records a bucket and builds a TransferUtility on that
 * client. getObject and getPreSignURL call the client directly, using the bucket passed to them.
 * init must run first, because every other call reads ms3Client, which stays null until then.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.HttpMethod;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.Region;
import com.brinotec.brinotec.NodalAppContainer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class AWSApi {


    public static class S3Manager {

        private final Context context;
        private String mBucketName;
        private AmazonS3Client ms3Client = null;
        private boolean finalBStopProgressBar = false;
        private TransferUtility transferUtility;


        public S3Manager(Context context) {
            this.context = context;
        }

        /**
         * Loads the native PhotoUtils library, then builds the client. Both timeouts are 600000
         * ms, ten minutes each, with at most ten pooled connections. When the
         * brinotec.aws.endpoint system property is set, it replaces the Frankfurt region endpoint.
         */
        public void init() {

            System.loadLibrary("PhotoUtils");

            AWSCredentials credentials = NodalAppContainer.getInstance(context).getAwsCredentialsProvider().getCredentials();

            ClientConfiguration cc = new ClientConfiguration();
            cc.setSocketTimeout(600000);
            finalBStopProgressBar = false;
            cc.setMaxConnections(10);
            cc.setConnectionTimeout(600000);



            ms3Client = new AmazonS3Client(credentials, Region.EU_Frankfurt.toAWSRegion(), cc);
            if (System.getProperty("brinotec.aws.endpoint") != null) ms3Client.setEndpoint(System.getProperty("brinotec.aws.endpoint"));
        }


        public boolean connect(String bucketName) {
            mBucketName = bucketName;
            // Built from ms3Client, so calling this before init hands the builder a null client.
            transferUtility = TransferUtility.builder().context(context).s3Client(ms3Client).build();

            return true;
        }


        public void disconnect() {
        }

        /**
         * Streams the object into file through a 1 KB buffer and returns true only if the copy
         * finishes. Any S3, runtime or I/O failure is printed and becomes false, and the file may
         * then hold part of the object. Called before init, the null client's NullPointerException
         * falls into the RuntimeException branch and yields false.
         */
        public boolean getObject(String bucketName, String key, File file) {
            boolean res = true;


            try {
                GetObjectRequest req = new GetObjectRequest(bucketName, key);
                InputStream reader = ms3Client.getObject(req).getObjectContent();

                int read = -1;

                byte[] buffer = new byte[1024];
                BufferedOutputStream w = new BufferedOutputStream(
                        new FileOutputStream(file));
                while ((read = reader.read(buffer)) != -1) {
                    w.write(buffer, 0, read);
                }
                w.close();
            } catch (AmazonS3Exception e) {
                // AmazonS3Exception is itself a RuntimeException and FileNotFoundException an
                // IOException, so each must be caught before its broader type; Java rejects the
                // reverse order.
                e.printStackTrace();
                res = false;
            } catch (RuntimeException e) {
                e.printStackTrace();
                res = false;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                res = false;
            } catch (IOException e) {
                e.printStackTrace();
                res = false;
            }


            return res;
        }

        /**
         * Signs a GET for bucketName and key with the credentials captured in init, so whoever
         * holds the URL can fetch the object until it expires.
         */
        public URL getPreSignURL(String bucketName, String key) {
            GeneratePresignedUrlRequest request = new GeneratePresignedUrlRequest(
                    bucketName, key, HttpMethod.GET);
            URL signedUrl = ms3Client.generatePresignedUrl(request);
            return signedUrl;
        }


    }
}
