/*
 * Lazily creates one shared TransferUtility: on the first call it loads the PhotoUtils native
 * library, then builds the utility from the app container's AWS credentials provider; later calls
 * return the stored instance.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.brinotec.brinotec.NodalAppContainer;

@Deprecated
public class S3TransfertUtility {
    private static volatile TransferUtility sTransferUtility;

    @Deprecated
    public static TransferUtility initTransfertUtility(Context context) {
        if (sTransferUtility == null) {
            System.loadLibrary("PhotoUtils");
            sTransferUtility = NodalAppContainer.getInstance(context.getApplicationContext()).getAwsCredentialsProvider().createTransferUtility();
        }
        return sTransferUtility;
    }
}
