package settings;

/**
 * What PurchaseStore.getSettings answers: how many subscription records are stored and how many
 * of them can be bought.
 */
public final class PurchaseSettings {
    public int records;
    public int enabled;
}
