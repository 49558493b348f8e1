// Stands in for Glide's Options (final in the library) as the merged callbacks pass it to an encoder: unused options.
package app.encoder;

public final class EncodeOptions {
}
