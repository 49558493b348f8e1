// Stands in for the measurement SDK's parcel of a user property: its values in a Bundle.
package app.consent;

import android.os.Bundle;
import android.os.Parcelable;

public final class UserProperty extends ParcelData {
    public static final Parcelable.Creator<UserProperty> CREATOR = creator(UserProperty::new, UserProperty[]::new);

    public UserProperty(Bundle values) {
        super(values);
    }
}
