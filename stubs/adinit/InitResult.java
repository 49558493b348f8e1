// Stands in for Google Mobile Ads' InitializationStatus (GMA is not served): no adapter is ready.
package adinit;

public final class InitResult {
}
