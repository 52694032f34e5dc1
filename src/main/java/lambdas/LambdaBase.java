package lambdas;

/**
 * Base of the function objects, recording how many arguments they take.
 */
public abstract class LambdaBase {
    public final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}
