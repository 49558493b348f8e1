// Stands in for the measurement SDK's parcel of an event: its values in a Bundle.
package app.consent;

import android.os.Bundle;

public final class EventParcel extends ParcelData {
    public EventParcel(Bundle values) {
        super(values);
    }
}
