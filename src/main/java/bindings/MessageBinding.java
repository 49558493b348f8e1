package bindings;

/**
 * Holds the support form layout's views; the fields are typed Object and cast where they are used.
 * The layout slot and kind arguments are not kept.
 */
public final class MessageBinding {
    public final Object root;
    public final Object backButton;
    public final Object submitButton;
    public final Object nameInput;
    public final Object messageInput;

    public MessageBinding(Object root, Object backButton, Object submitButton, Object nameInput, Object messageInput,
            Object mainLayout, int kind) {
        // No view is null-checked here; a missing view only fails where a caller casts and uses
        // it.
        this.root = root;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.messageInput = messageInput;
    }
}
