/*
 * Dagger module that binds EmailValidatorImpl wherever an EmailValidator is requested.
 */
package com.brinotec.brinotec.features.auth.domain

import dagger.Binds
import dagger.Module

@Module
interface EmailValidatorModule {

    @Binds
    fun bindEmailValidator(
        impl: EmailValidatorImpl
    ): EmailValidator
}
