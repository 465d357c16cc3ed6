package cubi.casa.cubicapture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject

/**
 * Labels spaces by voice during a scan. A tap on a hint label starts listening; the first result
 * of at most MAX_LABEL_LENGTH characters is stored with the frame number at which listening
 * started, for the "spaceLabels" of arkitData.json.
 */
class SpeechRecognition(
    private val appContext: Context,
    private val statusUpdate: StatusUpdate?,
    private val hintLabels: List<TextView>,
    private val mCallback: SpeechRecognitionListener
) : RecognitionListener {

    interface SpeechRecognitionListener {
        fun getFrameNumber(): Int
    }

    /**
     * Created on the first listen, so a scan without speech never binds the recognition service.
     */
    lateinit var speechRecognizer: SpeechRecognizer

    var spaceLabelsArray: JSONArray? = null
        private set

    private var listeningFrameNumber = 0

    fun showHintLabels() {
        hintLabels.forEach {
            it.visibility = View.VISIBLE
            it.setOnClickListener { startListening() }
        }
        // All labels take the width of the widest one, so they line up.
        val widest = hintLabels.sortedWith(SpeechRecognitionMatchHintLabelWidthsComparator<TextView>())
            .firstOrNull()?.width ?: 0
        if (widest > 0) hintLabels.forEach { it.width = widest }
    }

    fun startListening() {
        if (!SpeechRecognizer.isRecognitionAvailable(appContext)) {
            statusUpdate?.sendStatusUpdate(StatusCode.RECOGNITION_SERVICE_NOT_AVAILABLE)
            return
        }
        if (!::speechRecognizer.isInitialized) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(appContext)
            speechRecognizer.setRecognitionListener(this)
        }
        listeningFrameNumber = mCallback.getFrameNumber()
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        speechRecognizer.startListening(intent)
        statusUpdate?.sendStatusUpdate(StatusCode.LISTENING_FOR_SPEECH)
    }

    fun destroy() {
        if (::speechRecognizer.isInitialized) {
            speechRecognizer.destroy()
        }
    }

    override fun onReadyForSpeech(params: Bundle?) {
        setHintText(R.string.cc_ready_for_speech_text)
    }

    override fun onResults(results: Bundle?) {
        statusUpdate?.sendStatusUpdate(StatusCode.LISTENING_FINISHED)
        val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).orEmpty()
        val label = matches.firstOrNull { it.length <= MAX_LABEL_LENGTH }
        when {
            matches.isEmpty() -> setHintText(R.string.cc_speech_no_results_text)
            label == null -> {
                statusUpdate?.sendStatusUpdate(StatusCode.RESULTS_OVER_MAX_LENGTH)
                setHintText(R.string.cc_results_over_max_length_text)
            }
            else -> {
                val entry = JSONObject()
                entry.put("label", label)
                entry.put("frameNumber", listeningFrameNumber)
                if (spaceLabelsArray == null) spaceLabelsArray = JSONArray()
                spaceLabelsArray?.put(entry)
                hintLabels.forEach { it.text = label }
            }
        }
    }

    override fun onError(error: Int) {
        statusUpdate?.sendStatusUpdate(StatusCode.RECOGNITION_ABORTED)
        setHintText(R.string.cc_speech_no_results_text)
    }

    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}
    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}

    private fun setHintText(textRes: Int) {
        hintLabels.forEach { it.setText(textRes) }
    }

    companion object {
        const val MAX_LABEL_LENGTH = 40
    }
}
