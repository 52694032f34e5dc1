package functions;

/**
 * Computes a value on demand.
 */
public interface Resolver {
    Object resolve();
}
