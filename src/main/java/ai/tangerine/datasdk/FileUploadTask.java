/*
 * One upload job per data file. run reads the file and deletes it at once if the payload is empty;
 * otherwise it posts the payload through the REST sender to apiPath. Success deletes the file.
 * Failure leaves the file on disk and tells FileUploadManager to drop its path from the ongoing
 * set, so a later disk scan can queue it again. Equality is by file path, which the manager's
 * queue uses to avoid holding two tasks for one file.
 */
package ai.tangerine.datasdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;

class FileUploadTask implements Serializable, Runnable {
    private String filePath;
    /**
     * The remote path handed to the sender. Disk scans derive it from the file name with
     * FileManager.getTypeForFile.
     */
    private String apiPath;
    private Context context;
    public FileUploadTask (String filePath, String apiPath, Context context){
        this.filePath = filePath;
        this.apiPath = apiPath;
        this.context = context;
    }

    public String getFilePath(){
        return filePath;
    }

    @Override
    public void run() {
        Log.i("DataCollection", FileUploadTask.class.getSimpleName()+": posting api: "+apiPath);
        String payload = FileManager.readString(filePath,context);
        if (TextUtils.isEmpty(payload)) {
            Log.e("DataCollection", FileUploadTask.class.getSimpleName()+": empty or null file - "+filePath);
            FileManager.deleteFile(context,filePath);
            return;
        }

        // Sender that posts the payload to the api path
        Sender sender = RestApiSender.getInstance(context);

        sender.send(payload, apiPath, new UploadCallback() { //An inline implementation of callback interface
            @Override
            public void onSuccess() {
                Log.i("DataCollection", FileUploadTask.class.getSimpleName()+": success posting batch - "+filePath);
                // delete the batch if success
                if (FileManager.deleteFile(context, filePath)) {
                    Log.i("DataCollection", FileUploadTask.class.getSimpleName()+": Successfully deleted file ["+filePath+"]");
                }else{
                    Log.e("DataCollection", FileUploadTask.class.getSimpleName()+": ERR deleting the file ["+filePath+"]");
                }
            }

            @Override
            public void onFailure() {
                // The manager already exists at this point, since it polled this task from its
                // queue, so the Context-free accessor does not throw here.
                FileUploadManager.getSharedInstance().removeFromOngoing(filePath);
                Log.e("DataCollection", FileUploadTask.class.getSimpleName()+": failure posting batch - "+filePath);
            }
        });
    }

    //Adding equals to compare the file path of the object
    @Override
    public boolean equals(Object o) {
        // A task with a null or empty path equals nothing, not even a task with the same path, so
        // such tasks are never treated as duplicates.
        if (o != null) {
            FileUploadTask o1 = (FileUploadTask) o;
            String path1 = o1.getFilePath();
            String path = getFilePath();
            if (!TextUtils.isEmpty(path1) && !TextUtils.isEmpty(path)) {
                if (path1.equals(path)) {
                    return true;
                }
            }
        }
        return false;
    }
}
