/*
 * Launches share and mail chooser intents through ShareCompat, and each launcher returns quietly
 * when no activity can handle the intent. Also looks up approximate coordinates for the country of
 * the device's first locale in a bundled JSON raw resource. The suspend lookup has a
 * ListenableFuture wrapper for Java callers and yields null for a missing locale, an unknown
 * region or any read or parse failure. isValidContextForGlide checks whether a Context's activity
 * is still alive.
 */
package com.brinotec.brinotec.framework.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import androidx.concurrent.futures.SuspendToFutureAdapter
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.os.ConfigurationCompat
import com.google.android.gms.maps.model.LatLng
import com.google.common.util.concurrent.ListenableFuture
import com.brinotec.brinotec.R
import com.brinotec.brinotec.extensions.findActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source
import org.json.JSONObject
import java.io.File

object NodalUtils {

    @JvmStatic
    fun shareFiles(activity: Activity, text: CharSequence?, files: Collection<File>) {

        try {
            val builder = ShareCompat.IntentBuilder(activity).apply {
                for (file in files) {
                    // Each file is shared as a content URI built under the fixed provider
                    // authority rather than as a raw file path.
                    addStream(
                        FileProvider.getUriForFile(
                            activity,
                            "com.brinotec.brinotec.provider",
                            file
                        )
                    )
                }

                text?.let {
                    setText(it)
                }

            }

            builder.setType("*/*")
                .setChooserTitle(com.brinotec.brinotec.core.R.string.Share)
                .startChooser()
        } catch (e: ActivityNotFoundException) {
            // If no app can handle the chooser, the share is dropped without any feedback.
            return
        }
    }

    @JvmStatic
    fun shareText(activity: Activity, subject: String?, text: CharSequence) {

        try {
            val builder = ShareCompat.IntentBuilder(activity).apply {
                setType("text/plain");

                subject?.let {
                    setSubject(it)
                }

                setText(text)
            }

            builder.setChooserTitle(com.brinotec.brinotec.core.R.string.ShareLink)
                .startChooser()
        } catch (e: ActivityNotFoundException) {
            return
        }
    }

    /**
     * Takes the first locale's country, lowercases it (for example "DE" becomes "de") and uses it
     * as a key into the JSON object, whose entries hold "lat" and "long" as strings.
     */
    suspend fun getLatLngOfCountry(context: Context): LatLng? {
        // Skip map things if no locale is available
        val languageLocale = ConfigurationCompat.getLocales(context.resources.configuration).get(0) ?: return null

        // The ISO 3166-1 2 letter region code is the product of locale.getCountry()
        val regionCode = languageLocale.country.lowercase()

        // Only two-letter region codes can be looked up
        if (regionCode.length != 2) {
            // A locale without a region, such as plain "en", has an empty country, so the lookup
            // stops here with null.
            return null
        }

        // Reading the resource and parsing the JSON both happen on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                @Suppress("BlockingMethodInNonBlockingContext")
                context.resources.openRawResource(R.raw.region_coord_mapping)
                    .source()
                    .buffer()
                    .use { bufferReader ->
                        val fileAsString: String = bufferReader.readUtf8()
                        // optJSONObject gives null when the key is absent or not an object, which
                        // leads to a null result.
                        val regionCoordObj = JSONObject(fileAsString).optJSONObject(regionCode)

                        if (regionCoordObj != null) {
                            // A missing field or a non-numeric string throws here, and the catch
                            // below turns that into null.
                            LatLng(
                                regionCoordObj.getString("lat").toDouble(),
                                regionCoordObj.getString("long").toDouble()
                            )
                        } else {
                            null
                        }
                    }
            } catch (e: Exception) {
                null
            }
        }
    }

    @JvmStatic
    fun getLatLngOfCountryAsync(context: Context): ListenableFuture<LatLng?> {
        // The future completes with the same nullable result as the suspend call.
        return SuspendToFutureAdapter.launchFuture {
            getLatLngOfCountry(context)
        }
    }

    @JvmStatic
    fun openMailComposer(
        context: Context,
        mailClientChooserTitle: CharSequence?,
        emailAddress: String,
        emailSubject: String?,
        emailContent: CharSequence?
    ) {
        try {
            val builder = ShareCompat.IntentBuilder(context).apply {
                setType("message/rfc822")
                setEmailTo(arrayOf(emailAddress))
                setSubject(emailSubject)
                setText(emailContent)
            }

            builder
                .setChooserTitle(mailClientChooserTitle)
                .startChooser()
        } catch (e: ActivityNotFoundException) {
            return
        }
    }

    @JvmStatic
    fun isValidContextForGlide(context: Context?): Boolean {
        return if (context != null) {
            val activity = context.findActivity()
            // A context with no activity in its chain counts as valid. With an activity, it is
            // valid only while the activity is neither destroyed nor finishing, since && binds
            // tighter than ||.
            activity == null || !activity.isDestroyed && !activity.isFinishing
        } else false
    }
}
