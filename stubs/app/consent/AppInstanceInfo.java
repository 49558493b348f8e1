// Stands in for the measurement SDK's parcel of the app instance info: its values in a Bundle.
package app.consent;

import android.os.Bundle;
import android.os.Parcelable;

public final class AppInstanceInfo extends ParcelData {
    public static final Parcelable.Creator<AppInstanceInfo> CREATOR = creator(AppInstanceInfo::new, AppInstanceInfo[]::new);

    public AppInstanceInfo(Bundle values) {
        super(values);
    }
}
