package ua.ixrorex.ams.pro.messages;

/**
 * Card of action tiles. Listeners receive tile updates while they are registered.
 */
public interface CtaCard {

    public abstract void addListener(CtaStateListener ctastatelistener);

    public abstract MatrixCardTheme getCardStyle();

    public abstract String getId();

    public abstract CtaItem[] getItems();

    public abstract void removeListener(CtaStateListener ctastatelistener);

    public abstract void scheduleShown(String as[]);
}
