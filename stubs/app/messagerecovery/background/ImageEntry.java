// Stands in for Firebase Sessions' event transformer (not served).
package app.messagerecovery.background;

public final class ImageEntry {
    public final Object owner;
    public final int kind;

    public ImageEntry(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
