/*
 * Returns the device's default language code if the app supports it, and English otherwise.
 */
package app.ui;

import java.util.Locale;

public final class LocaleUtils {
    public static String getAppLanguage() {
        String language = Locale.getDefault().getLanguage();
        // The supported codes are es, en, de, pt, it, ru and fr; a device set to ja, for example,
        // gets en.
        if (!language.equals("es") && !language.equals("en")
                && !language.equals("de") && !language.equals("pt") &&
                !language.equals("it") && !language.equals("ru") && !language.equals("fr"))
            language = "en";

        return language;
    }
}
