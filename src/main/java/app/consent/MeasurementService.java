/*
 * Declares the calls an app makes on the measurement service across an Android Binder boundary,
 * since it extends IInterface; most of them take an AppMetadata argument, and results come back as
 * strings, byte arrays, parcelable objects or raw lists. MeasurementServiceProxy implements it by
 * packing each call into a Parcel.
 */
package app.consent;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface {

    String getAppInstanceId(AppMetadata metadata);

    /**
     * Every void method here declares RemoteException and none of the value-returning ones do, so
     * callers of the getters get no checked failure signal.
     */
    void resetData(AppMetadata metadata) throws RemoteException;

    byte[] getRawData(EventParcel event, String name);

    void setUserProperty(UserProperty property, AppMetadata metadata) throws RemoteException;

    void clearConditionalUserProperties(AppMetadata metadata) throws RemoteException;

    AppInstanceInfo getAppMetadata(AppMetadata metadata);

    void disconnect(AppMetadata metadata) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserProperty conditionalProperty, AppMetadata metadata) throws RemoteException;

    /**
     * The List results are raw; their element type is fixed only by the implementation, for
     * example ConditionalUserProperty or UserProperty in MeasurementServiceProxy.
     */
    List getConditionalUserPropertiesByName(String origin, String name, AppMetadata metadata);

    void startUpload(AppMetadata metadata) throws RemoteException;

    List getEventBundles(Bundle bundle, AppMetadata metadata);

    void logEvent(Bundle bundle, AppMetadata metadata) throws RemoteException;

    void beginAdUnitExposure(AppMetadata metadata) throws RemoteException;

    void endAdUnitExposure(AppMetadata metadata) throws RemoteException;

    void logEventsAtTime(long timestamp, String name, String origin, String appId) throws RemoteException;

    List getConditionalUserProperties(String appId, String origin, String name);

    void storeEvent(EventParcel event, AppMetadata metadata) throws RemoteException;

    List getUserPropertiesByName(String origin, String name, boolean isCompanion, AppMetadata metadata);

    List getUserProperties(String appId, String origin, String name, boolean includeAll);

}
