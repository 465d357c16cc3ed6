/*
 * Events FastRotatorManager sends its owner: connection, disconnection, rotation start and finish,
 * and a battery level taken from a device notification.
 */
package com.brinotec.brinotec.framework;

public interface FastRotatorManagerDelegate {

    void FastRotatorManagerConnectedToRotator();
    void FastRotatorManagerDisconnectedFromRotator();
    void FastRotatorManagerStartedRotating();
    void FastRotatorManagerFinishedRotating();
    void FastRotatorManagerBatteryStatus(int batteryLevel);
}
