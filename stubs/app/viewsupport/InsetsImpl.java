// Stands in for androidx.core's WindowInsetsCompat.Impl (package-private in the library): whether the insets were consumed.
package app.viewsupport;

public interface InsetsImpl {
    boolean isConsumed();
}
