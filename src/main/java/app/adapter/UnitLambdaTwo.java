package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Shared zero-argument callback that does nothing and returns Unit.
 */
public final class UnitLambdaTwo extends Lambda implements Function0 {

    public UnitLambdaTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {

        return Unit.INSTANCE;
    }
    public static final UnitLambdaTwo INSTANCE = new UnitLambdaTwo();
}
