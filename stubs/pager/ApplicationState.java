// Stands in for a provider result of an unidentified SDK's component (not served): the application it was given.
package pager;

import android.app.Application;

public final class ApplicationState {
    public final Application application;

    public ApplicationState(Application application) { this.application = application; }
}
