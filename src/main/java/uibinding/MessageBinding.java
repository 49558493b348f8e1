package uibinding;

/**
 * Holds the purchase layout's views that the screen uses after binding; the fields are typed
 * Object and cast where they are used. The first root argument and kind are not kept.
 */
public final class MessageBinding {
    /**
     * Each field must be cast to the view type the layout really has. A wrong cast fails only
     * where it is used.
     */
    public final Object card;
    public final Object backButton;
    public final Object mainLayout;
    public final Object purchaseButton;
    public final Object linkText;

    public MessageBinding(Object root, Object card, Object backButton, Object mainLayout, Object purchaseButton,
            Object linkText, int kind) {
        this.card = card;
        this.backButton = backButton;
        this.mainLayout = mainLayout;
        this.purchaseButton = purchaseButton;
        this.linkText = linkText;
    }
}
