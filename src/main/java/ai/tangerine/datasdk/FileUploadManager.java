/*
 * Keeps one queue of file upload tasks and drains it from an RxJava interval, running at most one
 * task per tick while the active network reports connected. Tasks come from submitTask and from
 * batchRemainingFiles, which scans the app's private files for data-file names and queues up to 20
 * per pass. ongoingFiles holds paths already handed to a task so that rescans skip them, and a
 * failed upload frees its path for a later rescan. hasPendingBatch marks files left on disk, and a
 * tick rescans when the queue drains with it set. After five idle minutes with an empty queue,
 * stop tears the timer down.
 */
package ai.tangerine.datasdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import ai.tangerine.datasdk.mqtt.MqttManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Manages the upload task queue and runs the queued file upload tasks one at a time on a background timer.
 * Files left on disk are picked up in batches of limited size.
 */
class FileUploadManager {

    /**
     * Volatile so that the unlocked null check in sharedInstance sees a fully constructed object
     * once another thread has published it.
     */
    private static volatile FileUploadManager instance                   = null;
    private static final Object       instanceLock              = new Object();

    private Observable<Long>          uploadTask;
    /**
     * Subscription to the running interval. stop disposes it to halt ticking, and null means no
     * timer is running.
     */
    private Disposable              uploadTimer;
    /**
     * Refreshed on each tick that finds the queue non-empty. The five-minute idle shutdown in
     * uploadNextTask measures from this value, which begins at construction time.
     */
    private long                              lastTaskTime              = System.currentTimeMillis();

    /**
     * Guarded by queueLock. submitTask caps it at 20 entries and drops a task whose file path
     * equals one already queued.
     */
    private ArrayDeque<FileUploadTask> taskQueue = new ArrayDeque<>();

    private final Object                      queueLock                 = new Object();
    /**
     * start reads and sets this in one locked step, so only the caller that flips it from false to
     * true schedules the timer.
     */
    private boolean started              = false;
    /**
     * True when files may still be on disk but not queued: after a failed upload, while offline,
     * when a batch stopped at 20 files, or when a full queue skipped a task. batchRemainingFiles
     * and stop clear it.
     */
    private boolean                           hasPendingBatch           = false;
    private ConnectivityManager connectivityManager;
    private Context                           context                   = null;


    /**
     * File names polled for upload, guarded by ongoingLock. batchRemainingFiles skips them so that
     * a file already in flight is not queued twice.
     */
    private HashSet<String> ongoingFiles              = new HashSet<>();
    private final Object                      ongoingLock               = new Object();



    /**
     * The Context from the first call becomes the manager's context for good. Later calls ignore
     * their argument and return the same object.
     */
    public static FileUploadManager sharedInstance(Context context){

        if (instance == null) {
            // Then we prevent multiple thread access
            synchronized (instanceLock) {

                // If instance is still null than only we will initialize the instance
                if (instance == null) {
                    instance = new FileUploadManager(context);
                }

            }
        }

        return instance;
    }

    /**
     * For callers that hold no Context, such as upload callbacks. It throws IllegalStateException
     * until sharedInstance has run once.
     */
    public static FileUploadManager getSharedInstance(){
        if(instance==null){
            throw new IllegalStateException("FileUploadManager is not initialized, call sharedInstance(Context context) first");
        }
        return instance;
    }

    private FileUploadManager(){}

