package bah.apps.pdd_uz.Utility;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Used only as a timer. NotificationService observes its completion after the initial delay and
 * posts the next tip.
 */
public class NotificationWorker extends Worker {

    public NotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        // Nothing to do; the service reacts to the completion of this work
        return Result.success();
    }
}
