/*
 * Lists the two cache file suffixes; toString returns the dotted suffix, such as ".json".
 */
package app.dispatch;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    private FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
