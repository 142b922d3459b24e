// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

public abstract class ServiceComponent {
    public final ServiceCore core;

    public ServiceComponent(ServiceCore core) {
        this.core = core;
    }

    public abstract boolean onInitialize();
}
