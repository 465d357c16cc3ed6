/*
 * Dagger module that provides the base API address as a String qualified by the name BASE_API_URL.
 */
package com.brinotec.brinotec.di;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ApiUrlModule {

    //region Base ApiUrl
    @Provides
    @Named("BASE_API_URL")
    public String baseApiUrl() {
        // Uses the built-in default when the brinotec.api.url system property is unset.
        return System.getProperty("brinotec.api.url", "https://api.vendor.example");
    }
    //endregion

}
