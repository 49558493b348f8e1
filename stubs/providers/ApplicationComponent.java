// Stands in for the application component of an unidentified SDK (not served): built on the application.
package providers;

import android.app.Application;

public class ApplicationComponent {
    public final Application application;

    public ApplicationComponent(Application application) { this.application = application; }
}
