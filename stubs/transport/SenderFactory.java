// Stands in for Firebase datatransport's TransportFactory (not served).
package transport;

/**
 * Declares no methods, unlike datatransport's TransportFactory, which declares getTransport.
 */
public interface SenderFactory {
}
