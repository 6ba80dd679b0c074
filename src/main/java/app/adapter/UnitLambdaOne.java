package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Shared zero-argument callback that does nothing and returns Unit.
 */
public final class UnitLambdaOne extends Lambda implements Function0 {

    public UnitLambdaOne() {
        super(0);
    }

    @Override
    public final Object invoke() {

        return Unit.INSTANCE;
    }
    public static final UnitLambdaOne INSTANCE = new UnitLambdaOne();
}
