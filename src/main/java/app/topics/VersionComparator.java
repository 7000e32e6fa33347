/*
 * Stateless shared comparator over String keys. Each key must start with an integer, or parseInt
 * throws NumberFormatException.
 */
package app.topics;

import java.util.Comparator;

public final class VersionComparator implements Comparator {
    public static final VersionComparator INSTANCE = new VersionComparator();

    // Orders keys by their numeric prefix before '_'
    @Override
    public final int compare(Object o1, Object o2) {
        String s1 = (String) o1, s2 = (String) o2;
        String v1 = s1.split("_")[0];
        String v2 = s2.split("_")[0];
        // Comparing "10_b" with "9_a" gives 1, so "9_a" sorts first; keys with equal prefixes
        // compare as equal.
        int difference = Integer.parseInt(v1) - Integer.parseInt(v2);
        return difference;
    }

}
