/*
 * Cuts text into blocks of the given size, joined by single spaces. The last block may be shorter,
 * and empty text gives "".
 */
package enfc.metro.tools;

/**
 * Card numbers in groups: SString("6222021234", 4) gives "6222 0212 34".
 */
public class SplitString {
    public static String SString(String text, int group) {
        StringBuilder out = new StringBuilder();
        // Stepping i by group puts each block start at a multiple of group; for example, 10
        // characters in groups of 4 start at 0, 4 and 8.
        for (int i = 0; i < text.length(); i += group) {
            if (i > 0) {
                out.append(' ');
            }
            out.append(text, i, Math.min(text.length(), i + group));
        }
        return out.toString();
    }
}
