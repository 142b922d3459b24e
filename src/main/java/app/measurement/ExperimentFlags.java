/*
 * Gathers static helpers beside a SinkFactory singleton. They include a set of experiment-id
 * constants keyed by strings and a routine that resumes a suspended computation directly, through
 * its dispatcher or on the current event loop. A feedback sender fills a shared parameter map and
 * posts it from a new thread, and small collection and reflection utilities complete the class.
 * Only cachedParameters holds state between calls.
 */
package app.measurement;

import androidx.datastore.preferences.protobuf.h1_2;

import com.google.android.gms.internal.ads.m80;
import com.google.android.gms.internal.ads.pj;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.ws0;
import com.google.android.gms.internal.measurement.ba_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import continuation.ExecutionContext;
import continuation.ResumeTarget;
import coroutine.ContextUpdates;
import coroutine.Dispatcher;
import coroutine.EventLoop;
import coroutine.FailedState;
import coroutine.HandledValue;
import coroutine.LoopHolder;
import coroutine.UndispatchedWork;
import coroutine.WorkHandle;
import deque.TaskDeque;
import dispatch.ContextState;
import dispatch.DispatchedResumable;
import feedback.FeedbackCallback;
import feedback.FeedbackRequest;
import function.UnaryFunction;
import jvm.Checks;
import jvm.ClassRef;
import platform.PlatformHolder;
import reflect.TypeRef;
import result.Empty;
import result.Outcome;
import prefs.PrefsHelper;
import base.BaseActivity;

public class ExperimentFlags implements SinkFactory {

    /**
     * submitFeedbackRequest writes into this map in place without clearing it, so it must be
     * assigned before that method runs, and values from one call stay until the next call
     * overwrites them.
     */
    public static HashMap cachedParameters;
    public static final ExperimentFlags instance = new ExperimentFlags();

    /**
     * Each of these constants is built from the same 4 and empty string and differs only in its
     * key string.
     */
    public static final rq afsCsaExperimentId = new rq(4, "", "gads:afs:csa:experiment_id");
    public static final rq appIndexExperimentId = new rq(4, "", "gads:app_index:experiment_id");
    public static final rq blockAutoclicksExperimentId = new rq(4, "", "gads:block_autoclicks_experiment_id");
    public static final rq sdkCoreExperimentId = new rq(4, "", "gads:sdk_core_experiment_id");
    public static final rq spamAppContextExperimentId = new rq(4, "", "gads:spam_app_context:experiment_id");
    public static final rq temporaryExperimentId1 = new rq(4, "", "gads:temporary_experiment_id:1");
    public static final rq temporaryExperimentId10 = new rq(4, "", "gads:temporary_experiment_id:10");
    public static final rq temporaryExperimentId11 = new rq(4, "", "gads:temporary_experiment_id:11");
    public static final rq temporaryExperimentId12 = new rq(4, "", "gads:temporary_experiment_id:12");
    public static final rq temporaryExperimentId13 = new rq(4, "", "gads:temporary_experiment_id:13");
    public static final rq temporaryExperimentId14 = new rq(4, "", "gads:temporary_experiment_id:14");
    public static final rq temporaryExperimentId15 = new rq(4, "", "gads:temporary_experiment_id:15");
    public static final rq temporaryExperimentId2 = new rq(4, "", "gads:temporary_experiment_id:2");
    public static final rq temporaryExperimentId3 = new rq(4, "", "gads:temporary_experiment_id:3");
    public static final rq temporaryExperimentId4 = new rq(4, "", "gads:temporary_experiment_id:4");
    public static final rq temporaryExperimentId5 = new rq(4, "", "gads:temporary_experiment_id:5");
    public static final rq temporaryExperimentId6 = new rq(4, "", "gads:temporary_experiment_id:6");
    public static final rq temporaryExperimentId7 = new rq(4, "", "gads:temporary_experiment_id:7");
    public static final rq temporaryExperimentId8 = new rq(4, "", "gads:temporary_experiment_id:8");
    public static final rq temporaryExperimentId9 = new rq(4, "", "gads:temporary_experiment_id:9");
    public static final rq corewebviewExperimentId = new rq(4, "", "gads:corewebview:experiment_id");
    public static final ws0 sharedQueue = new ws0(2);
    public static final pj pool = new pj(4);
    public static final m80 undefinedState = new m80("UNDEFINED", 2);
    public static final m80 reusableClaimedState = new m80("REUSABLE_CLAIMED", 2);

