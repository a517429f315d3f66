// Stand-in for the Play Core review library: the review manager type.
package o7;

public interface b_2 {
}
