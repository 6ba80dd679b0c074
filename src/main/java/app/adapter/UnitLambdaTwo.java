/*
 * A separate type with the same no-op shape: a callback taking no arguments that only returns
 * Unit.INSTANCE, shared through INSTANCE.
 */
package app.adapter;

import functions.Callback;
import internal.Lambda;
import lang.Unit;

public final class UnitLambdaTwo extends Lambda implements Callback {

    public UnitLambdaTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {

        return Unit.INSTANCE;
    }
    public static final UnitLambdaTwo INSTANCE = new UnitLambdaTwo();
}