    private FileUploadManager(Context context){
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * The first tick comes 2000 ms after the call and repeats every 2000 ms, because interval uses
     * the one delay as both the initial wait and the period. The disk scan then fills the queue
     * with files left from earlier runs. A second call while started only logs.
     */
    public void start() {
        boolean wasStarted;
        synchronized (queueLock) {
            wasStarted = started;
            started = true;
        }
        if (!wasStarted) {
            ongoingFiles = new HashSet<>();
            Log.i("DataCollection", FileUploadManager.class.getSimpleName()+ ": starting data upload manager");
            scheduleUpload(2000L);
            // also queue the files already waiting on disk
            batchRemainingFiles();
        } else
            Log.e("DataCollection", FileUploadManager.class.getSimpleName()+ ": already started data upload manager");

    }

    /**
     * Does nothing but log while tasks remain queued. Otherwise it disconnects MQTT, disposes the
     * timer, clears the pending flag and the ongoing set, and marks the manager stopped.
     */
    public void stop() {
        if(isQueueEmpty()) {
            Log.e("DataCollection", FileUploadManager.class.getSimpleName()+ ":  stopping data upload manager");
            //MQTT Disconnect.
            Log.e(FileUploadManager.class.getSimpleName(), "deactivate: disconnecting MQTT since no pending files");
            MqttManager.getInstance(context).disconnect();
            if (uploadTimer != null) {
                Log.i("DataCollection", FileUploadManager.class.getSimpleName()+ ": Cancelling upload task");
                uploadTimer.dispose(); // cancel the timer
                uploadTimer=null;
            } else {
                Log.e("DataCollection", FileUploadManager.class.getSimpleName()+ ":  No upload task found to be cancelled!!");
            }
            hasPendingBatch = false;
            synchronized (ongoingLock) {
                ongoingFiles.clear();
            }
            boolean restart;
            synchronized (queueLock) {
                started = false;
                // A task may have been submitted between the empty check at the top and this
                // locked reset. Restarting keeps that task from sitting in a queue that no timer
                // drains.
                restart = !taskQueue.isEmpty();
            }
            if (restart) {
                start();
            }
        }else{
            Log.e("DataCollection", FileUploadManager.class.getSimpleName()+ ":  can't deactivate - still tasks needs to be uploaded");
        }
    }

    /**
     * At 20 queued tasks the new one is dropped but hasPendingBatch is set, because its file stays
     * on disk and a later scan will queue it. If the manager is stopped and the queue holds work,
     * start runs, which also scans the disk.
     */
    public void submitTask(FileUploadTask task) {
        synchronized (queueLock) {
            if(taskQueue.size() >= 20){
                Log.e("DataCollection",FileUploadManager.class.getSimpleName() + " : queue is already overloaded. skipping this task. It will be taken in batching: file : "+task.getFilePath());
                hasPendingBatch = true;
                return;
            }
           // contains relies on FileUploadTask.equals, so a second task for the same path is
           // ignored.
           if(!taskQueue.contains(task)) {
               taskQueue.add(task);
               Log.i("DataCollection", FileUploadManager.class.getSimpleName() + " : submit task: File: " + task.getFilePath());
           }
        }
        if (!started && !isQueueEmpty()) {
            Log.i("DataCollection", FileUploadManager.class.getSimpleName() + " : activating while submitting task");
            start();
        }
    }

    /**
     * Called when an upload fails. Freeing the path lets the next scan queue the file again. If
     * the queue is empty the scan runs at once; otherwise the tick rescans once the queue drains.
     * batchRemainingFiles takes ongoingLock again, which a Java monitor allows for the thread that
     * already holds it.
     */
    public void removeFromOngoing(String fileToDelete){
        synchronized (ongoingLock) {
            Log.i("DataCollection", FileUploadManager.class.getSimpleName() + ": removeFromOngoingList : " + fileToDelete);
            ongoingFiles.remove(fileToDelete);
            hasPendingBatch = true;
            if(isQueueEmpty()) {
                batchRemainingFiles();
            }
        }
    }

    /**
     * Returns null when the queue is empty.
     */
    private FileUploadTask pollTask() {
        synchronized (queueLock) {
            return taskQueue.poll();
        }
    }

    private boolean isQueueEmpty() {
        synchronized (queueLock) {
            return taskQueue.isEmpty();
        }
    }

    private void scheduleUpload(long delay) {
        // Emits 0, 1, 2 and so on, each on a computation thread. The observable contract delivers
        // them one at a time to the consumer, so uploadNextTask calls from one timer do not
        // overlap.
        uploadTask = Observable.interval(delay, TimeUnit.MILLISECONDS, Schedulers.computation());
        uploadTimer = uploadTask.subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) {
                uploadNextTask();
            }
        });
    }

    /**
     * One tick. When online it hands at most one task to run after recording its path as ongoing,
     * then either stops the manager after five idle minutes or rescans the disk. When offline it
     * leaves the queue untouched and sets the pending flag.
     */
    private void uploadNextTask() {
        // Only a tick with queued work moves lastTaskTime, so the idle clock counts from the last
        // tick that had something to send.
        if(!isQueueEmpty()) {
            lastTaskTime = System.currentTimeMillis();
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // offline.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected) {
            FileUploadTask task = pollTask();

            if (task != null) {
                synchronized (ongoingLock) {
                    ongoingFiles.add(task.getFilePath());
                }
                // The task runs on this tick's thread. Success or failure is handled later in its
                // sender callbacks.
                task.run();
            }

            long currentTime = System.currentTimeMillis();
            long diff = currentTime - lastTaskTime;

            //Auto-deactivate the batch queue when no task is there for last 5 mins
            if (lastTaskTime != 0 && isQueueEmpty() && diff > 300000L) {
                Log.e("DataCollection", FileUploadManager.class.getSimpleName()+ ":  deactivating as no task for last 5 mins");
                stop();
            }else {
                //check if there are extra files to be batched
                if (isQueueEmpty() && hasPendingBatch) {
                    Log.e("DataCollection", FileUploadManager.class.getSimpleName()+ ":  Queue is empty and we have more file to upload");
                    batchRemainingFiles();
                }
            }
        } else {
            // set this flag to true to upload any batched files
            hasPendingBatch = true;
            Log.e("DataCollection", FileUploadManager.class.getSimpleName()+ ":  No internet!! Skipping.");
        }
    }

    /**
     * Lists the app's private files and keeps names that start with FileManager.FILE_PREFIX and
     * are not ongoing. It queues at most 20 of them and sets hasPendingBatch when it hits that
     * limit. For example, with 45 matching files and none ongoing, the first pass queues 20 and
     * sets the flag. Holding ongoingLock across the scan and the submits keeps removeFromOngoing
     * from changing the set midway.
     */
    private void batchRemainingFiles(){
        Log.i("DataCollection", FileUploadManager.class.getSimpleName()+ ": batchRemainingFiles");
        String[] fileList = context.fileList();
        ArrayList<FileUploadTask> list = new ArrayList<>();
        if (fileList != null && fileList.length > 0) {
            Log.i("DataCollection", FileUploadManager.class.getSimpleName() + ": batchRemainingFiles: list size: " + fileList.length);
            synchronized (ongoingLock) {
                // The flag is cleared before the loop and set again only when the 20-file limit is
                // reached.
                hasPendingBatch = false;
                int count = 0;
                for (String file : fileList) {
                    if (!TextUtils.isEmpty(file) && file.startsWith(FileManager.FILE_PREFIX)) {
                        //skip files that are already being uploaded
                        if(ongoingFiles!=null && ongoingFiles.contains(file)){
                            Log.i("DataCollection", FileUploadManager.class.getSimpleName() + ": batchRemainingFiles: found: "+file);
                            continue;
                        }
                        FileUploadTask task = new FileUploadTask(file, FileManager.getTypeForFile(file),context);
                        list.add(task);
                        count++;
                        //we don't want all files to be uploaded at once if there are more,
                        // we will wait for the current batches to get completed and then fetch the remaining files for batching

                        if(count>=20) {
                            Log.e("DataCollection", FileUploadManager.class.getSimpleName() + ": batchRemainingFiles: having more files so batching the queue size as well");
                            hasPendingBatch = true;
                            break;
                        }
                    }
                }
                // submitTask applies its own 20-task cap and path check, so files already queued
                // are not duplicated and any overflow sets the flag again.
                for (FileUploadTask task : list) {
                    submitTask(task);
                }
            }
        }
    }
}
