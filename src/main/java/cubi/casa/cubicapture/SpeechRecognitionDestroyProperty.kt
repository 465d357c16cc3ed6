/*
 * Exposes the speechRecognizer property of a SpeechRecognition receiver as a bound, mutable
 * property reference that reads and writes that field directly.
 */
package cubi.casa.cubicapture

import android.speech.SpeechRecognizer
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SpeechRecognitionDestroyProperty(receiver: SpeechRecognition) : MutablePropertyReference0Impl(
    receiver, SpeechRecognition::class.java, "speechRecognizer",
    "getSpeechRecognizer()Landroid/speech/SpeechRecognizer;", 0
) {

    override fun get(): Any? {
        return (this.boundReceiver as SpeechRecognition).speechRecognizer
    }

    /**
     * The cast throws if value is null or not a SpeechRecognizer.
     */
    override fun set(value: Any?) {
        (this.boundReceiver as SpeechRecognition).speechRecognizer = value as SpeechRecognizer
    }


}
