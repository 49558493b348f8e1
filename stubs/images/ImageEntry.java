// Stands in for the application module of an unidentified SDK's component (not served): the application it provides.
package images;

import android.app.Application;

public class ImageEntry {
    public Application application;
}
