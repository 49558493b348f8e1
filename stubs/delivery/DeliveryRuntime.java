// Stands in for Firebase datatransport's runtime (not served): there is no backend, so a sent event is dropped.
package delivery;

import analytics.EventParcel;
import app.messagerecovery.background.ImageEntry;
import transport.PayloadEnvelope;
import transport.PayloadFormat;
import transport.SenderFactory;

public class DeliveryRuntime implements SenderFactory {
    public Sender getSender(String name, PayloadFormat format, ImageEntry transformer) {
        return (event, callback) -> { };
    }

    public interface Sender {
        void send(PayloadEnvelope event, EventParcel callback);
    }
}
