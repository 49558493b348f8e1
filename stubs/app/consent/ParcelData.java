// Stands in for the measurement SDK's parcelable records (app metadata, events, user properties): each carries its values in a Bundle.
package app.consent;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;
import java.util.function.IntFunction;

public class ParcelData implements Parcelable {
    public final Bundle values;

    public ParcelData(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    static <T> Parcelable.Creator<T> creator(Function<Bundle, T> make, IntFunction<T[]> array) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return make.apply(source.readBundle(ParcelData.class.getClassLoader()));
            }

            @Override
            public T[] newArray(int size) {
                return array.apply(size);
            }
        };
    }
}
