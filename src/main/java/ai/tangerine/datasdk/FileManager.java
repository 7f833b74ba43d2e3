/*
 * Builds the app-private file names for trip start, sensor batch and trip end records, and writes
 * and reads their contents. Each file holds one Java-serialized String, so readString only reads
 * what writeString wrote. getTypeForFile maps a name back to the same type strings
 * DataCollectionManager passes to FileWriteTask.
 */
package ai.tangerine.datasdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

class FileManager {
    static String FILE_PREFIX = "NEVA__";
    static String SENSOR_DATA_PREFIX = "NEVA__2DATA__";
    static String START_TRIP_PREFIX = "NEVA__1START_TRIP__";
    static String END_TRIP_PREFIX = "NEVA__3END_TRIP__";

    // unique file name
    public static String sensorDataFileName(String tripId, int batchId) {
        // For example, trip "t1" and batch 3 give NEVA__2DATA__t1_3.txt.
        return SENSOR_DATA_PREFIX+ tripId +"_"+batchId+".txt";
    }

    public static String startTripFileName(String tripId) {
        return START_TRIP_PREFIX+tripId+".txt";
    }

    public static String endTripFileName(String tripId) {
        return END_TRIP_PREFIX+tripId+".txt";
    }

    public static boolean deleteFile(Context context, String fileName) {
        return context.deleteFile(fileName);
    }

    // write
    public static boolean writeString(String fileName, String data, Context context) {
        // MODE_PRIVATE replaces any existing file of the same name. Every failure is logged and
        // returns false instead of throwing.
        try (FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(data);
            objectOutputStream.close();
            fileOutputStream.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.i("DataCollection", "FileManager: EXCEPTION: write file : fileName:"+fileName+" : FileNotFoundException");
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("DataCollection", "FileManager: EXCEPTION: write file : fileName:"+fileName+" : IOException");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("DataCollection", "FileManager: EXCEPTION: write file : fileName:"+fileName+" : Exception");
        }
        return false;
    }

    // read
    public static String readString(String fileName, Context context) {
        // Returns an empty string when the file is missing, unreadable, holds something other than
        // a String, or holds null. A missing file is logged as already uploaded.
        String dataToUpload = "";
        if(context.getFileStreamPath(fileName).exists()) {
            try (FileInputStream fileInputStream = context.openFileInput(fileName)) {
                ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
                dataToUpload = (String)objectInputStream.readObject();
                objectInputStream.close();
                fileInputStream.close();
            } catch (Exception e) {
                Log.e("DataCollection", "FileManager: EXCEPTION: read file : fileName:"+fileName);
                e.printStackTrace();
                return "";
            }
            if (dataToUpload == null) {
                Log.i("DataCollection", "FileManager: ERR: dataToUpload, from file ["+fileName+"], is null!!!");
                return "";
            }
        } else {
            Log.e("DataCollection", "FileManager: file already uploaded: fileName:"+fileName);
        }
        return dataToUpload;
    }

    public static String getTypeForFile(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            // All three prefixes begin with FILE_PREFIX and differ after it, so at most one
            // matches. For example, NEVA__1START_TRIP__x.txt gives "startTrip", while an empty or
            // unknown name gives "".
            if (fileName.startsWith(SENSOR_DATA_PREFIX)){
                return "sensorsData";
            } else if (fileName.startsWith(START_TRIP_PREFIX)) {
                return "startTrip";
            } else if (fileName.startsWith(END_TRIP_PREFIX)) {
                return "endTrip";
            }
        }
        return "";
    }
}
