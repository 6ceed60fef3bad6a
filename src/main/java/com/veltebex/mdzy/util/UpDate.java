package com.veltebex.mdzy.util;

/**
 * Compares version names such as "1.2.10" part by part.
 */
public class UpDate {

    /**
     * Returns 1 when version1 is newer than version2, -1 when it is older and 0 when both are the
     * same. Parts are compared as numbers when both are digits, otherwise as text; a missing part
     * counts as 0, so "1.2" equals "1.2.0".
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            String part1 = i < parts1.length ? parts1[i] : "0";
            String part2 = i < parts2.length ? parts2[i] : "0";
            int result;
            if (part1.matches("\\d{1,18}") && part2.matches("\\d{1,18}")) {
                result = Long.compare(Long.parseLong(part1), Long.parseLong(part2));
            } else {
                result = part1.compareTo(part2);
            }
            if (result != 0) {
                return result > 0 ? 1 : -1;
            }
        }
        return 0;
    }
}
