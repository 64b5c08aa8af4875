/*
 * Holds four int values set in the static initializer, so other classes read them at run time
 * rather than inlining them.
 */
package f;

public final class i_2 {
    public static final int a;
    public static final int b;
    public static final int c;
    public static final int d;

    static {
        a = 2131886085;
        b = 2131886604;
        c = 2131886616;
        d = 2131886617;
    }
}
