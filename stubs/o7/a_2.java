// Stand-in for the Play Core review library: the review error (Play Store not found).
package o7;

public class a_2 extends Exception {
    public a_2() {
        super("Review Error: the Play Store app is either not installed or not the official version.");
    }
}
