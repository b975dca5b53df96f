/*
 * Orders files by the first EventFileStore.NAME_PREFIX_LENGTH characters of their names, so names
 * that differ only after that prefix compare equal.
 */
package filesystem;

import java.io.File;
import java.util.Comparator;

public final class PrefixNameComparator implements Comparator<File> {

    public static final PrefixNameComparator INSTANCE = new PrefixNameComparator();

    // Compares only the fixed-length leading part of the file names.
    @Override
    public final int compare(File o1, File o2) {
        final String s1, s2;
        // substring throws StringIndexOutOfBoundsException for any name shorter than the prefix
        // length.
        s1 = o1.getName().substring(0, EventFileStore.NAME_PREFIX_LENGTH);
        s2 = o2.getName().substring(0, EventFileStore.NAME_PREFIX_LENGTH);
        return s1.compareTo(s2);
    }

}
