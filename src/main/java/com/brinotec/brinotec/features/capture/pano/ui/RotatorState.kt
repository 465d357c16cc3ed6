/*
 * Lists the rotator connection phases the panorama capture UI can be in.
 */
package com.brinotec.brinotec.features.capture.pano.ui

enum class RotatorState { DISCONNECTED, SCANNING, CONNECTING, CONNECTED, ROTATING }
