// Stands in for the measurement SDK's parcel of an event bundle: its values in a Bundle.
package app.consent;

import android.os.Bundle;
import android.os.Parcelable;

public final class EventBundle extends ParcelData {
    public static final Parcelable.Creator<EventBundle> CREATOR = creator(EventBundle::new, EventBundle[]::new);

    public EventBundle(Bundle values) {
        super(values);
    }
}
