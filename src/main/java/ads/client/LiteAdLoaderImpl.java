/*
 * Stands in for an ad loader that never loads. It reports nothing loaded and no adapter or source
 * names, and each load call only logs, then reports a failure to the listener through
 * util.MainThread.handler.
 */
package ads.client;

public final class LiteAdLoaderImpl extends AdLoaderStub {

    public final AdLoaderListener listener;
    
    public LiteAdLoaderImpl(AdLoaderListener listener) {
        super();
        this.listener = listener;
    }
    
    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }
    
    @Override
    public final String getAdSourceName() {
        return null;
    }
    
    @Override
    public final boolean isLoaded() {
        return false;
    }
    
    @Override
    public final void loadAd(AdRequestParcel request) {
        // Delegates with mode 1, though loadAdWithMode ignores both the request and the mode.
        loadAdWithMode(request, 1);
        return;
    }
    
    @Override
    public final void loadAdWithMode(AdRequestParcel request, int mode) {
        util.Logger.debug("This app is using a lightweight version of the Google Mobile Ads "
                        +"SDK that requires the latest Google Play services to be installed,"
                        +" but Google Play services is either missing or out of date.");
        
        // RunnableTask id 0 casts this payload back to LiteAdLoaderImpl and calls
        // onAdFailedToLoad(1) on listener.handler, or does nothing when that handler is null.
        util.MainThread.handler.post(new RunnableTask(0, this));
        return;
    }
}
