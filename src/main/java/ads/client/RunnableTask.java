/*
 * Packs many small jobs into one Runnable: taskId picks the job, and payload is cast to the type
 * that job expects, so pairing an id with the wrong payload ends in a ClassCastException when
 * run() executes. Ids 0 to 11 have their own case, and any other id falls to the default. The jobs
 * include failing an ad load, starting content fetching, timing out an RPC call, running a wrapped
 * Runnable, one-time initialization and delivering native ads to their listeners.
 */
package ads.client;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.ct;
import com.google.android.gms.internal.ads.d90;
import com.google.android.gms.internal.ads.da0;
import com.google.android.gms.internal.ads.dy0;
import com.google.android.gms.internal.ads.ec0;
import com.google.android.gms.internal.ads.i90;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.ks0;
import com.google.android.gms.internal.ads.kv2;
import com.google.android.gms.internal.ads.lx;
import com.google.android.gms.internal.ads.mh0;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.px;
import com.google.android.gms.internal.ads.qp1;
import com.google.android.gms.internal.ads.vf0;
import com.google.android.gms.internal.ads.vs0;
import com.google.android.gms.internal.ads.wk0;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.zj;
import com.google.android.gms.internal.ads.zs;

import java.io.IOException;

/**
 * Runs one of several tasks, selected by its id, on the given payload.
 */
public final class RunnableTask implements Runnable {

    public final int taskId;
    public final Object payload;
    
    /**
     * Wraps a Runnable under id 3, which resets the running thread's priority before running it.
     */
    public RunnableTask(Runnable runnable) {
        taskId = 3;
        payload = runnable;
    }
    
