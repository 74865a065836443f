/*
 * Logging contract with tagged info, warn and error levels plus a loggability check.
 */
package app.filecache;

public interface Logger {

    void info(String tag, String msg);

    boolean isLoggable();

    void warn(String tag, String msg);

    void error(String tag, String msg, Throwable throwable);
}
