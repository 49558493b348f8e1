package app.model;

/**
 * One sender in the message store: its key ("<title> whatsmsg") and its latest message.
 */
public final class ContactItem {
    /**
     * The key as read from names, not the display name cut from it.
     */
    public String name;
    public String message;
    public String time;
    public String date;

    /**
     * The argument order matches the column order read in MessageCounter.getMessages.
     */
    public ContactItem(String name, String message, String time, String date) {
        this.name = name;
        this.message = message;
        this.time = time;
        this.date = date;
    }
}
