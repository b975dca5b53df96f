/*
 * Orders files by name in descending, case-sensitive order by comparing the second name against
 * the first, so "event2" sorts before "event1".
 */
package filesystem;

import java.io.File;
import java.util.Comparator;

public final class ReverseNameComparator implements Comparator<File> {

    public static final ReverseNameComparator INSTANCE = new ReverseNameComparator();

    @Override
    public final int compare(final File o1, final File o2) {
        return o2.getName().compareTo(o1.getName());
    }
}
