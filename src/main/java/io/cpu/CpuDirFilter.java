/*
 * Accepts a file only when its entire name, not just part of it, matches the stored regular
 * expression.
 */
package io.cpu;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class CpuDirFilter implements FileFilter {
    public final Pattern pattern;

    public CpuDirFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File pathname) {
        return this.pattern.matcher(pathname.getName()).matches();
    }
}
