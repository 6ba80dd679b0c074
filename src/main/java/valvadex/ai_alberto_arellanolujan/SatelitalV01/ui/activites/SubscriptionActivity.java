/*
 * Shows the subscription screen: the layout is inflated lazily into an
 * ActivitySubscriptionBinding, and a SubscriptionViewModel is obtained lazily through Koin.
 * onCreate sets the content view from the binding and observes the view model's state through an
 * ObserverAdapter wrapping a SubscriptionUpdateHandler. It then preselects the yearly plan and
 * attaches click listeners to the plan cards, close icon, restore and privacy texts and the
 * upgrade button. updatePlanSelection swaps the two checkmark icons, while selectedPlan holds the
 * chosen plan name as a plain string.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.scope.Scope;

import app.location.LocationHelper;

import app.satellite.listeners.BackOrMainClickListener;
import app.satellite.listeners.FinishOrSubscribeClickListener;
import app.satellite.listeners.LanguageOrYearlyClickListener;
import app.satellite.listeners.ShareOrStoreClickListener;
import app.satellite.listeners.SubscriptionClickListener;
import app.satellite.listeners.SubscriptionUpdateHandler;
import app.satellite.listeners.UpgradeClickListener;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

import subscription.SubscriptionViewModel;

import com.google.android.material.card.MaterialCardView;

import databinding.ActivitySubscriptionBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class SubscriptionActivity extends AppCompatActivity {
    /**
     * Nothing is created until getValue is first called in onCreate; then ViewModelStoreProvider
     * supplies the store and, if the store holds no SubscriptionViewModel yet, the Koin factory
     * builds one.
     */
    public final ViewModelLazy viewModel;
    /**
     * Inflation runs on the first getBinding call and the same binding is returned afterwards, so
     * all view references in this activity point into one view tree.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory());
    /**
     * Empty until onCreate sets it to "yearly"; updatePlanSelection never writes it, so it has to
     * be set alongside the icons.
     */
    public String selectedPlan = "";
    public static final int DEFAULT_STATE = 0;

    // Inflates the layout and binds its required views.
    public final class ViewBindingFactory extends Lambda implements Function0 {
        public ViewBindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated with no parent and attachToRoot false, so the root view comes back detached
            // and is attached later by setContentView.
            View inflate = SubscriptionActivity.this.getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
            // i always holds the ID being checked at that moment, so when a lookup returns null
            // the exception below names exactly that view; for example, if ivClose is absent, i
            // equals R.id.ivClose when the chain falls through.
            int i = R.id.abc;
            // Six views (abc, heading, illus, textView51, textView52, tv) are only checked for
            // presence; their references are not passed into the binding.
            if (((ConstraintLayout) LocationHelper.findViewByIdRecursive(inflate, R.id.abc)) != null) {
                i = R.id.btnUpgrade;
                AppCompatButton appCompatButton = (AppCompatButton) LocationHelper.findViewByIdRecursive(inflate, R.id.btnUpgrade);
                if (appCompatButton != null) {
                    i = R.id.heading;
                    if (((TextView) LocationHelper.findViewByIdRecursive(inflate, R.id.heading)) != null) {
                        i = R.id.illus;
                        if (((ImageView) LocationHelper.findViewByIdRecursive(inflate, R.id.illus)) != null) {
                            i = R.id.ivClose;
                            ImageView imageView = (ImageView) LocationHelper.findViewByIdRecursive(inflate, R.id.ivClose);
                            if (imageView != null) {
                                i = R.id.ivSelectedMonthly;
                                ImageView imageView2 = (ImageView) LocationHelper.findViewByIdRecursive(inflate, R.id.ivSelectedMonthly);
                                if (imageView2 != null) {
                                    i = R.id.ivSelectedYearly;
                                    ImageView imageView3 = (ImageView) LocationHelper.findViewByIdRecursive(inflate, R.id.ivSelectedYearly);
                                    if (imageView3 != null) {
                                        i = R.id.monthlyCard;
                                        MaterialCardView materialCardView = (MaterialCardView) LocationHelper.findViewByIdRecursive(inflate, R.id.monthlyCard);
                                        if (materialCardView != null) {
                                            i = R.id.monthlyPrice1;
                                            TextView textView = (TextView) LocationHelper.findViewByIdRecursive(inflate, R.id.monthlyPrice1);
                                            if (textView != null) {
                                                i = R.id.privaryPolicy;
                                                TextView textView2 = (TextView) LocationHelper.findViewByIdRecursive(inflate, R.id.privaryPolicy);
                                                if (textView2 != null) {
                                                    i = R.id.restore;
                                                    TextView textView3 = (TextView) LocationHelper.findViewByIdRecursive(inflate, R.id.restore);
                                                    if (textView3 != null) {
                                                        i = R.id.textView51;
                                                        if (((TextView) LocationHelper.findViewByIdRecursive(inflate, R.id.textView51)) != null) {
                                                            i = R.id.textView52;
                                                            if (((TextView) LocationHelper.findViewByIdRecursive(inflate, R.id.textView52)) != null) {
                                                                i = R.id.tv;
                                                                if (((TextView) LocationHelper.findViewByIdRecursive(inflate, R.id.tv)) != null) {
                                                                    i = R.id.yearlyCard;
                                                                    MaterialCardView materialCardView2 = (MaterialCardView) LocationHelper.findViewByIdRecursive(inflate, R.id.yearlyCard);
                                                                    if (materialCardView2 != null) {
                                                                        i = R.id.yearlyPrice1;
                                                                        TextView textView4 = (TextView) LocationHelper.findViewByIdRecursive(inflate, R.id.yearlyPrice1);
                                                                        if (textView4 != null) {
                                                                            // The inflated root itself is cast to
                                                                            // ConstraintLayout, so the layout's top element must
                                                                            // be a ConstraintLayout or this throws
                                                                            // ClassCastException.
                                                                            return new ActivitySubscriptionBinding((ConstraintLayout) inflate, appCompatButton, imageView, imageView2, imageView3, materialCardView, textView, textView2, textView3, materialCardView2, textView4);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    public static final class ViewModelFactory extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;
        public final Scope scope;

        public ViewModelFactory(ViewModelStoreOwner owner, Scope scope) {
            super(0);
            this.owner = owner;
            this.scope = scope;
        }

        @Override
        public final Object invoke() {
            // Builds a KoinViewModelFactory for the SubscriptionViewModel class, bound to the Koin
            // scope captured at construction, with null for both remaining arguments;
            // ViewModelLazy asks for it when the view model is first requested.
            return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), this.scope, null, null);
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final Object invoke() {
            ViewModelStore store = this.activity.getViewModelStore();
            // Fails at once with an exception naming viewModelStore if the activity returns null,
            // instead of passing null on to ViewModelLazy.
            Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
            return store;
        }
    }

    public SubscriptionActivity() {
        // The Koin scope is fetched during construction, before onCreate, and captured by the
        // factory; the view model itself is not created here.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactory viewModelFactory = new ViewModelFactory(this, scope);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), viewModelStoreProvider, viewModelFactory);
    }

    /**
     * For "yearly" or "monthly" the matching checkmark becomes VISIBLE and the other GONE, so
     * exactly one shows; any other value, including "" or null, leaves both icons as they were.
     */
    public final void updatePlanSelection(String plan) {
        ActivitySubscriptionBinding binding = getBinding();
        if (Intrinsics.areEqual(plan, "yearly")) {
            binding.ivSelectedYearly.setVisibility(View.VISIBLE);
            binding.ivSelectedMonthly.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(plan, "monthly")) {
            binding.ivSelectedMonthly.setVisibility(View.VISIBLE);
            binding.ivSelectedYearly.setVisibility(View.GONE);
        }
    }

    /**
     * The first call runs ViewBindingFactory and can throw if a required view is missing from the
     * layout; later calls return the cached binding.
     */
    public final ActivitySubscriptionBinding getBinding() {
        return (ActivitySubscriptionBinding) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Immersive sticky full-screen flags
        getWindow().getDecorView().setSystemUiVisibility(5894);
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so inflation happens here; every later getBinding
        // call in onCreate reuses this tree, so the listeners attach to the views actually on
        // screen.
        setContentView(getBinding().root);
        ((SubscriptionViewModel) viewModel.getValue()).state.observe(this, new ObserverAdapter(new SubscriptionUpdateHandler(this)));
        // The icons and selectedPlan are set as a pair so that the visible checkmark and the
        // stored plan agree from the start.
        updatePlanSelection("yearly");
        selectedPlan = "yearly";
        // Listeners are attached only after the binding exists and the yearly plan is preselected,
        // so any click already sees selectedPlan set to "yearly".
        getBinding().privaryPolicy.setOnClickListener(new FinishOrSubscribeClickListener(this, 1));
        getBinding().ivClose.setOnClickListener(new BackOrMainClickListener(this, 1));
        getBinding().restore.setOnClickListener(new ShareOrStoreClickListener(this, 1));
        getBinding().monthlyCard.setOnClickListener(new SubscriptionClickListener(1, this));
        getBinding().yearlyCard.setOnClickListener(new LanguageOrYearlyClickListener(this, 1));
        // The button is disabled when LocationHelper.isSubscribed reports true; this check runs
        // only here, when the activity is created.
        getBinding().btnUpgrade.setEnabled(!LocationHelper.isSubscribed(this));
        getBinding().btnUpgrade.setOnClickListener(new UpgradeClickListener(2, this));
    }
}
