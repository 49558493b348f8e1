/*
 * Turns each MeasurementService call into a Parcel exchange on the client side. Each method fills
 * a Parcel from M() with its arguments in a fixed order, then hands it with an integer code to L1
 * when a result is expected or to K2 when the method returns nothing. Value-returning methods
 * decode the reply Parcel and recycle it before returning. Every method uses a different code, so
 * the code and the argument order together must match what the receiving side reads.
 */
package app.consent;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.measurement.F_2;

import java.util.List;

public final class MeasurementServiceProxy extends q5_2 implements MeasurementService{
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
    }

    @Override
    public final String getAppInstanceId(AppMetadata metadata) {
        Parcel data = M();
        F_2.c(data, metadata);
        Parcel reply = L1(data, 11);
        // readString yields null if the other side wrote a null string, and the value must be read
        // before recycle, since a recycled Parcel may be reused.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void resetData(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        F_2.c(data, metadata);
        // Unlike the getters, this reads no reply; only the code 4 tells it apart from the other
        // metadata-only calls, which use 6, 18, 20, 25 and 26.
        K2(data, 4);
    }

    @Override
    public final byte[] getRawData(EventParcel event, String name) {
        Parcel data = M();
        F_2.c(data, event);
        data.writeString(name);
        Parcel reply = L1(data, 9);
        // createByteArray returns null when a null array was written, so callers must allow a null
        // result.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void setUserProperty(UserProperty property, AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        // The property is written before the metadata; swapping these two writes would misalign
        // every field the receiver reads.
        F_2.c(data, property);
        F_2.c(data, metadata);
        K2(data, 2);
    }

    @Override
    public final void clearConditionalUserProperties(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        F_2.c(data, metadata);
        K2(data, 26);
    }

    @Override
    public final AppInstanceInfo getAppMetadata(AppMetadata metadata) {
        Parcel data = M();
        F_2.c(data, metadata);
        Parcel reply = L1(data, 21);
        // F_2.a gets the reply and AppInstanceInfo.CREATOR, and its result is cast, so the reply
        // must hold an AppInstanceInfo at this point.
        AppInstanceInfo info = (AppInstanceInfo) F_2.a(reply, AppInstanceInfo.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final void disconnect(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        F_2.c(data, metadata);
        K2(data, 6);
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty conditionalProperty, AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        F_2.c(data, conditionalProperty);
        F_2.c(data, metadata);
        K2(data, 12);
    }

    @Override
    public final List getConditionalUserPropertiesByName(String origin, String name, AppMetadata metadata) {
        Parcel data = M();
        data.writeString(origin);
        data.writeString(name);
        F_2.c(data, metadata);
        Parcel reply = L1(data, 16);
        // createTypedArrayList builds each element with ConditionalUserProperty.CREATOR and
        // returns null if the reply carried a null list.
        List createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void startUpload(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        F_2.c(data, metadata);
        K2(data, 18);
    }

    @Override
    public final void beginAdUnitExposure(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        F_2.c(data, metadata);
        K2(data, 20);
    }

    @Override
    public final void endAdUnitExposure(AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        F_2.c(data, metadata);
        K2(data, 25);
    }

    @Override
    public final void logEventsAtTime(long timestamp, String name, String origin, String appId) throws RemoteException {
        Parcel data = M();
        // The long timestamp goes first, then name, origin and appId; no AppMetadata is sent for
        // this call.
        data.writeLong(timestamp);
        data.writeString(name);
        data.writeString(origin);
        data.writeString(appId);
        K2(data, 10);
    }

    @Override
    public final List getConditionalUserProperties(String appId, String origin, String name) {
        Parcel data = M();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        Parcel reply = L1(data, 17);
        List createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void storeEvent(EventParcel event, AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        F_2.c(data, event);
        F_2.c(data, metadata);
        K2(data, 1);
    }

    @Override
    public final List getUserProperties(String appId, String origin, String name, boolean includeAll) {
        Parcel data = M();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = F_2.a;
        // The boolean travels as an int, 1 for true and 0 for false, so includeAll=true writes 1.
        data.writeInt(includeAll ? 1 : 0);
        Parcel reply = L1(data, 15);
        List createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getEventBundles(Bundle bundle, AppMetadata metadata) {
        Parcel data = M();
        // The metadata is written before the bundle here, while logEvent writes the bundle first;
        // each order must stay as it is for its own code.
        F_2.c(data, metadata);
        F_2.c(data, bundle);
        Parcel reply = L1(data, 24);
        List createTypedArrayList = reply.createTypedArrayList(EventBundle.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void logEvent(Bundle bundle, AppMetadata metadata) throws RemoteException {
        Parcel data = M();
        F_2.c(data, bundle);
        F_2.c(data, metadata);
        K2(data, 19);
    }

    @Override
    public final List getUserPropertiesByName(String origin, String name, boolean isCompanion, AppMetadata appMetaData) {
        Parcel data = M();
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = F_2.a;
        // isCompanion is encoded as 1 or 0 between the strings and the metadata, so its position
        // in the sequence matters as much as its value.
        data.writeInt(isCompanion ? 1 : 0);
        F_2.c(data, appMetaData);
        Parcel reply = L1(data, 14);
        List createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}
