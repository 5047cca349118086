/*
 * Client proxy for the request-scoped stateless session holder. The constructor fixes the bean,
 * looked up by id, and the first context registered for its scope. Each call to destroy,
 * getOrCreateSession or toString then asks that context for the current instance and runs the call
 * there.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;

public class RequestScopedStatelessSessionHolder_ClientProxy extends
        RequestScopedStatelessSessionHolder implements
        ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public RequestScopedStatelessSessionHolder_ClientProxy(String _id) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(_id);
        // get(0) requires at least one registered context for the bean's scope; only the first is
        // used.
        this.context = (InjectableContext) container
                .getContexts(bean.getScope()).get(0);
    }

    private RequestScopedStatelessSessionHolder arc$delegate() {
        // The lookup happens on every call rather than being cached, so the delegate follows the
        // active request.
        return (RequestScopedStatelessSessionHolder) ClientProxies
                .getSingleContextDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void destroy() {
        // A null bean means the superclass constructor is still running, because the constructor
        // dereferences bean right after assigning it; such calls run the inherited code.
        if (bean == null) {
            super.destroy();
        } else {
            arc$delegate().destroy();
        }
    }

    public StatelessSession getOrCreateSession(String unitName, SessionFactory factory) {
        if (bean == null) {
            return super.getOrCreateSession(unitName, factory);
        } else {
            // Stateless sessions come from the current request's holder, keyed by unit name inside
            // that holder.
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
