// Stand-in for the constraint solver's table of behaviour ordinals: behaviours 1 fixed, 2 wrap
// content, 3 match constraint and 4 match parent give 0 to 3, anything else -1.
package solver;

public final class Ordinals {
    private Ordinals() {
    }

    public static int indexOf(int behaviour) {
        return behaviour >= 1 && behaviour <= 4 ? behaviour - 1 : -1;
    }
}
