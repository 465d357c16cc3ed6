/*
 * Extension helpers that classify GATT services and characteristics by substrings of their UUID
 * text. They also read reply fields from a characteristic's value bytes: index 1 selects the reply
 * kind and index 2 holds the battery level.
 */
@file:JvmName("BluetoothRotatorKt")

package com.brinotec.brinotec.features.capture.rotator.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.brinotec.brinotec.features.capture.rotator.BatteryLevel

fun BluetoothGattService.isValidService(): Boolean {
    return uuid.toString().contains("ff12")
}

fun BluetoothGattCharacteristic.isWrite(): Boolean {
    return uuid.toString().contains("ff01")
}

fun BluetoothGattCharacteristic.isRead(): Boolean {
    return uuid.toString().contains("ff02")
}

fun BluetoothGattCharacteristic.isReceivedCommand(): Boolean {
    // A null value or one shorter than two bytes throws here.
    return value[1] == 0x0D.toByte()
}

fun BluetoothGattCharacteristic.isCompletedCommand(): Boolean {
    return value[1] == 0x0E.toByte()
}

val BluetoothGattCharacteristic.batteryLevel: BatteryLevel
    get() = BatteryLevel(value[2].toInt())

/**
 * The characteristic's value as hex bytes, e.g. "55 0D 64", for logging.
 */
fun BluetoothGattCharacteristic.print(): String =
    value?.joinToString(" ") { "%02X".format(it) } ?: ""
