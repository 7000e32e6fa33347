/*
 * Stateless, so the one INSTANCE can be shared by every sort.
 */
package app.topics;

import java.util.Comparator;

/**
 * Orders crossMarketing keys by the number they hold ("all2" before "all10"), then by their text.
 * A key without digits counts as 0.
 */
public final class KeyComparator implements Comparator<String> {
    public static final KeyComparator INSTANCE = new KeyComparator();

    @Override
    public final int compare(String k1, String k2) {
        // A tie on the number falls back to String.compareTo, so "all1" sorts before "ios1".
        int difference = Long.compare(number(k1), number(k2));
        return difference != 0 ? difference : k1.compareTo(k2);
    }

    private static long number(String key) {
        String digits = key.replaceAll("\\D", "");
        // All the digits are joined, so "a1b2" gives 12. Only the first 18 are read, and an
        // 18-digit number always fits in a long, so parseLong cannot overflow.
        return digits.isEmpty() ? 0 : Long.parseLong(digits.substring(0, Math.min(digits.length(), 18)));
    }
}
