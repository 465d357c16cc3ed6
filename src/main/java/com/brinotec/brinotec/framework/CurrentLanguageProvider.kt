package com.brinotec.brinotec.framework

/**
 * Language key provider
 */
interface CurrentLanguageProvider {
    /**
     * Returns the current language key, for example a locale language code.
     */
    fun getCurrentLanguage(): String
}
