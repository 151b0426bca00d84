package ua.ixrorex.ams.pro.messages;

import com.avast.android.billing.api.model.screen.IScreenTheme;

/**
 * This interface connects type of a screen with type of a theme which can be applied to it.
 *
 * @param <ThemeT> a type of screen specific screen theme.
 */
public interface ThemedScreen<ThemeT extends IScreenTheme> {
}
