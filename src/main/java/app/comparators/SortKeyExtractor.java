package app.comparators;

import app.model.ContactItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders senders newest first, by the key the kind names: 13 the time of the latest message, 14
 * its date, 12 date and time together.
 */
public final class SortKeyExtractor implements Comparator<ContactItem> {
    public final int kind;

    public SortKeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ContactItem first, ContactItem second) {
        return Long.compare(key(second), key(first));
    }

    private long key(ContactItem item) {
        switch (this.kind) {
            case 13:
                return parse("h:mm a", item.time);
            case 14:
                return parse("d MMM yyyy", item.date);
            default:
                return parse("d MMM yyyy h:mm a", item.date + " " + item.time);
        }
    }

    // The store writes these fields in the device locale; a value that does not parse sorts last.
    private static long parse(String pattern, String value) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(value).getTime();
        } catch (ParseException | NullPointerException e) {
            return Long.MIN_VALUE;
        }
    }
}
