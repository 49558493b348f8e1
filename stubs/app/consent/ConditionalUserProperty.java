// Stands in for the measurement SDK's parcel of a conditional user property: its values in a Bundle.
package app.consent;

import android.os.Bundle;
import android.os.Parcelable;

public final class ConditionalUserProperty extends ParcelData {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = creator(ConditionalUserProperty::new, ConditionalUserProperty[]::new);

    public ConditionalUserProperty(Bundle values) {
        super(values);
    }
}
