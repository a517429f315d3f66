// Stand-in for the material dialogs library: which button was pressed.
package n2;

public enum b_2 {
    POSITIVE,
    NEGATIVE
}
