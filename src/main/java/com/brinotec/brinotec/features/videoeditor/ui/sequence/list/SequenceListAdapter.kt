/*
 * Shows a video project's sequences as a list whose rows can be reordered by dragging and deleted
 * by swiping left. Each drag step swaps two entries in a copy of currentList and submits that
 * copy. When the gesture ends, clearView reports the whole new order once through
 * onSequenceOrderChange. Swipe, edit and audio actions look up the row's sequence id from its
 * adapter position and pass it to the matching callback.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.list

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.adapters.asyncDifferConfig
import com.brinotec.brinotec.features.videoeditor.databinding.ListItemVideoEditorClipBinding
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId

class SequenceListAdapter(
    private val onDeleteSequence: (VideoProjectSequenceId) -> Unit,
    private val onSequenceOrderChange: (List<VideoProjectSequenceId>) -> Unit,
    private val onEditSequence: (VideoProjectSequenceId) -> Unit,
    private val onAudioToggle: (VideoProjectSequenceId) -> Unit,
) : ListAdapter<SequenceListItem, SequenceViewHolder>(asyncDifferConfig(object : DiffUtil.ItemCallback<SequenceListItem>() {
    /**
     * Rows are matched by sequence id, so a moved or edited sequence keeps its row and is rebound
     * rather than recreated.
     */
    override fun areItemsTheSame(oldItem: SequenceListItem, newItem: SequenceListItem): Boolean =
        oldItem.sequence.sequenceId == newItem.sequence.sequenceId

    /**
     * Data-class equality compares both the sequence and its thumbnail file, so a new thumbnail
     * alone triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: SequenceListItem, newItem: SequenceListItem): Boolean =
        oldItem == newItem
})) {
    val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        private fun isDraggable(viewHolder: RecyclerView.ViewHolder): Boolean = viewHolder is SequenceViewHolder

        // Vertical drag is allowed only for sequence rows, while a left swipe is offered for every
        // row.
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int = makeMovementFlags(
            if (isDraggable(viewHolder)) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0,
            ItemTouchHelper.LEFT,
        )

        // 0 = none, 1 = swipe, 2 = drag
        private var currentMovement = 0

        // Runs once when a gesture finishes, so after a drag the order is reported a single time
        // instead of on every swap; the flag is then reset for the next gesture.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)

            if (currentMovement == 2) {
                onSequenceOrderChange(currentList.map { it.sequence.sequenceId })
            }

            currentMovement = 0
        }

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = isDraggable(current) && isDraggable(target)

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Positions refer to the adapter's current list, which stays in step because each swap
            // is submitted; dragging row 1 over row 2 turns [A, B, C] into [A, C, B].
            val sourcePosition = viewHolder.bindingAdapterPosition
            val targetPosition = target.bindingAdapterPosition

            // Swap the dragged item with the target item
            val list = currentList.toMutableList()
            list[targetPosition] = list[sourcePosition]
                .also { list[sourcePosition] = list[targetPosition] }

            submitList(list)
            currentMovement = 2
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            if (direction == ItemTouchHelper.LEFT && viewHolder is SequenceViewHolder) {
                currentMovement = 1

                LogInstrumentation.i("VideoClipAdapter", "Swipped left")

                // The id goes to the delete callback and the row's content is animated back into
                // place; the row leaves the list only when a list without it is submitted.
                onDeleteSequence(currentList[viewHolder.bindingAdapterPosition].sequence.sequenceId)
                viewHolder.animateReturnContent()
            }
        }

        // A row must be swiped past half its width before onSwiped fires.
        override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = 0.5f

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // During a swipe, only the holder's main content moves by dX instead of the whole item
            // view; drags use the default drawing.
            if (viewHolder is SequenceViewHolder && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                viewHolder.swipeMainContent(dX)
            } else if (viewHolder is SequenceViewHolder) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        // Drags start only through the holder's startDrag callback wired in onCreateViewHolder.
        override fun isLongPressDragEnabled(): Boolean = false
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SequenceViewHolder =
        SequenceViewHolder(
            ListItemVideoEditorClipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemTouchHelper::startDrag,
            { holder ->
                val id = findSequenceId(holder)
                if (id != null) {
                    onEditSequence(id)
                }
            },
            { holder ->
                val id = findSequenceId(holder)
                if (id != null) {
                    onAudioToggle(id)
                }
            }
        )

    override fun onBindViewHolder(holder: SequenceViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    // Returns null while the holder has no adapter position, so an edit or audio tap on such a row
    // is ignored.
    private fun findSequenceId(holder: SequenceViewHolder): VideoProjectSequenceId? {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return null
        }

        return getItem(position).sequence.sequenceId
    }
}
