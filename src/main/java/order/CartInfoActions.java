package order;

/**
 * Long-click actions of an abandoned cart's info card: copy the customer's name, phone, e-mail or
 * the cart's comment.
 * Written from its callers (the click groups that forward those long clicks).
 */
public interface CartInfoActions {
    void onNameLongClick();

    void onPhoneLongClick();

    void onEmailLongClick();

    void onCommentLongClick();
}
