package ai.tangerine.datasdk.speed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A reverse-geocode answer with speed limits: one record per address found, nearest first.
 */
public class SpeedRecordBatch {
    @SerializedName("addresses")
    public List<SpeedRecord> speedRecords;
}
