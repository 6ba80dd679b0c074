/*
 * Holds the two subscription product IDs; both fields share one list, whose order matters because
 * callers read indices 0 and 1.
 */
package billing2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SkuLists {
    public static final List<String> subscriptionSkuList;
    public static final List<String> subscriptionSkus;

    static {
        List<String> skus = CollectionsKt.listOf(new String[]{"sku_monthly_sub_satellite_finder",
                "sku_yearly_sub_satellite_finder"});
        subscriptionSkus = skus;
        subscriptionSkuList = skus;
    }
}
