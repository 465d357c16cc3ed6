/*
 * Supplies the app, phone and login sections for XML metadata.
 */
package com.brinotec.brinotec.framework.xml

interface CommonXmlTypeProvider {
    fun provideAppInfo(): AppInfoType
    fun providePhoneInfo(): PhoneInfoType
    fun provideLogin(): LoginType
}
