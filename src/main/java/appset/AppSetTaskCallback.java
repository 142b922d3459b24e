/*
 * Holds the taskSource that AppSetIdCallbackStub reports to when code 1 arrives.
 */
package appset;

public final class AppSetTaskCallback extends AppSetIdCallbackStub {
    public final f5.j_2 taskSource;

    public AppSetTaskCallback(f5.j_2 taskSource) {
        this.taskSource = taskSource;
    }
}
