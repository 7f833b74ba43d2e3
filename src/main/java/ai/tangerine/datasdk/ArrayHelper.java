package ai.tangerine.datasdk;

import java.util.Arrays;

class ArrayHelper {

    /**
     * Shallow copy of the same length, so later writes to the source do not reach the copy.
     */
    public static Object[] copyOf(Object[] values) {
        return Arrays.copyOf(values, values.length);
    }
}
