package valvadex.ai_alberto_arellanolujan.SatelitalV01.db;

import androidx.room.RoomDatabase;

import billing.PurchaseStore;

/**
 * Room generates the concrete subclass, which implements the DAO accessor below.
 */
public abstract class SubscriptionDb extends RoomDatabase {
    public abstract PurchaseStore subscriptionDao();
}
