/*
 * Identifies the client platform: Android, iOS or PC.
 */
package app.filecache;

public enum Platform {

    ANDROID, IOS, PC
}
