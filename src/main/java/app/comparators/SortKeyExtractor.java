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
    // The store writes these fields in the device locale.
    private final SimpleDateFormat format;

    public SortKeyExtractor(int kind) {
        this.kind = kind;
        // The pattern must match the string key() builds for the same kind; for 12 that is the
        // date, one space, then the time.
        this.format = new SimpleDateFormat(kind == 13 ? "h:mm a" : kind == 14 ? "d MMM yyyy" : "d MMM yyyy h:mm a", Locale.getDefault());
    }

    @Override
    public int compare(ContactItem first, ContactItem second) {
        // Comparing second to first gives descending order, so the Long.MIN_VALUE key of an
        // unparseable value lands last.
        return Long.compare(key(second), key(first));
    }

    // A value that does not parse sorts last.
    private long key(ContactItem item) {
        String value = kind == 13 ? item.time : kind == 14 ? item.date : item.date + " " + item.time;
        try {
            // A null date or time reaches parse only for kinds 13 and 14; for 12 the join turns
            // null into the text "null", which fails to parse.
            return format.parse(value).getTime();
        } catch (ParseException | NullPointerException e) {
            return Long.MIN_VALUE;
        }
    }
}
