/*
 * Generates a project template and appends each item it yields as a new sequence at the end of the
 * project in the shared state holder, while exposing a progress flag to the UI.
 * startTemplateCreation logs an event when a tour id exists, raises the flag, collects the
 * generator's flow in the view model scope, and lowers the flag once that flow completes.
 */
package com.brinotec.brinotec.features.videoeditor.ui.template

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinotec.brinotec.core.framework.logging.EventLogger
import com.brinotec.brinotec.features.videoeditor.data.VideoEditorLogCategory
import com.brinotec.brinotec.features.videoeditor.domain.sequence.TemplateSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequence
import com.brinotec.brinotec.features.videoeditor.domain.sequence.toContentSequence
import com.brinotec.brinotec.features.videoeditor.domain.template.TemplateGenerator
import com.brinotec.brinotec.features.videoeditor.domain.template.TemplateItem
import com.brinotec.brinotec.features.videoeditor.ui.SequencePosition
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TemplateCreationViewModel @Inject constructor(
    private val videoProjectStateHolder: VideoProjectStateHolder,
    private val templateGenerator: TemplateGenerator,
    private val eventLogger: EventLogger
) : ViewModel() {

    private val _isInProgress = MutableStateFlow(false)
    val isInProgress: StateFlow<Boolean> = _isInProgress.asStateFlow()

    fun startTemplateCreation() {
        videoProjectStateHolder.tourId?.let {
            eventLogger.logEvent(
                VideoEditorLogCategory.createFromTemplate(it)
            )
        }
        // Raised before launching so observers see progress immediately, before the generator
        // emits anything.
        _isInProgress.value = true
        viewModelScope.launch {
            templateGenerator.generateTemplate().collect {
                createTemplateSequence(it)
            }
            // Reached only after collect returns, that is, after the generator's flow has
            // completed.
            _isInProgress.value = false
        }
    }

    /**
     * The factory lambda prefers the content sequence that the template type maps to, and builds a
     * TemplateSequence only when toContentSequence returns null.
     */
    private fun createTemplateSequence(templateItem: TemplateItem) {
        videoProjectStateHolder.createSequence(
            VideoProjectSequence::class,
            null,
            templateItem.name,
            SequencePosition.LAST
        ) { sequenceId, name ->
            templateItem.templateType.toContentSequence(sequenceId, name)
                ?: TemplateSequence(sequenceId, name, templateItem.templateType)
        }
    }
}
