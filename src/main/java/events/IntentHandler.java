package events;

import android.content.Intent;

/**
 * Receives the intents a registered broadcast receiver forwards to it.
 */
public interface IntentHandler {
    void handle(Intent intent);
}
