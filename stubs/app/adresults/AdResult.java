// Stands in for a Google Mobile Ads signal result (not served).
package app.adresults;

public class AdResult {
}
