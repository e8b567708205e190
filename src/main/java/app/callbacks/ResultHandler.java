/*
 * Routes several callback kinds through two untyped fields; each callback casts target and payload
 * to its own expected types, so the constructor used decides which callbacks can run without a
 * ClassCastException.
 */
package app.callbacks;

public final class ResultHandler implements Completable, Cancellable, ResponseCallback {

    public final Object target;
    public final Object payload;

    public ResultHandler(Session session, String messageId) {
        this.target = session;
        this.payload = messageId;
    }

    /**
     * Parameter order is payload then handler; onComplete later reads payload as a Connection and
     * target as a Message.
     */
    public ResultHandler(Object payload, Object handler) {
        this.payload = payload;
        this.target = handler;
    }

    @Override
    public final void deliver(Object reply) {
        Request r = (Request) target;
        ((Reply) reply).apply(r);
        int status = r.status;
    }

    @Override
    public final void onSuccess(Object data) {
        Session s = (Session) target;
        s.sink.submit(s.builder.build(s.context, s.options, false, (String) payload, (String) data, s.options.label));
    }

    @Override
    public final void onFailure(Throwable error) {
        Session s = (Session) target;
        // Builds the same message as onSuccess but passes null where the data string would go.
        s.sink.submit(s.builder.build(s.context, s.options, false, (String) payload, null, s.options.label));
    }

    @Override
    public final void onComplete() {
        Connection c = (Connection) payload;
        Message m = (Message) target;
        c.delegate.dispatch(m);
    }

}
