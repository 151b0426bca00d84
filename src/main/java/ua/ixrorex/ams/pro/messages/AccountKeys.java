package ua.ixrorex.ams.pro.messages;

import java.util.Locale;

public class AccountKeys {

    /**
     * Create an account key, that is essentially an identifier that is the same for all instances
     * of the same account.
     *
     * @param brand Account brand
     * @param email Email of the account
     * @return Account key.
     */
    public static String makeKey(AccountBrand brand, String email) {
        Locale locale = Locale.getDefault();
        return "B:" + brand.toString().toLowerCase(locale) + "::" + email.toLowerCase(locale);
    }

    public static String parseKey(String key) {
        if (!key.contains("::")) {
            return key;
        }
        // A key with more than one "::" comes back unchanged.
        String[] parts = key.split("::");
        if (parts.length != 2)
            return key;

        return parts[1];
    }

}
