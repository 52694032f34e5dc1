// Stand-in for the constraint solver's optimisation flags: the level is a bit set.
package widgets;

public final class OptimizationFlags {
    private OptimizationFlags() {
    }

    public static boolean isEnabled(int level, int flag) {
        return (level & flag) == flag;
    }
}
