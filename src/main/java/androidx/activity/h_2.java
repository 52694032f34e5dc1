package androidx.activity;

public final class h_2 {
    /**
     * The two strings joined.
     */
    public static String l(String first, String second) {
        return first + second;
    }
}
