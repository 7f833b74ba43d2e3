package ai.tangerine.jido.util;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the encoded polyline format (five-decimal precision) in which the backend sends trip
 * routes.
 */
public class PolylineDecoder {

    /**
     * Points come back in the order they were encoded. Null or empty input gives an empty list; a
     * truncated string throws StringIndexOutOfBoundsException.
     */
    public static List<LatLng> decode(String encodedPath) {
        List<LatLng> points = new ArrayList<>();
        if (encodedPath == null) {
            return points;
        }
        int index = 0;
        int length = encodedPath.length();
        int lat = 0;
        int lng = 0;
        while (index < length) {
            // Each value is a zigzag-encoded delta split into 5-bit chunks, each chunk offset by
            // 63, with 0x20 set on every chunk but the last.
            int result = 0;
            int shift = 0;
            int b;
            do {
                b = encodedPath.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            result = 0;
            shift = 0;
            do {
                b = encodedPath.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            points.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }
        return points;
    }
}
