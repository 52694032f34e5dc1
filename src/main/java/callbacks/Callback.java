package callbacks;

/**
 * Called with an argument, giving a result.
 */
public interface Callback {
    Object invoke(CallbackArgument argument);
}
