/*
 * Stores one row per subscription product in the purchase_records table, with the text billing
 * gave for it.
 */
package billing2;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One subscription product as billing last described it; enabled while it can be bought.
 */
@Entity(tableName = "purchase_records")
public final class PurchaseRecord {
    public boolean enabled;
    /**
     * Because the sku is the key, each product has at most one row.
     */
    @PrimaryKey
    @NonNull
    public String sku;
    public String type;
    public String price;
    public String title;
    public String name;
    public String json;
    public String originalPrice;
    public String duration;
    public String currency;
    /**
     * The constructor does not set this, so it stays false until it is assigned.
     */
    public boolean autoRenewing;

    public PurchaseRecord(boolean enabled, @NonNull String sku, String type, String price, String title, String name,
                          String json, String originalPrice, String duration, String currency) {
        this.enabled = enabled;
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.title = title;
        this.name = name;
        this.json = json;
        this.originalPrice = originalPrice;
        this.duration = duration;
        this.currency = currency;
    }
}
