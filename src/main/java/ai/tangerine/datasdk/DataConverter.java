package ai.tangerine.datasdk;

import java.util.ArrayList;

/**
 * Prepares collected rows for a payload file.
 */
class DataConverter {

    /**
     * Returns a new list of copied rows, since the caller clears its own list while the file is
     * still being written on another thread. Empty slots, such as location values before the first
     * fix, become 0.
     */
    public static ArrayList<Object[]> convert(ArrayList<Object[]> rows) {
        ArrayList<Object[]> converted = new ArrayList<>(rows.size());
        for (Object[] row : rows) {
            Object[] copy = ArrayHelper.copyOf(row);
            for (int i = 0; i < copy.length; i++) {
                if (copy[i] == null) {
                    copy[i] = 0;
                }
            }
            converted.add(copy);
        }
        return converted;
    }
}
