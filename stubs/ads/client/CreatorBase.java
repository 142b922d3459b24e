// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

public abstract class CreatorBase {
    public abstract Object createRemote(ClientApi clientApi);

    public abstract Object createLocal();

    public abstract Object createFallback();
}
