/*
 * Client proxy that stands in for the request-scoped session holder at injection points. The
 * constructor captures the bean by id and the first context registered for its scope. After that,
 * each destroy, getOrCreateSession or toString call looks up the instance that context currently
 * holds and forwards the call to it.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class RequestScopedSessionHolder_ClientProxy extends RequestScopedSessionHolder
        implements
        ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public RequestScopedSessionHolder_ClientProxy(String _id) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(_id);
        this.context = (InjectableContext) container
                .getContexts(bean.getScope()).get(0);
    }

    private RequestScopedSessionHolder arc$delegate() {
        return (RequestScopedSessionHolder) ClientProxies
                .getSingleContextDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void destroy() {
        // bean can be null only while the superclass constructor runs, since the constructor
        // dereferences it right after assignment; calls made then use the inherited code on the
        // proxy itself.
        if (bean == null) {
            super.destroy();
        } else {
            arc$delegate().destroy();
        }
    }

    public Session getOrCreateSession(String unitName, SessionFactory factory) {
        if (bean == null) {
            return super.getOrCreateSession(unitName, factory);
        } else {
            // The delegate is resolved on every call, so each request gets sessions from its own
            // holder.
            return arc$delegate().getOrCreateSession(unitName, factory);
        }
    }

    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return arc$delegate().toString();
        }
    }
}
