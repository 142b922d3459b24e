/*
 * Declares the contract of an ad manager as an IInterface: lifecycle calls such as pause, resume,
 * stop and destroy, setters for the various listeners and controllers, and getters for ad unit,
 * metadata, presenter, video and response state.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.g50;
import com.google.android.gms.internal.ads.wk;

import wrapper.ObjectHandle;

public interface AdManagerInterface extends IInterface {

    public void destroy();

    public String getAdUnitId();

    public void setCallbackBinder(ObjectHandle wrapper);

    public void setAdListener(AdListenerBinder listener);

    public boolean isReady(AdRequestInfo request);

    public void pause();

    public void setOnCustomRenderedAdListener(CorrelationIdProviderProxy listener);

    public void isLoading();

    public void setAdSizeListener(SizeListener listener);

    public void showInterstitial();

    public void setVideoController(VideoControlHandle controller);

    public void refresh();

    public void setAdRequest(AdSizeInfo adSize);

    public void setImmersive(boolean immersive);

    public void onAdLoaded();

    public void setPresenterListener(PresenterListener listener);

    public boolean isPlaying();

    public void setVideoListener(VideoListener listener);

    public boolean isVideo();

    public String getMediationAdapterClassName();

    public void setManualImpressionsEnabled(boolean enabled);

    public void cancel();

    /**
     * Returns a PresenterListener, the same type that setPresenterListener accepts.
     */
    public PresenterListener getAdInfo();

    public Bundle getAdMetadata();

    /**
     * Returns an ObjectHandle, the wrapper type that setCallbackBinder also takes.
     */
    public ObjectHandle getPresenter();

    public void setOnPaidEventListener(g50 listener);

    public void setAppEventListener(eq listener);

    public void setAdContentListener(wk listener);

    public void setAdSizes(AdSizesHolder sizes);

    public void setIconListener(ContentCallback callback);

    public void resume();

    /**
     * Returns the AdSizeInfo type that setAdRequest takes.
     */
    public AdSizeInfo getAdRequest();

    public boolean isRewarded();

    public void onAdClosed();

    public void stop();

    public void onAdOpened();

    /**
     * Returns void and takes a LoadCallback, so its outcome reaches the caller through that
     * callback.
     */
    public void getAdSizes(AdRequestInfo request, LoadCallback callback);

    public VideoInfo getAdSizeInfo();

    /**
     * Pairs with setVideoController; both use VideoControlHandle.
     */
    public VideoControlHandle getVideoController();

    public ResponseHandle getResponseHandle();

    public String getDescription();
}
