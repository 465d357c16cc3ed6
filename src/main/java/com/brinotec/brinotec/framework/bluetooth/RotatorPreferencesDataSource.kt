/*
 * Keeps one label per rotator address, stored together as a JSON array string in
 * UserPreferences.rotatorLabels. Each public call reads and decodes the whole list, changes it,
 * then encodes it and writes it back, holding nothing in memory between calls. A stored string
 * that fails to decode counts as an empty list, so the next update replaces it with just the new
 * entry. If encoding fails, the stored value is left as it was.
 */
package com.brinotec.brinotec.framework.bluetooth

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.brinotec.brinotec.framework.managers.UserPreferences
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class RotatorPreferencesDataSource @Inject constructor(
  private val userPreferences: UserPreferences,
  @Named("DEFAULT")
  private val jsonFormat: Json
) {
  companion object {
    private const val TAG = "RotatorPreferencesDS"
  }

  fun getLabelForAddress(address: String): String? {
    val currentPrefs = getAllRotatorLabels()
    return currentPrefs.find { it.address == address }?.label
  }

  fun updateLabel(address: String, newLabel: String) {
    val currentPrefs = getAllRotatorLabels()
    val index = currentPrefs.indexOfFirst { it.address == address }
    val rotatorLabel = RotatorLabel(address, newLabel)
    // A known address is replaced at its existing position; an unknown address is appended at the
    // end.
    val updatedPrefs = if (index != -1) {
      currentPrefs.toMutableList().also { it[index] = rotatorLabel }
    } else {
      currentPrefs + rotatorLabel
    }

    updateAllRotatorLabels(updatedPrefs)
  }

  fun removeLabel(address: String) {
    val currentPrefs = getAllRotatorLabels()
    val index = currentPrefs.indexOfFirst { it.address == address }
    // Removing an address that has no label writes nothing.
    if (index != -1) {
      val newPrefs = currentPrefs.toMutableList().also {
        it.removeAt(index)
      }
      updateAllRotatorLabels(newPrefs)
    }
  }

  private fun getAllRotatorLabels(): List<RotatorLabel> {
    // A null preference means no labels have been saved yet.
    val prefsString = userPreferences.rotatorLabels ?: return emptyList()
    return fromString(prefsString)
  }

  private fun updateAllRotatorLabels(rotatorLabels: List<RotatorLabel>) {
    toString(rotatorLabels)?.let {
      userPreferences.rotatorLabels = it
    }
  }

  @Serializable
  private class RotatorLabel(val address: String, val label: String)

  private fun fromString(jsonArray: String): List<RotatorLabel> {
    return try {
      jsonFormat.decodeFromString(jsonFormat.serializersModule.serializer<List<RotatorLabel>>(), jsonArray)
    } catch (e: IllegalArgumentException) {
      LogInstrumentation.e(TAG, "Error when reading preferences", e)
      emptyList()
    }
  }

  private fun toString(labels: List<RotatorLabel>): String? {
    return try {
      jsonFormat.encodeToString(jsonFormat.serializersModule.serializer<List<RotatorLabel>>(), labels)
    } catch (e: IllegalArgumentException) {
      LogInstrumentation.e(TAG, "Error when writing preferences", e)
      null
    }
  }
}
