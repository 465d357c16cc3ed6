/*
 * Makes the Intercom client and a newly constructed IntercomPushClient injectable; Intercom.client
 * returns the SDK's shared client.
 */
package com.brinotec.brinotec.di;

import dagger.Provides;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.push.IntercomPushClient;

@dagger.Module
public class IntercomModule {

    @Provides
    public Intercom intercom() {
        return Intercom.client();
    }

    @Provides
    public IntercomPushClient intercomPushClient() {
        return new IntercomPushClient();
    }
}