    /**
     * Plain targets are resumed directly. A DispatchedResumable is handed to its dispatcher when
     * needsDispatch is true, queued on the current event loop when that loop is busy, and
     * otherwise resumed in place while holding the loop.
     */
    public static final void resumeCoroutine(ResumeTarget target, Object result, UnaryFunction onCancellation) {
        if (target instanceof DispatchedResumable) {
            DispatchedResumable dispatched = (DispatchedResumable) target;
            Throwable failure = Outcome.failureOf(result);
            // A failure in result becomes a FailedState; a success becomes a HandledValue pairing
            // result with onCancellation when a handler is given, and stays as result itself
            // otherwise.
            Object state = failure == null ? onCancellation != null ? new HandledValue(result, onCancellation) : result : new FailedState(failure, false);
            Dispatcher dispatcher = dispatched.dispatcher;
            ResumeTarget delegate = dispatched.delegate;
            dispatched.getContext();
            if (dispatcher.needsDispatch()) {
                dispatched.pendingState = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
            EventLoop loop = LoopHolder.current();
            // a busy loop queues the task instead of running it in place
            if (loop.useCount >= 4294967296L) {
                dispatched.pendingState = state;
                dispatched.resumeMode = 1;
                TaskDeque queue = loop.pending;
                if (queue == null) {
                    queue = new TaskDeque<>();
                    loop.pending = queue;
                }
                queue.addLast(dispatched);
                return;
            }
            // The loop is released on every exit: normally after processNext returns false, or
            // just before a throwable from handleFatal is rethrown.
            loop.acquire(true);
            try {
                WorkHandle job = dispatched.getContext().lookup(WorkHandle.KeyHolder.KEY);
                // With no job in the context, or an active one, the delegate resumes with the raw
                // result rather than the computed state. A cancelled job instead passes its cause
                // to onCancelled, and the task is resumed with h1_2.f applied to that cause.
                if (job == null || job.isActive()) {
                    ExecutionContext context = delegate.getContext();
                    Object contextState = dispatched.contextState;
                    // The delegate's context state is swapped in for the resume. The finally block
                    // restores it unless an UndispatchedWork exists and its shouldRestoreContext
                    // returns false; an unchanged state produces no UndispatchedWork.
                    Object previous = ContextState.update(context, contextState);
                    UndispatchedWork undispatched = previous != ContextState.unchanged ? ContextUpdates.forUndispatched(delegate, context, previous) : null;
                    try {
                        delegate.resume(result);
                        Empty unit = Empty.INSTANCE;
                    } finally {
                        if (undispatched == null || undispatched.shouldRestoreContext()) {
                            ContextState.restore(context, previous);
                        }
                    }
                } else {
                    CancellationException cause = job.cancellationCause();
                    dispatched.onCancelled(state, cause);
                    dispatched.resume(h1_2.f(cause));
                }
                do {
                } while (loop.processNext());
            } catch (Throwable th) {
                // Any throwable from the resume or the drain goes to handleFatal, and only when
                // that also throws is the loop released early and the second throwable propagated.
                try {
                    dispatched.handleFatal(th, null);
                } catch (Throwable fatal) {
                    loop.release(true);
                    throw fatal;
                }
            }
            loop.release(true);
        } else {
            target.resume(result);
        }
    }

    /**
     * Same as resumeCoroutine with no cancellation handler, so a successful result is passed on
     * without being wrapped.
     */
    public static void resumeWith(ResumeTarget target, Object result) {
        resumeCoroutine(target, result, null);
    }

    /**
     * Each boolean is stored as the string true or false, next to the description and email. The
     * URL is picked from PrefsHelper.urls by the stored URL_INDEX, which defaults to 0. The
     * request then runs on a new thread, so this method returns before it finishes.
     */
    public static void submitFeedbackRequest(BaseActivity context, boolean speedIssue, boolean connectionIssue, boolean adsIssue, boolean serversIssue, boolean applicationIssue, String description, String mail, FeedbackCallback requestCallback) {
        HashMap map = cachedParameters;
        map.put("action", "contact");
        map.put("speed_issue", speedIssue ? "true" : "false");
        map.put("connection_issue", connectionIssue ? "true" : "false");
        map.put("ads_issue", adsIssue ? "true" : "false");
        map.put("servers_issue", serversIssue ? "true" : "false");
        map.put("application_issue", applicationIssue ? "true" : "false");
        map.put("description", description);
        map.put("email", mail);
        String url = PrefsHelper.urls[PrefsHelper.preferences.getInt("URL_INDEX", 0)];
        new Thread(new FeedbackRequest(context, requestCallback, url, map)).start();
    }

    @Override
    public Object fetchFlags() {
        List list = FlagDefinitions.all;
        return ba_2.u.a().m();
    }

    /**
     * The identity check matters because Throwable.addSuppressed rejects an exception suppressing
     * itself with IllegalArgumentException.
     */
    public static final void addSuppressed(Throwable target, Throwable exception) {
        Checks.requireParam(target, "<this>");
        Checks.requireParam(exception, "exception");
        if (target != exception) {
            PlatformHolder.impl.addSuppressed(target, exception);
        }
    }

    /**
     * Primitive types map to their wrapper class and other classes come back unchanged; for
     * example, int gives Integer.class and void gives Void.class.
     */
    public static final Class getJavaClass(TypeRef type) {
        Checks.requireParam(type, "<this>");
        Class<?> cls = ((ClassRef) type).jClass();
        if (!cls.isPrimitive()) {
            return cls;
        }
        String name = cls.getName();
        // The hashCode switch only narrows the candidates: each case still compares the name with
        // equals and falls back to the primitive class on a mismatch.
        switch (name.hashCode()) {
            case -1325958191:
                return !name.equals("double") ? cls : Double.class;
            case 104431:
                return !name.equals("int") ? cls : Integer.class;
            case 3039496:
                return !name.equals("byte") ? cls : Byte.class;
            case 3052374:
                return !name.equals("char") ? cls : Character.class;
            case 3327612:
                return !name.equals("long") ? cls : Long.class;
            case 3625364:
                return !name.equals("void") ? cls : Void.class;
            case 64711720:
                return !name.equals("boolean") ? cls : Boolean.class;
            case 97526364:
                return !name.equals("float") ? cls : Float.class;
            case 109413500:
                return !name.equals("short") ? cls : Short.class;
            default:
                return cls;
        }
    }

    /**
     * Sizes a hash map so that expectedSize entries fit under a 0.75 load factor. Negative sizes
     * are returned unchanged and sizes 0 to 2 gain one. Larger sizes become size / 0.75 + 1,
     * truncated, so 3 gives 5 and 12 gives 17. From 1073741824 upward the result is
     * Integer.MAX_VALUE.
     */
    public static final int calculateCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) (((float) expectedSize) / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * The first element is stored as is, the second turns both into a new ArrayList of capacity 4,
     * and later elements are appended in place. A lone stored element that is itself an ArrayList
     * is treated as the list.
     */
    public static final Object addToList(Object current, Object element) {
        Object combined;
        if (current == null) {
            combined = element;
        } else if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            combined = current;
        } else {
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(current);
            arrayList.add(element);
            combined = arrayList;
        }
        return combined;
    }

    /**
     * Copies the first entry in insertion order into an immutable singleton map; an empty map
     * makes iterator().next() throw NoSuchElementException.
     */
    public static final Map firstEntry(LinkedHashMap<?, ?> linkedHashMap) {
        Map.Entry<?, ?> next = linkedHashMap.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        Checks.requireValue(singletonMap, "with(entries.iterator().…ingletonMap(key, value) }");
        return singletonMap;
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
