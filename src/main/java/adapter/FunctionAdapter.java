/*
 * Lets a UnaryFunction act as a Callback: invoke passes the callback argument straight to the
 * wrapped function's apply and returns its result.
 */
package adapter;

import callbacks.Callback;
import callbacks.CallbackArgument;
import functions.UnaryFunction;

public final class FunctionAdapter implements Callback {
    public final UnaryFunction function;

    public FunctionAdapter(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final Object invoke(CallbackArgument argument) {
        return this.function.apply(argument);
    }
}
