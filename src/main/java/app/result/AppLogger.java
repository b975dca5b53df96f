/*
 * Logging contract with info, warn and error calls that take format arguments, plus named channels
 * returned as TimberLogger.
 */
package app.result;

import app.logging.TimberLogger;

public interface AppLogger {
    void info(String message, Object... args);

    void error(Throwable throwable, String message, Object... args);

    TimberLogger getChannel(String channelName);

    void warn(Throwable throwable, String message, Object... args);
}
