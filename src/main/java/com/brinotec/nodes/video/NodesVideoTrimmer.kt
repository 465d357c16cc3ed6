package com.brinotec.nodes.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.slider.RangeSlider
import com.brinotec.nodes.R
import com.brinotec.nodes.databinding.NodesVideoTrimmerBinding
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NodesVideoTrimmer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = NodesVideoTrimmerBinding.inflate(LayoutInflater.from(context), this, true)

    private val thumbWidth: Float
        get() = toPx(16f)

    private val activeStrokeColor = context.getColor(R.color.nodes_primary_500)
    private val inactiveFillColor = context.getColor(R.color.nodes_transparent_black_75)

    private val activePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 8f
        color = activeStrokeColor
    }

    private val inactivePaint = Paint().apply {
        style = Paint.Style.FILL
        color = inactiveFillColor
    }

    var isSeeking = false
        private set

    init {
        // ViewGroups skip their own drawing by default. Clearing that flag lets the range overlay
        // in dispatchDraw be drawn.
        setWillNotDraw(false)
        setupSlider()
    }

    private fun setupSlider() {
        binding.nodesVideoTrimmerSlider.run {
            values = listOf(0f, 1f)
            setCustomThumbDrawablesForValues(
                R.drawable.nodes_video_trimmer_thumb_start,
                R.drawable.nodes_video_trimmer_thumb_end
            )
            // Every thumb move redraws the overlay, so the highlighted zone follows the thumbs.
            addOnChangeListener { _, _, _ -> this@NodesVideoTrimmer.invalidate() }
            addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: RangeSlider) {
                    isSeeking = true
                }

                override fun onStopTrackingTouch(slider: RangeSlider) {
                    isSeeking = false
                }
            })
        }
    }

    fun setVideo(videoUri: Uri) {
        binding.timeline.setVideo(videoUri)
    }

    fun getStartEndValues(): List<Float> {
        return binding.nodesVideoTrimmerSlider.values
    }

    fun setTrimValues(start: Float, end: Float) {
        // End is clamped to 0..1, then start is clamped to 0..end. (-0.2, 0.7) becomes (0, 0.7), so
        // start stays at or below end, within 0..1.
        val clampedEnd = end.coerceIn(0f, 1f)
        val clampedStart = start.coerceIn(0f, clampedEnd)
        binding.nodesVideoTrimmerSlider.values = listOf(clampedStart, clampedEnd)
        invalidate()
    }

    /**
     * Each collector adds its own touch listener, and it is removed when collection stops. trySend
     * never blocks the UI callback. An event is dropped if the channel cannot take it.
     */
    val seekEventsFlow: Flow<SeekEvent> = callbackFlow {
        val sliderListener = object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                trySend(SeekEvent.START)
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                trySend(SeekEvent.STOP)
            }
        }
        binding.nodesVideoTrimmerSlider.addOnSliderTouchListener(sliderListener)
        awaitClose {
            binding.nodesVideoTrimmerSlider.removeOnSliderTouchListener(sliderListener)
        }
    }

    /**
     * Only drags by the user are emitted, not changes from setTrimValues. The value is that of
     * whichever thumb moved.
     */
    val seekValuesFlow: Flow<Float> = callbackFlow {
        val onChangeListener = RangeSlider.OnChangeListener { _, value, fromUser ->
            if (fromUser) trySend(value)
        }
        binding.nodesVideoTrimmerSlider.addOnChangeListener(onChangeListener)
        awaitClose {
            binding.nodesVideoTrimmerSlider.removeOnChangeListener(onChangeListener)
        }
    }

    enum class SeekEvent {
        START,
        STOP
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The overlay is drawn after the children so it covers the timeline. The dimmed zones come
        // before the stroke so the stroke stays on top.
        super.dispatchDraw(canvas)
        val (start, end) = computeStartAndEndPosition()
        drawInactiveZone(canvas, start, end)
        drawActiveZone(canvas, start, end)
    }

    // Horizontal positions of the start and end edges of the selected range
    private fun computeStartAndEndPosition(): Pair<Float, Float> {
        val trackWidth = binding.nodesVideoTrimmerSlider.trackWidth.toFloat()
        // The start edge moves left and the end edge moves right by this offset. With height 64,
        // thumb 32px, padding 40, track 600 and values 0.25/0.75, that gives 174 and 506.
        val offset = height / 2f - thumbWidth / 2f
        val trackSidePadding = binding.nodesVideoTrimmerSlider.trackSidePadding.toFloat()
        val (startValue, endValue) = getStartEndValues()
        val startPos = trackSidePadding - offset + startValue * trackWidth
        val endPos = trackSidePadding + offset + endValue * trackWidth
        return startPos to endPos
    }

    private fun drawActiveZone(canvas: Canvas, start: Float, end: Float) {
        // Insetting by half the stroke keeps the 8px stroke from being clipped at the top and
        // bottom.
        val offset = activePaint.strokeWidth / 2f
        canvas.drawRect(start, offset, end, canvas.height - offset, activePaint)
    }

    private fun drawInactiveZone(canvas: Canvas, start: Float, end: Float) {
        val h = canvas.height.toFloat()
        // The dimming stops half a thumb outside each frame edge.
        canvas.drawRect(0f, 0f, start - thumbWidth / 2f, h, inactivePaint)
        canvas.drawRect(end + thumbWidth / 2f, 0f, canvas.width.toFloat(), h, inactivePaint)
    }

    private fun toPx(value: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics)
}
