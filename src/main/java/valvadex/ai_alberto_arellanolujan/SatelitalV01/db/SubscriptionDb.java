/*
 * Room database at schema version 1, with schema export off, whose only table is built from
 * PurchaseRecord and reached through the PurchaseStore DAO that subscriptionDao returns.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import billing2.PurchaseRecord;

import billing.PurchaseStore;

@Database(entities = {PurchaseRecord.class}, version = 1, exportSchema = false)
public abstract class SubscriptionDb extends RoomDatabase {
    public abstract PurchaseStore subscriptionDao();
}
