/*
 * Defines a source that emits template items as a coroutine flow.
 */
package com.brinotec.brinotec.features.videoeditor.domain.template

import kotlinx.coroutines.flow.Flow

interface TemplateGenerator {

    fun generateTemplate(): Flow<TemplateItem>
}