    public RunnableTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }
    
    @Override
    public final void run() {
        do {
            switch(taskId) {
                case 0: {
                    // Id 0 comes from LiteAdLoaderImpl.loadAdWithMode: with no handler on the
                    // listener nobody is told, and a RemoteException from the handler is logged,
                    // not rethrown.
                    var handler = ((LiteAdLoaderImpl) payload).listener.handler;
                    do {
                        if(handler == null) break;
                        
                        try {
                            handler.onAdFailedToLoad(1);
                        } catch(RemoteException e) {
                            util.Logger.warnWithCause("Could not notify onAdFailedToLoad event.", e);
                        }
                    } while(false);
                    
                    break;
                }
                case 1: {
                    var fetcher = (content.ContentFetcher) payload;
                    do {
                        // Fetching starts only when the fetcher is enabled, lacks cached content
                        // or cached ads, and the flag read from xq.b is true; any failed test ends
                        // the job.
                        if(!fetcher.enabled) break;
                        if(fetcher.hasCachedContent() && fetcher.hasCachedAds()) break;
                        
                        if(!((Boolean) xq.b.d())) break;
                        synchronized(fetcher.lock) {
                            // Leaving the loop from inside the synchronized block still releases
                            // fetcher.lock; with no main Looper, nothing is created or started.
                            if ((Looper.getMainLooper() != null) == false) break;
                            
                            // The zj is created once and kept on the fetcher, so later runs reuse
                            // it before calling b().
                            if(fetcher.content == null) fetcher.content = new zj();
                            fetcher.content.b();
                            util.Logger.info("start fetching content...");
                        }
                    } while(false);
                    
                    break;
                }
                case 2: {
                    var rpcCall = (rpc.RpcCall) payload;
                    do {
                        // The warning is logged only when fail returns true for the TIMEOUT
                        // IOException; a false result ends the job silently.
                        if(!rpcCall.fail(new IOException("TIMEOUT"))) break;
                        
                        Log.w("Rpc", "No response");
                    } while(false);
                    
                    break;
                }
                case 3:
                    // Priority 0 is the platform's default thread priority; it applies to
                    // whichever thread runs this task and stays set after the wrapped Runnable
                    // returns.
                    android.os.Process.setThreadPriority(0);
                    ((Runnable) payload).run();
                    break;
                case 4: {
                    var callback = (i90) payload;
                    callback.c("surfaceCreated", new String[0]);
                    break;
                }
                case 5: {
                    d90 previewView = ((da0) payload).y;
                    if(previewView != null) ((i90) previewView).e();
                    break;
                }
                case 6:
                    ((ec0) payload).destroy();
                    break;
                case 7: {
                    var context = (vf0) payload;
                    iq initState = services.ServiceHub.INSTANCE.initState;
                    Context applicationContext = context.t;
                    dy0 requestConfiguration = context.G;
                    do {
                        // getAndSet(true) lets only the first run through, even across threads;
                        // later runs leave the stored context and configuration untouched.
                        if (initState.b.getAndSet(true)) break;
                        
                        initState.c = applicationContext;
                        initState.d = requestConfiguration;
                        do {
                            // The process name is looked up only while f is null and a context
                            // exists; a null process name skips setProcessInfo.
                            if(initState.f != null) break;
                            do {
                                if(applicationContext != null) {
                                    var processInfo = process.ProcessUtils.getProcessName(applicationContext);
                                    if(processInfo == null) break;
                                    
                                    process.ProcessUtils.setProcessInfo(applicationContext, processInfo, initState);
                                }
                            } while(false);
                        } while(false);
                    } while(false);
                    
                    break;
                }
                case 8: {
                    var context = (mh0) payload;
                    // Does no work here: a new tasks.Task with id 3 goes to the execute method of
                    // the payload's u field.
                    var task = new tasks.Task(3, context);
                    context.u.execute(task);
                    break;
                }
                case 9:
                    ((wk0) payload).d = false;
                    break;
                case 10: {
                    var nativeAd = (ks0) payload;
                    os0 nativeAdTemplate;
                    int templateIdentifier;
                    try {
                        // The template id is read first; a RemoteException there is logged and
                        // ends the job before any listener is touched.
                        nativeAdTemplate = nativeAd.k;
                        templateIdentifier = nativeAdTemplate.D();
                    } catch (RemoteException e) {
                        util.Logger.error("RemoteException when notifyAdLoad is called", e);
                        break;
                    }
                    
                    vs0 adLoadCallback = nativeAd.o;
                    try {
                        // Ids 1, 2 and 6 call r() on the ad and then pass the b() result of p, q
                        // or r to the callback's a, b or c field, each only when that field is
                        // set. Id 3 looks up a listener by the template's a() name, id 7 uses e
                        // without calling r(), and any other id is only logged.
                        if(templateIdentifier == 1) {
                            if(adLoadCallback.a != null) {
                                nativeAd.r();
                                var unifiedNativeAd = (zs) nativeAd.p.b();
                                adLoadCallback.a.L2(unifiedNativeAd);
                            }
                        } else if(templateIdentifier == 2) {
                            if(adLoadCallback.b != null) {
                                nativeAd.r();
                                adLoadCallback.b.a4((xs) nativeAd.q.b());
                            }
                        } else if(templateIdentifier == 3) {
                            String templateId = nativeAdTemplate.a();
                            if((nt) adLoadCallback.f.getOrDefault(templateId, null) != null) {
                                // For id 3, y is called with a string and true only when Q() is
                                // non-null, and the listener is looked up by a() again before B1
                                // is called.
                                if(nativeAdTemplate.Q() != null) nativeAd.y("Google", true);
                                
                                ((nt) adLoadCallback.f.getOrDefault(nativeAdTemplate.a(), null)).B1((ct) nativeAd.t.b());
                            }
                        } else if(templateIdentifier == 6) {
                            if(adLoadCallback.c != null) {
                                nativeAd.r();
                                adLoadCallback.c.j2((bu) nativeAd.r.b());
                            }
                        } else if(templateIdentifier == 7) {
                            px customTemplateListener = adLoadCallback.e;
                            if(customTemplateListener != null) customTemplateListener.U3((lx) nativeAd.s.b());
                        } else {
                            util.Logger.debug("Wrong native template id!");
                        }
                    } catch (RemoteException e) {
                        util.Logger.error("RemoteException when notifyAdLoad is called", e);
                    }
                    
                    break;
                }
                case 11: {
                    qp1 adsManager = (qp1) payload;
                    do {
                        // M3 is called only while l holds true; a RemoteException is logged as a
                        // warning and swallowed.
                        if(!adsManager.l.get()) break;
                        try {
                            adsManager.g.M3(adsManager.e);
                        } catch(RemoteException ignored) {
                            util.Logger.warn("Failed to call onAdsAvailable");
                        }
                    } while(false);
                    
                    break;
                }
                default: {
                    // Any id above 11 or below 0 lands here and treats the payload as kv2; j is
                    // called with the uploader itself only when d0 is false.
                    var videoUploader = (kv2) payload;
                    do {
                        if(videoUploader.d0) break;
                        
                        videoUploader.H.j(videoUploader);
                    } while(false);
                    
                    break;
                }
            }
        } while(false);
        
        return;
    }
}
