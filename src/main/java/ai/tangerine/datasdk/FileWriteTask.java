/*
 * Writes one JSON payload to filePath. Only when the write reports success does it queue a
 * FileUploadTask that pairs the file with remoteName as its API path; a failed write queues
 * nothing.
 */
package ai.tangerine.datasdk;

import android.content.Context;
import android.util.Log;

import ai.tangerine.datasdk.model.JsonPayload;

/**
 * Writes a data batch to a file and submits an upload task when the write succeeds.
 */
class FileWriteTask implements Runnable {
    private JsonPayload payload;
    private String filePath;
    private String remoteName;
    private Context context;
    public FileWriteTask(String filePath, JsonPayload payload, final String remoteName, Context context){
        this.payload = payload;
        this.filePath= filePath;
        this.remoteName= remoteName;
        this.context = context;
    }

    @Override
    public void run() {
        boolean status = FileManager.writeString(filePath,payload.toJson(),context);
        Log.i("DataCollection", FileWriteTask.class.getSimpleName()+": Writing to:"+filePath+" : status: "+status);
        if (status) {
            FileUploadTask task = new FileUploadTask(filePath, remoteName, context);
            // sharedInstance creates the manager on first use, and submitTask starts it if it is
            // stopped.
            FileUploadManager.sharedInstance(context).submitTask(task);
        }
    }
}
