// Stand-in for Google DataTransport's Uploader (scheduling.jobscheduling, R8 name t4.p_2): i = its ClientHealthMetricsStore (resetClientMetrics = a).
package t4;

public class p_2 {
    public MetricsStore i;

    public interface MetricsStore {
        void a();
    }
}
