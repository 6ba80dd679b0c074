package billing2;

import androidx.lifecycle.l0_2;

import java.util.List;

public final class SkuLists {
    public static final List<String> subscriptionSkuList;
    public static final List<String> subscriptionSkus;

    static {
        List<String> skus = l0_2.h(new String[]{"sku_monthly_sub_satellite_finder",
                "sku_yearly_sub_satellite_finder"});
        subscriptionSkus = skus;
        subscriptionSkuList = skus;
    }
}
