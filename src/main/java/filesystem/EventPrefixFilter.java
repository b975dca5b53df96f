/*
 * Accepts any file name that starts with "event", whatever it ends with, through one shared
 * instance.
 */
package filesystem;

import java.io.File;
import java.io.FilenameFilter;

public final class EventPrefixFilter implements FilenameFilter {

    public static final EventPrefixFilter INSTANCE = new EventPrefixFilter();

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith("event");
    }

}
