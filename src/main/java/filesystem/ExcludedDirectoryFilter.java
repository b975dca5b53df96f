/*
 * Accepts only directories whose name is not an exact, case-sensitive match for the name given at
 * construction; plain files always fail.
 */
package filesystem;

import java.io.File;
import java.io.FileFilter;

public final class ExcludedDirectoryFilter implements FileFilter {

    public final String excludedName;

    public ExcludedDirectoryFilter(String name) {
        excludedName = name;
    }

    @Override
    public final boolean accept(File pathname) {
        return pathname.isDirectory() && !pathname.getName().equals(excludedName);
    }

}
