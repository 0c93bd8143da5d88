/*
 * Holds the string names of MoEngage events: in-app shown, closed, click and message; notification
 * received, clicked, cleared and redirection; geofence hits, app in background and token received.
 * Each value equals its field name.
 */
package com.norsanix.app.nativemodules.moengage;

public class MoEngageConstants {
    /**
     * These fields are static but not final, so they are not compile-time constants and are read
     * at runtime.
     */
    public static String MoEngageInAppShown = "MoEngageInAppShown";
    public static String MoEngageInAppClosed = "MoEngageInAppClosed";
    public static String MoEngageInAppClick = "MoEngageInAppClick";
    public static String MoEngageNotificationReceived = "MoEngageNotificationReceived";
    public static String MoEngageNotificationClicked = "MoEngageNotificationClicked";
    public static String MoEngageAppInBackGround = "MoEngageAppInBackGround";
    public static String MoEngageGeofenceHit = "MoEngageGeofenceHit";
    public static String MoEngageNotificationRedirection = "MoEngageNotificationRedirection";
    public static String MoEngageNotificationCleared = "MoEngageNotificationCleared";
    public static String MoEngageAppTokenReceived = "MoEngageAppTokenReceived";
    public static String MoEngageInAppMessage = "MoEngageInAppMessage";
}
