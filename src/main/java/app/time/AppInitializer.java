/*
 * A single hook that receives the Application for setup work.
 */
package app.time;

import android.app.Application;

public interface AppInitializer {
    void initialize(Application app);
}
