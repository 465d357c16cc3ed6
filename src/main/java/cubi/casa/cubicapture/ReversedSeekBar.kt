/*
 * Mirrors a seek bar so it fills from right to left. onDraw flips the canvas horizontally, and
 * onTouchEvent flips each touch x before the base class sees it, so progress matches the picture.
 * Touches that start outside the thumb are consumed and ignored. While recording is false, a press
 * and release inside the thumb calls startRecordingPress on mCallback and never moves the bar.
 * While recording is true, a press on the thumb starts an ordinary drag, and thumbDown and
 * isDragging carry that choice through to up or cancel.
 */
package cubi.casa.cubicapture

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class ReversedSeekBar : AppCompatSeekBar {

    var appContext: Context? = null
    var mCallback: RecordButtonSlider.SliderListener? = null
    var recording = false
    private var isDragging = false
    private var thumbDown = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Thumb bounds are in unmirrored coordinates, so x is flipped first: with width 400, a touch
     * at x 50 is tested as 350. With vertically false, the thumb's own centre y is used, so only
     * the horizontal position counts.
     */
    private fun isWithinThumb(event: MotionEvent, vertically: Boolean): Boolean {
        val touchX = width - event.x.toInt()
        val touchY: Int = if (vertically) {
            event.y.toInt()
        } else {
            thumb.bounds.centerY()
        }
        return thumb.bounds.contains(touchX, touchY)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.scale(-1f, 1f, width / 2f, height / 2f)
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Clearing both flags stops a gesture cut short by disabling from carrying into the next
        // one.
        if (!isEnabled || thumb == null) {
            isDragging = false
            thumbDown = false
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //only allow dragging if they started inside the thumb
                if (isWithinThumb(event, !recording)) {
                    if (!recording) {
                        thumbDown = true
                        return true
                    }else{
                        isDragging = true
                    }
                } else {
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    return true
                }
            }
            // A drag falls through to the base class so it ends at the mirrored position.
            MotionEvent.ACTION_UP -> {
                if (isDragging){
                    isDragging = false
                }else {
                    if(thumbDown){
                        //if they were not dragging, check position of touch up. if inside thumb, treat as start recording press
                        thumbDown = false
                        if (isWithinThumb(event, true)) {
                            mCallback?.startRecordingPress()
                        }
                    }
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                thumbDown = false

            }
        }
        //reverse the position of touch for onTouchEvent to get correct progress
        event.setLocation(width - event.x, event.y)
        return super.onTouchEvent(event)
    }
}
