/*
 * Converts each synchronization result from the flow into the matching DialogSynchro state update,
 * on the collecting coroutine.
 */
package com.brinotec.brinotec.dialogs

import com.brinotec.brinotec.api.v4.utils.CResult
import com.brinotec.brinotec.core.framework.orEmpty
import kotlinx.coroutines.flow.FlowCollector

internal class DialogSynchroStateCollector(private val dialog: DialogSynchro) :
    FlowCollector<CResult<Unit>> {
    override suspend fun emit(value: CResult<Unit>) {
        when (value) {
            is CResult.Empty -> dialog.setupInitialState()
            is CResult.Loading -> {
                // The progress fraction becomes a whole percent, and -1f passes through as -1 to
                // mean unknown. For example, 0.427f gives 42 because toInt truncates.
                val downloadPercent = if (value.progress == -1f) -1 else (value.progress * 100f).toInt()
                dialog.setupDownloadingState(downloadPercent)
            }

            is CResult.Success -> dialog.setupSyncCompletedState()
            is CResult.Error -> Unit
            is CResult.Failure -> dialog.setupErrorState(value.message.orEmpty(dialog.context))
        }
    }
}
