package b9;

public class a_2 {

    /** The text with its first letter upper-cased, e.g. "samsung" gives "Samsung". */
    public static String a(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
