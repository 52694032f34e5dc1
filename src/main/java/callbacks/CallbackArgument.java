package callbacks;

/**
 * What a callback is called with.
 */
public interface CallbackArgument {
}
