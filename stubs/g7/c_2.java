// Stand-in for the Play Core update library: the update options.
package g7;

public class c_2 {
    private final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }
}
