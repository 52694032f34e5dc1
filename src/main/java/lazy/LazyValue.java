package lazy;

import functions.Resolver;

/**
 * A value computed by its resolver on the first read and kept after that.
 */
public final class LazyValue {
    private Resolver resolver;
    private Object value;

    public LazyValue(Resolver resolver) {
        this.resolver = resolver;
    }

    public Object getValue() {
        if (resolver != null) {
            value = resolver.resolve();
            resolver = null;
        }
        return value;
    }
}
