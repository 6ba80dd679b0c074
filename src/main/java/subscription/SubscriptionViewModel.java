package subscription;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import billing2.SubscriptionRepository;

/**
 * The subscription screen's view model: the products billing offers, and the purchase of a plan.
 */
public final class SubscriptionViewModel extends ViewModel {
    public final SubscriptionRepository repository;
    public final LiveData<List<ProductDetails>> state;

    public SubscriptionViewModel(SubscriptionRepository repository) {
        this.repository = repository;
        this.state = repository.products;
    }

    public final boolean buy(Activity activity, String plan) {
        return repository.buy(activity, plan);
    }
}
