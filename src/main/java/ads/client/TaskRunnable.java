/*
 * Runnable whose kind picks how target is cast and used: 0 calls D(1) on an a60, 1 runs a
 * TaskHandler, 2 passes a ValueHolder's value to the runtime dispatcher, and any other kind
 * submits a BackgroundJob to its own executor.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.a60;

import ads.core.AdsRuntime;
import ads.exec.BackgroundJob;
import ads.exec.JobRunnable;
import ads.service.TaskHandler;
import ads.service.ValueHolder;
import ads.util.AdLog;

public final class TaskRunnable implements Runnable {

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final a60 a60 = (a60)target;
                // A null target is skipped; a RemoteException from the call is logged and
                // swallowed, so run does not throw.
                if (a60 != null) {
                    try {
                        a60.D(1);
                    }
                    catch (RemoteException ex) {
                        AdLog.error("#007 Could not call remote method.", ex);
                    }
                    break;
                }
                break;
            }
            case 1: {
                final TaskHandler handler = (TaskHandler)target;
                Thread.currentThread();
                handler.execute();
                break;
            }
            case 2: {
                final ValueHolder holder = (ValueHolder)target;
                AdsRuntime.instance.dispatcher.handle(holder.value);
                break;
            }
            default: {
                final BackgroundJob job = (BackgroundJob)target;
                // Does not run the job inline; it wraps it in a JobRunnable of kind 0 on the job's
                // executor.
                job.executor.execute(new JobRunnable(0, job));
                break;
            }
        }
    }

    public final int kind;

    public final Object target;
}
