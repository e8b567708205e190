// Stand-in for Google DataTransport's SQLiteEventStore (scheduling.persistence, R8 name u4.u_2): u = the protobuf Encoding, q = the wall clock
// (getTime = a), a_2 = its Function<SQLiteDatabase, T>. Reached only by an unused branch of a merged listener class.
package u4;

public class u_2 {
    public static k4.b_2 u;
    public Clock q;

    public interface Clock {
        long a();
    }

    public interface a_2 {
        Object apply(Object db);
    }
}
