// Stand-in for Google DataTransport's EventStore (scheduling.persistence, R8 name u4.c_2): b() = cleanUp.
package u4;

public interface c_2 {
    int b();
}
