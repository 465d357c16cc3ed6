/*
 * Extension predicates that quirks use to recognise device families, matching the manufacturer and
 * a model substring.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks

fun DeviceData.isSamsung() = isFromManufacturer("samsung")
/**
 * isModel defaults to substring matching, so any variant whose model contains "SM-A426" qualifies.
 */
fun DeviceData.isSamsungA425G() = isSamsung() && isModel("SM-A426")
fun DeviceData.isSamsungA525G() = isSamsung() && isModel("SM-A526")
fun DeviceData.isSamsungM235G() = isSamsung() && isModel("SM-M236")

fun DeviceData.isHuawei() = isFromManufacturer("huawei")
fun DeviceData.isHuaweiP20Pro() = isHuawei() &&
    (isModel("CLT-L29") || isModel("CLT-L09"))

fun DeviceData.isHuaweiP30() = isHuawei() && isModel("ELE")
fun DeviceData.isHuaweiP30Pro() = isHuawei() && isModel("VOG")

fun DeviceData.isOppo() = isFromManufacturer("oppo")
/**
 * Unlike the others, this checks no manufacturer and needs the whole model to equal "Pixel 5",
 * ignoring case.
 */
fun DeviceData.isPixel5() = isModel("Pixel 5", true)

private val xiaomiBrands = arrayOf("xiaomi", "redmi", "poco")

/**
 * True when the manufacturer equals any one of the three listed brand names, ignoring case.
 */
fun DeviceData.isXiaomiSubBrand() = xiaomiBrands.any { isFromManufacturer(it) }
