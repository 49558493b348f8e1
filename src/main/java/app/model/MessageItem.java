package app.model;

/**
 * One stored message of a sender; active is "true" for a message the sender deleted.
 */
public final class MessageItem {
    public String name;
    public String message;
    public String time;
    public String date;
    /**
     * Stored as the text "true" or "false", like the messages column, so compare it as a string.
     */
    public String active;

    public MessageItem(String name, String message, String time, String date, String active) {
        this.name = name;
        this.message = message;
        this.time = time;
        this.date = date;
        this.active = active;
    }
}
