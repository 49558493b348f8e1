// Stands in for the measurement SDK's app metadata parcel: the app id and whether it is the full set.
package app.consent;

import android.os.Bundle;

public final class AppMetadata extends ParcelData {
    public AppMetadata(String appId, boolean full) {
        super(new Bundle());
        values.putString("app_id", appId);
        values.putBoolean("full", full);
    }

    public String getId() {
        return values.getString("app_id");
    }
}
