// Stands in for the measurement SDK's consent settings: one consent value.
package app.consent;

public final class Entry {
    public final String value;

    public Entry(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
