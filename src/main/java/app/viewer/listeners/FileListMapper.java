/*
 * Turns an index into the File at that position of the held list, which is kept by reference
 * rather than copied.
 */
package app.viewer.listeners;

import java.io.File;
import java.util.ArrayList;
import java.util.function.IntFunction;

public final class FileListMapper implements IntFunction {
    public final ArrayList files;

    public FileListMapper(ArrayList files) {
        this.files = files;
    }

    @Override
    public final Object apply(int index) {
        return (File) files.get(index);
    }
}
