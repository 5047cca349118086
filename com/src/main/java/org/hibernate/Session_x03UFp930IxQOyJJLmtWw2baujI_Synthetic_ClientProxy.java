/*
 * Presents one org.hibernate.Session object that hands every Session method on to whichever
 * Session instance the bean's context currently holds. The constructor looks up the bean by its
 * identifier, and the first context for that bean's scope, once. It keeps both in final fields
 * that every later call shares. Each method then calls arc$delegate(), which asks that context for
 * the bean's instance, and passes arguments and results through unchanged. The proxy keeps no
 * session state of its own, so state set by one call is seen by a later call only when both
 * lookups return the same instance.
 */
package org.hibernate;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.persistence.CacheRetrieveMode;
import jakarta.persistence.CacheStoreMode;
import jakarta.persistence.ConnectionConsumer;
import jakarta.persistence.ConnectionFunction;
import jakarta.persistence.EntityGraph;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.EntityTransaction;
import jakarta.persistence.FindOption;
import jakarta.persistence.FlushModeType;
import jakarta.persistence.LockModeType;
import jakarta.persistence.LockOption;
import jakarta.persistence.Query;
import jakarta.persistence.RefreshOption;
import jakarta.persistence.StoredProcedureQuery;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.TypedQueryReference;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaDelete;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.CriteriaSelect;
import jakarta.persistence.criteria.CriteriaUpdate;
import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.Metamodel;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import org.hibernate.graph.RootGraph;
import org.hibernate.jdbc.ReturningWork;
import org.hibernate.jdbc.Work;
import org.hibernate.procedure.ProcedureCall;
import org.hibernate.query.MutationQuery;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.SelectionQuery;
import org.hibernate.query.criteria.HibernateCriteriaBuilder;
import org.hibernate.query.criteria.JpaCriteriaInsert;
import org.hibernate.stat.SessionStatistics;

/**
 * Implementing both Session and ClientProxy lets callers use this object wherever a Session is
 * expected. The container can still reach the bean and the current instance through arc_bean() and
 * arc_contextualInstance(). equals and hashCode are not overridden, so they compare the proxy
 * object itself, while toString is forwarded.
 */
public class Session_x03UFp930IxQOyJJLmtWw2baujI_Synthetic_ClientProxy implements org.hibernate.Session, ClientProxy {

    /**
     * The bean whose instances this proxy stands for; set once in the constructor and returned as
     * it is by arc_bean().
     */
    private final InjectableBean bean;

    /**
     * Context for the bean's scope, fixed at construction and asked for the instance on every
     * forwarded call; the proxy never replaces it.
     */
    private final InjectableContext context;

    /**
     * All lookups happen here, up front, so that a forwarded call only needs the two fields and
     * never consults the container again.
     */
    public Session_x03UFp930IxQOyJJLmtWw2baujI_Synthetic_ClientProxy(String beanIdentifier) {
        // requireContainer throws instead of returning null when no container is running, so a
        // proxy can only be built while the container exists.
        ArcContainer container = Arc.requireContainer();
        // The identifier must name a bean the container knows. The result is used for getScope()
        // on the next statement with no null check.
        this.bean = container.bean(beanIdentifier);
        
        // Only the first context registered for the scope is used, and the list must hold at least
        // one entry or get(0) throws. For example, if two contexts were registered for the scope,
        // this proxy would never consult the second one.
        this.context = container.getContexts(bean.getScope()).get(0);
        
    }

    // Every call is forwarded to the current contextual instance of the bean
    private org.hibernate.Session arc$delegate() {
        // The lookup runs on each call, and nothing in this class caches the result. The cast
        // requires the bean's instance to be a Session; any other type fails here with a
        // ClassCastException before the forwarded method runs.
        return (org.hibernate.Session)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the underlying instance rather than this proxy, so code that needs the real
        // Session object, for identity checks for instance, can get past the forwarding layer; it
        // costs the same lookup as any forwarded method.
        return arc$delegate();
    }

    @Override
    public void addEventListeners(SessionEventListener[] listeners) {
        // Listeners are registered on the instance found now; they belong to that instance and not
        // to the proxy.
        arc$delegate().addEventListeners(listeners);
    }

    @Override
    public org.hibernate.Transaction beginTransaction() {
        // Starts a transaction on the instance found at this call. A later commit or flush through
        // the proxy does its own lookup, so it reaches this transaction only if the context
        // returns the same instance.
        return arc$delegate().beginTransaction();
    }

    @Override
    public InjectableBean arc_bean() {
        // Answers from the stored field without asking the context, so unlike every forwarded
        // method it does no instance lookup.
        return bean;
    }

    @Override
    public IdentifierLoadAccess byId(Class entityClass) {
        // The load-access object comes from the current instance, and calls made on it afterwards
        // go to that instance directly, no longer through this proxy.
        return arc$delegate().byId(entityClass);
    }

    @Override
    public IdentifierLoadAccess byId(String entityName) {
        return arc$delegate().byId(entityName);
    }

    @Override
    public MultiIdentifierLoadAccess byMultipleIds(Class entityClass) {
        return arc$delegate().byMultipleIds(entityClass);
    }

    @Override
    public MultiIdentifierLoadAccess byMultipleIds(String entityName) {
        return arc$delegate().byMultipleIds(entityName);
    }

    @Override
    public NaturalIdMultiLoadAccess byMultipleNaturalId(Class entityClass) {
        return arc$delegate().byMultipleNaturalId(entityClass);
    }

    @Override
    public NaturalIdMultiLoadAccess byMultipleNaturalId(String entityName) {
        return arc$delegate().byMultipleNaturalId(entityName);
    }

    @Override
    public NaturalIdLoadAccess byNaturalId(Class entityClass) {
        return arc$delegate().byNaturalId(entityClass);
    }

    @Override
    public NaturalIdLoadAccess byNaturalId(String entityName) {
        return arc$delegate().byNaturalId(entityName);
    }

    @Override
    public SimpleNaturalIdLoadAccess bySimpleNaturalId(Class entityClass) {
        return arc$delegate().bySimpleNaturalId(entityClass);
    }

    @Override
    public SimpleNaturalIdLoadAccess bySimpleNaturalId(String entityName) {
        return arc$delegate().bySimpleNaturalId(entityName);
    }

    @Override
    public Object callWithConnection(ConnectionFunction function) {
        // The function runs through the delegate, and its result is returned unchanged as a raw
        // Object for the caller to cast.
        return arc$delegate().callWithConnection(function);
    }

    @Override
    public void cancelQuery() {
        // Cancels through the instance resolved at this moment; the proxy keeps no link to any
        // query started earlier.
        arc$delegate().cancelQuery();
    }

    @Override
    public void clear() {
        // Clears the persistence context of the current instance only, so entities it was managing
        // become detached while those held by any other instance are untouched.
        arc$delegate().clear();
    }

    @Override
    public void close() throws HibernateException {
        // Closes the instance the context holds now. The proxy keeps its bean and context fields,
        // so later calls still go through arc$delegate() and get whatever the context then
        // returns.
        arc$delegate().close();
    }

    @Override
    public boolean contains(Object entity) {
        // The membership check runs against the current instance's persistence context, not
        // against anything held by the proxy.
        return arc$delegate().contains(entity);
    }

    @Override
    public boolean contains(String entityName, Object entity) {
        return arc$delegate().contains(entityName, entity);
    }

    @Override
    public EntityGraph createEntityGraph(Class rootType) {
        return arc$delegate().createEntityGraph(rootType);
    }

    @Override
    public RootGraph createEntityGraph_2(Class rootType) {
        // The suffix keeps this apart from createEntityGraph(Class) above, which takes the same
        // parameter but returns another type. Java allows one method per name and parameter list,
        // so each variant forwards to the delegate method of the same name.
        return arc$delegate().createEntityGraph_2(rootType);
    }

    @Override
    public RootGraph createEntityGraph(Class rootType, String graphName) {
        return arc$delegate().createEntityGraph(rootType, graphName);
    }

    @Override
    public EntityGraph createEntityGraph(String graphName) {
        return arc$delegate().createEntityGraph(graphName);
    }

    @Override
    public RootGraph createEntityGraph_3(String graphName) {
        return arc$delegate().createEntityGraph_3(graphName);
    }

    @Override
    public MutationQuery createMutationQuery(CriteriaDelete deleteQuery) {
        // Mutation queries are built by the current instance and run there when executed; the
        // returned query does not pass back through the proxy.
        return arc$delegate().createMutationQuery(deleteQuery);
    }

    @Override
    public MutationQuery createMutationQuery(CriteriaUpdate updateQuery) {
        return arc$delegate().createMutationQuery(updateQuery);
    }

    @Override
    public MutationQuery createMutationQuery(String hqlString) {
        return arc$delegate().createMutationQuery(hqlString);
    }

    @Override
    public MutationQuery createMutationQuery(JpaCriteriaInsert insertQuery) {
        return arc$delegate().createMutationQuery(insertQuery);
    }

    @Override
    public MutationQuery createNamedMutationQuery(String queryName) {
        return arc$delegate().createNamedMutationQuery(queryName);
    }

    @Override
    public Query createNamedQuery(String name) {
        return arc$delegate().createNamedQuery(name);
    }

    @Override
    public org.hibernate.query.Query createNamedQuery_2(String name) {
        // Like the other suffixed pairs, this returns Hibernate's own Query type where
        // createNamedQuery(String) returns the jakarta Query type; both ask the delegate for the
        // same named query.
        return arc$delegate().createNamedQuery_2(name);
    }

    @Override
    public TypedQuery createNamedQuery(String name, Class resultClass) {
        return arc$delegate().createNamedQuery(name, resultClass);
    }

    @Override
    public org.hibernate.query.Query createNamedQuery_3(String name, Class resultClass) {
        return arc$delegate().createNamedQuery_3(name, resultClass);
    }

    @Override
    public SelectionQuery createNamedSelectionQuery(String name) {
        return arc$delegate().createNamedSelectionQuery(name);
    }

    @Override
    public SelectionQuery createNamedSelectionQuery(String name, Class resultType) {
        return arc$delegate().createNamedSelectionQuery(name, resultType);
    }

    @Override
    public StoredProcedureQuery createNamedStoredProcedureQuery(String name) {
        return arc$delegate().createNamedStoredProcedureQuery(name);
    }

    @Override
    public ProcedureCall createNamedStoredProcedureQuery_2(String name) {
        return arc$delegate().createNamedStoredProcedureQuery_2(name);
    }

    @Override
    public MutationQuery createNativeMutationQuery(String sqlString) {
        return arc$delegate().createNativeMutationQuery(sqlString);
    }

    @Override
    public Query createNativeQuery(String sqlString) {
        return arc$delegate().createNativeQuery(sqlString);
    }

    @Override
    public NativeQuery createNativeQuery_4(String sqlString) {
        // Suffix numbers do not follow parameter count. _4 takes only a String, while _2 takes a
        // String and a Class, so pick a variant by its parameter list and return type, not by its
        // number.
        return arc$delegate().createNativeQuery_4(sqlString);
    }

    @Override
    public NativeQuery createNativeQuery_2(String sqlString, Class resultClass) {
        return arc$delegate().createNativeQuery_2(sqlString, resultClass);
    }

    @Override
    public NativeQuery createNativeQuery(String sqlString, Class resultClass, String tableAlias) {
        return arc$delegate().createNativeQuery(sqlString, resultClass, tableAlias);
    }

    @Override
    public Query createNativeQuery(String sqlString, Class resultClass) {
        return arc$delegate().createNativeQuery(sqlString, resultClass);
    }

    @Override
    public Query createNativeQuery(String sqlString, String resultSetMappingName) {
        return arc$delegate().createNativeQuery(sqlString, resultSetMappingName);
    }

    @Override
    public NativeQuery createNativeQuery_3(String sqlString, String resultSetMappingName) {
        return arc$delegate().createNativeQuery_3(sqlString, resultSetMappingName);
    }

    @Override
    public NativeQuery createNativeQuery(String sqlString, String resultSetMappingName, Class resultClass) {
        return arc$delegate().createNativeQuery(sqlString, resultSetMappingName, resultClass);
    }

    @Override
    public TypedQuery createQuery(TypedQueryReference reference) {
        return arc$delegate().createQuery(reference);
    }

    @Override
    public org.hibernate.query.Query createQuery_2(TypedQueryReference reference) {
        return arc$delegate().createQuery_2(reference);
    }

    @Override
    public Query createQuery(CriteriaDelete deleteQuery) {
        return arc$delegate().createQuery(deleteQuery);
    }

    @Override
    public org.hibernate.query.Query createQuery_3(CriteriaDelete deleteQuery) {
        return arc$delegate().createQuery_3(deleteQuery);
    }

    @Override
    public TypedQuery createQuery(CriteriaQuery criteriaQuery) {
        return arc$delegate().createQuery(criteriaQuery);
    }

    @Override
    public org.hibernate.query.Query createQuery_4(CriteriaQuery criteriaQuery) {
        return arc$delegate().createQuery_4(criteriaQuery);
    }

    @Override
    public TypedQuery createQuery(CriteriaSelect selectQuery) {
        return arc$delegate().createQuery(selectQuery);
    }

    @Override
    public Query createQuery(CriteriaUpdate updateQuery) {
        return arc$delegate().createQuery(updateQuery);
    }

    @Override
    public org.hibernate.query.Query createQuery_5(CriteriaUpdate updateQuery) {
        return arc$delegate().createQuery_5(updateQuery);
    }

    @Override
    public Query createQuery(String queryString) {
        // The query text is handed over unchanged; parsing, validation and any error from them
        // happen inside the delegate.
        return arc$delegate().createQuery(queryString);
    }

    @Override
    public org.hibernate.query.Query createQuery_6(String queryString) {
        return arc$delegate().createQuery_6(queryString);
    }

    @Override
    public TypedQuery createQuery(String queryString, Class resultClass) {
        return arc$delegate().createQuery(queryString, resultClass);
    }

    @Override
    public org.hibernate.query.Query createQuery_7(String queryString, Class resultClass) {
        return arc$delegate().createQuery_7(queryString, resultClass);
    }

    @Override
    public SelectionQuery createSelectionQuery(CriteriaQuery criteria) {
        // Parameters and results here use raw types, so no element or result type is checked at
        // this layer. A mismatch between the given type and the query shows up only when the
        // delegate or the caller uses the result.
        return arc$delegate().createSelectionQuery(criteria);
    }

    @Override
    public SelectionQuery createSelectionQuery(String hqlString) {
        return arc$delegate().createSelectionQuery(hqlString);
    }

    @Override
    public SelectionQuery createSelectionQuery(String hqlString, EntityGraph resultGraph) {
        return arc$delegate().createSelectionQuery(hqlString, resultGraph);
    }

    @Override
    public SelectionQuery createSelectionQuery(String hqlString, Class resultType) {
        return arc$delegate().createSelectionQuery(hqlString, resultType);
    }

    @Override
    public ProcedureCall createStoredProcedureCall(String procedureName) {
        return arc$delegate().createStoredProcedureCall(procedureName);
    }

    @Override
    public ProcedureCall createStoredProcedureCall(String procedureName, Class[] resultClasses) {
        // The array is passed by reference to the delegate without being copied here, so changing
        // it after the call is not isolated by the proxy.
        return arc$delegate().createStoredProcedureCall(procedureName, resultClasses);
    }

    @Override
    public ProcedureCall createStoredProcedureCall(String procedureName, String[] resultSetMappings) {
        return arc$delegate().createStoredProcedureCall(procedureName, resultSetMappings);
    }

    @Override
    public StoredProcedureQuery createStoredProcedureQuery(String procedureName) {
        return arc$delegate().createStoredProcedureQuery(procedureName);
    }

    @Override
    public ProcedureCall createStoredProcedureQuery_2(String procedureName) {
        return arc$delegate().createStoredProcedureQuery_2(procedureName);
    }

    @Override
    public StoredProcedureQuery createStoredProcedureQuery(String procedureName, Class[] resultClasses) {
        return arc$delegate().createStoredProcedureQuery(procedureName, resultClasses);
    }

    @Override
    public ProcedureCall createStoredProcedureQuery_3(String procedureName, Class[] resultClasses) {
        return arc$delegate().createStoredProcedureQuery_3(procedureName, resultClasses);
    }

    @Override
    public StoredProcedureQuery createStoredProcedureQuery(String procedureName, String[] resultSetMappings) {
        return arc$delegate().createStoredProcedureQuery(procedureName, resultSetMappings);
    }

    @Override
    public ProcedureCall createStoredProcedureQuery_4(String procedureName, String[] resultSetMappings) {
        return arc$delegate().createStoredProcedureQuery_4(procedureName, resultSetMappings);
    }

    @Override
    public void detach(Object entity) {
        // Detaches the entity from the current instance only; another instance that the context
        // may hand out later never held it.
        arc$delegate().detach(entity);
    }

    @Override
    public void disableFetchProfile(String name) throws UnknownProfileException {
        arc$delegate().disableFetchProfile(name);
    }

    @Override
    public void disableFilter(String filterName) {
        arc$delegate().disableFilter(filterName);
    }

    @Override
    public Object doReturningWork(ReturningWork work) {
        // The work runs through the current instance, and any exception it throws passes straight
        // to the caller, since no method in this class catches anything.
        return arc$delegate().doReturningWork(work);
    }

    @Override
    public void doWork(Work work) throws HibernateException {
        arc$delegate().doWork(work);
    }

    @Override
    public void enableFetchProfile(String name) throws UnknownProfileException {
        // The profile is enabled on the current instance; isFetchProfileEnabled sees it later only
        // when its lookup returns that same instance.
        arc$delegate().enableFetchProfile(name);
    }

    @Override
    public Filter enableFilter(String filterName) {
        // The returned Filter belongs to the current instance, so setting its parameters changes
        // that instance's filtering, not the proxy's.
        return arc$delegate().enableFilter(filterName);
    }

    @Override
    public void evict(Object object) {
        arc$delegate().evict(object);
    }

    @Override
    public Object find(EntityGraph entityGraph, Object primaryKey, FindOption[] options) {
        // Each find overload maps one-to-one to the delegate overload with the same parameter
        // list. Overload choice is fixed at compile time from the static argument types, so a null
        // third argument needs a cast to choose between the FindOption[], LockModeType and Map
        // forms.
        return arc$delegate().find(entityGraph, primaryKey, options);
    }

    @Override
    public Object find(Class entityClass, Object primaryKey) {
        return arc$delegate().find(entityClass, primaryKey);
    }

    @Override
    public Object find(Class entityClass, Object primaryKey, FindOption[] options) {
        return arc$delegate().find(entityClass, primaryKey, options);
    }

    @Override
    public Object find(Class entityClass, Object primaryKey, LockModeType lockMode) {
        return arc$delegate().find(entityClass, primaryKey, lockMode);
    }

    @Override
    public Object find(Class entityClass, Object primaryKey, LockModeType lockMode, Map properties) {
        return arc$delegate().find(entityClass, primaryKey, lockMode, properties);
    }

    @Override
    public Object find(Class entityClass, Object primaryKey, Map properties) {
        return arc$delegate().find(entityClass, primaryKey, properties);
    }

    @Override
    public Object find(String entityName, Object primaryKey) {
        return arc$delegate().find(entityName, primaryKey);
    }

    @Override
    public Object find(String entityName, Object primaryKey, FindOption[] options) {
        return arc$delegate().find(entityName, primaryKey, options);
    }

    @Override
    public List findMultiple(EntityGraph entityGraph, List ids, FindOption[] options) {
        // The id list goes to the delegate as given; the order and contents of the returned list
        // are decided there.
        return arc$delegate().findMultiple(entityGraph, ids, options);
    }

    @Override
    public List findMultiple(Class entityType, List ids, FindOption[] options) {
        return arc$delegate().findMultiple(entityType, ids, options);
    }

    @Override
    public void flush() {
        // Flushes only the changes queued in the current instance; work queued on some other
        // instance is not included.
        arc$delegate().flush();
    }

    @Override
    public Object fromTransaction(Function action) {
        // The action runs inside a transaction managed by the delegate, and its result comes back
        // unchanged as a raw Object.
        return arc$delegate().fromTransaction(action);
    }

    @Override
    public Object get(Class entityType, Object id) {
        return arc$delegate().get(entityType, id);
    }

    @Override
    public Object get(Class entityType, Object id, LockMode lockMode) {
        // Overloads taking LockMode or LockOptions forward to the delegate's matching overload; no
        // conversion between the two lock types happens in this class.
        return arc$delegate().get(entityType, id, lockMode);
    }

    @Override
    public Object get(Class entityType, Object id, LockOptions lockOptions) {
        return arc$delegate().get(entityType, id, lockOptions);
    }

    @Override
    public Object get(String entityName, Object id) {
        return arc$delegate().get(entityName, id);
    }

    @Override
    public Object get(String entityName, Object id, LockMode lockMode) {
        return arc$delegate().get(entityName, id, lockMode);
    }

    @Override
    public Object get(String entityName, Object id, LockOptions lockOptions) {
        return arc$delegate().get(entityName, id, lockOptions);
    }

    @Override
    public CacheMode getCacheMode() {
        // Settings are read from the current instance. A value set earlier through the proxy is
        // returned here only if the context gives back the same instance.
        return arc$delegate().getCacheMode();
    }

    @Override
    public CacheRetrieveMode getCacheRetrieveMode() {
        return arc$delegate().getCacheRetrieveMode();
    }

    @Override
    public CacheStoreMode getCacheStoreMode() {
        return arc$delegate().getCacheStoreMode();
    }

    @Override
    public CriteriaBuilder getCriteriaBuilder() {
        return arc$delegate().getCriteriaBuilder();
    }

    @Override
    public HibernateCriteriaBuilder getCriteriaBuilder_2() {
        // Returns Hibernate's extended criteria builder from the current instance, while
        // getCriteriaBuilder() returns the jakarta type from the same delegate call path.
        return arc$delegate().getCriteriaBuilder_2();
    }

    @Override
    public LockMode getCurrentLockMode(Object object) {
        return arc$delegate().getCurrentLockMode(object);
    }

    @Override
    public Object getDelegate() {
        // Not related to arc$delegate(): this forwards the Session's own getDelegate call, so its
        // result need not be the object arc$delegate() returned.
        return arc$delegate().getDelegate();
    }

    @Override
    public Filter getEnabledFilter(String filterName) {
        return arc$delegate().getEnabledFilter(filterName);
    }

    @Override
    public EntityGraph getEntityGraph(String graphName) {
        return arc$delegate().getEntityGraph(graphName);
    }

    @Override
    public RootGraph getEntityGraph_2(String graphName) {
        return arc$delegate().getEntityGraph_2(graphName);
    }

    @Override
    public List getEntityGraphs(Class entityClass) {
        return arc$delegate().getEntityGraphs(entityClass);
    }

    @Override
    public EntityManagerFactory getEntityManagerFactory() {
        return arc$delegate().getEntityManagerFactory();
    }

    @Override
    public String getEntityName(Object object) {
        return arc$delegate().getEntityName(object);
    }

    @Override
    public SessionFactory getFactory() {
        return arc$delegate().getFactory();
    }

    @Override
    public int getFetchBatchSize() {
        // Returns a primitive int, while getJdbcBatchSize returns an Integer that may be null;
        // unboxing a null from that one into an int at the caller would throw.
        return arc$delegate().getFetchBatchSize();
    }

    @Override
    public FlushModeType getFlushMode() {
        return arc$delegate().getFlushMode();
    }

    @Override
    public FlushMode getHibernateFlushMode() {
        return arc$delegate().getHibernateFlushMode();
    }

    @Override
    public Object getIdentifier(Object object) {
        return arc$delegate().getIdentifier(object);
    }

    @Override
    public Integer getJdbcBatchSize() {
        return arc$delegate().getJdbcBatchSize();
    }

    @Override
    public LobHelper getLobHelper() {
        return arc$delegate().getLobHelper();
    }

    @Override
    public LockModeType getLockMode(Object entity) {
        return arc$delegate().getLockMode(entity);
    }

    @Override
    public Collection getManagedEntities() {
        // Four overloads select managed entities by no filter, EntityType, Class or name; a bare
        // null argument would be ambiguous among the three single-argument forms at compile time.
        return arc$delegate().getManagedEntities();
    }

    @Override
    public Collection getManagedEntities(EntityType entityType) {
        return arc$delegate().getManagedEntities(entityType);
    }

    @Override
    public Collection getManagedEntities(Class entityType) {
        return arc$delegate().getManagedEntities(entityType);
    }

    @Override
    public Collection getManagedEntities(String entityName) {
        return arc$delegate().getManagedEntities(entityName);
    }

    @Override
    public Metamodel getMetamodel() {
        return arc$delegate().getMetamodel();
    }

    @Override
    public NativeQuery getNamedNativeQuery(String name) {
        return arc$delegate().getNamedNativeQuery(name);
    }

    @Override
    public NativeQuery getNamedNativeQuery(String name, String resultSetMapping) {
        return arc$delegate().getNamedNativeQuery(name, resultSetMapping);
    }

    @Override
    public ProcedureCall getNamedProcedureCall(String name) {
        return arc$delegate().getNamedProcedureCall(name);
    }

    @Override
    public org.hibernate.query.Query getNamedQuery(String queryName) {
        return arc$delegate().getNamedQuery(queryName);
    }

    @Override
    public Map getProperties() {
        // The map is returned as the delegate gives it; the proxy makes no copy.
        return arc$delegate().getProperties();
    }

    @Override
    public Object getReference(Class entityClass, Object id) {
        // The reference is created by the current instance and is tied to that instance's
        // persistence context.
        return arc$delegate().getReference(entityClass, id);
    }

    @Override
    public Object getReference(Object entity) {
        return arc$delegate().getReference(entity);
    }

    @Override
    public Object getReference(String entityName, Object id) {
        return arc$delegate().getReference(entityName, id);
    }

    @Override
    public SessionFactory getSessionFactory() {
        return arc$delegate().getSessionFactory();
    }

    @Override
    public SessionStatistics getStatistics() {
        return arc$delegate().getStatistics();
    }

    @Override
    public String getTenantIdentifier() {
        // Returns the tenant identifier as a String, while getTenantIdentifierValue returns it as
        // an Object; both come from the current instance.
        return arc$delegate().getTenantIdentifier();
    }

    @Override
    public Object getTenantIdentifierValue() {
        return arc$delegate().getTenantIdentifierValue();
    }

    @Override
    public EntityTransaction getTransaction() {
        return arc$delegate().getTransaction();
    }

    @Override
    public org.hibernate.Transaction getTransaction_2() {
        // The suffixed form returns Hibernate's Transaction type, and getTransaction returns the
        // jakarta EntityTransaction; each does its own lookup.
        return arc$delegate().getTransaction_2();
    }

    @Override
    public void inTransaction(Consumer action) {
        // The consumer runs inside a transaction handled wholly by the delegate, and nothing is
        // returned.
        arc$delegate().inTransaction(action);
    }

    @Override
    public boolean isConnected() {
        return arc$delegate().isConnected();
    }

    @Override
    public boolean isDefaultReadOnly() {
        return arc$delegate().isDefaultReadOnly();
    }

    @Override
    public boolean isDirty() {
        return arc$delegate().isDirty();
    }

    @Override
    public boolean isFetchProfileEnabled(String name) throws UnknownProfileException {
        return arc$delegate().isFetchProfileEnabled(name);
    }

    @Override
    public boolean isJoinedToTransaction() {
        return arc$delegate().isJoinedToTransaction();
    }

    @Override
    public boolean isOpen() {
        // Reports the state of whichever instance the lookup finds now, so after close() through
        // the proxy it reflects the instance found at this later lookup.
        return arc$delegate().isOpen();
    }

    @Override
    public boolean isReadOnly(Object entityOrProxy) {
        return arc$delegate().isReadOnly(entityOrProxy);
    }

    @Override
    public boolean isSubselectFetchingEnabled() {
        return arc$delegate().isSubselectFetchingEnabled();
    }

    @Override
    public void joinTransaction() {
        arc$delegate().joinTransaction();
    }

    @Override
    public void load(Object object, Object id) {
        // Returns nothing: the delegate loads state into the object passed in, and that object is
        // the only result.
        arc$delegate().load(object, id);
    }

    @Override
    public void lock(Object entity, LockModeType lockMode) {
        // The six lock overloads split into the jakarta LockModeType forms and the Hibernate
        // LockMode or LockOptions forms; each goes to the delegate overload with the same
        // parameters.
        arc$delegate().lock(entity, lockMode);
    }

    @Override
    public void lock(Object entity, LockModeType lockMode, LockOption[] options) {
        arc$delegate().lock(entity, lockMode, options);
    }

    @Override
    public void lock(Object entity, LockModeType lockMode, Map properties) {
        arc$delegate().lock(entity, lockMode, properties);
    }

    @Override
    public void lock(Object object, LockMode lockMode) {
        arc$delegate().lock(object, lockMode);
    }

    @Override
    public void lock(Object object, LockMode lockMode, LockOption[] options) {
        arc$delegate().lock(object, lockMode, options);
    }

    @Override
    public void lock(Object object, LockOptions lockOptions) {
        arc$delegate().lock(object, lockOptions);
    }

    @Override
    public Object merge(Object object) {
        // The managed copy returned by the delegate is the result; by JPA rules the argument
        // itself does not become managed.
        return arc$delegate().merge(object);
    }

    @Override
    public Object merge(Object object, EntityGraph loadGraph) {
        return arc$delegate().merge(object, loadGraph);
    }

    @Override
    public Object merge(String entityName, Object object) {
        return arc$delegate().merge(entityName, object);
    }

    @Override
    public void persist(Object object) {
        // Makes the object managed by the current instance; it is written out when that instance
        // flushes.
        arc$delegate().persist(object);
    }

    @Override
    public void persist(String entityName, Object object) {
        arc$delegate().persist(entityName, object);
    }

    @Override
    public void refresh(Object entity) {
        // State is reloaded by the current instance; the entity must belong to that instance's
        // persistence context.
        arc$delegate().refresh(entity);
    }

    @Override
    public void refresh(Object entity, RefreshOption[] options) {
        arc$delegate().refresh(entity, options);
    }

    @Override
    public void refresh(Object entity, LockModeType lockMode) {
        arc$delegate().refresh(entity, lockMode);
    }

    @Override
    public void refresh(Object entity, LockModeType lockMode, Map properties) {
        arc$delegate().refresh(entity, lockMode, properties);
    }

    @Override
    public void refresh(Object entity, Map properties) {
        arc$delegate().refresh(entity, properties);
    }

    @Override
    public void refresh(Object object, LockOptions lockOptions) {
        arc$delegate().refresh(object, lockOptions);
    }

    @Override
    public void remove(Object entity) {
        // Marks the entity for removal in the current instance; the delete runs when that instance
        // flushes.
        arc$delegate().remove(entity);
    }

    @Override
    public void replicate(Object object, ReplicationMode replicationMode) {
        // The replication mode is passed through unchanged for the delegate to apply.
        arc$delegate().replicate(object, replicationMode);
    }

    @Override
    public void replicate(String entityName, Object object, ReplicationMode replicationMode) {
        arc$delegate().replicate(entityName, object, replicationMode);
    }

    @Override
    public void runWithConnection(ConnectionConsumer action) {
        // The consumer receives its connection from the current instance; the proxy never touches
        // the connection itself.
        arc$delegate().runWithConnection(action);
    }

    @Override
    public SharedSessionBuilder sessionWithOptions() {
        // The builder comes from the current instance, and sessions opened from it are not wrapped
        // by this proxy.
        return arc$delegate().sessionWithOptions();
    }

    @Override
    public void setCacheMode(CacheMode cacheMode) {
        // Cache and flush settings are stored on the current instance, not on the proxy, and last
        // only as long as that instance.
        arc$delegate().setCacheMode(cacheMode);
    }

    @Override
    public void setCacheRetrieveMode(CacheRetrieveMode cacheRetrieveMode) {
        arc$delegate().setCacheRetrieveMode(cacheRetrieveMode);
    }

    @Override
    public void setCacheStoreMode(CacheStoreMode cacheStoreMode) {
        arc$delegate().setCacheStoreMode(cacheStoreMode);
    }

    @Override
    public void setDefaultReadOnly(boolean readOnly) {
        arc$delegate().setDefaultReadOnly(readOnly);
    }

    @Override
    public void setFetchBatchSize(int batchSize) {
        // Takes a primitive int, whereas setJdbcBatchSize below takes an Integer and so can pass
        // null through to the delegate.
        arc$delegate().setFetchBatchSize(batchSize);
    }

    @Override
    public void setFlushMode(FlushModeType flushMode) {
        arc$delegate().setFlushMode(flushMode);
    }

    @Override
    public void setHibernateFlushMode(FlushMode flushMode) {
        arc$delegate().setHibernateFlushMode(flushMode);
    }

    @Override
    public void setJdbcBatchSize(Integer jdbcBatchSize) {
        arc$delegate().setJdbcBatchSize(jdbcBatchSize);
    }

    @Override
    public void setProperty(String propertyName, Object value) {
        // The property is set on the current instance only; getProperties reports it later only if
        // the same instance is found again.
        arc$delegate().setProperty(propertyName, value);
    }

    @Override
    public void setReadOnly(Object entityOrProxy, boolean readOnly) {
        arc$delegate().setReadOnly(entityOrProxy, readOnly);
    }

    @Override
    public void setSubselectFetchingEnabled(boolean enabled) {
        arc$delegate().setSubselectFetchingEnabled(enabled);
    }

    @Override
    public SharedStatelessSessionBuilder statelessWithOptions() {
        // Like sessionWithOptions, the builder comes from the current instance, and what it builds
        // is not routed through this proxy.
        return arc$delegate().statelessWithOptions();
    }

    @Override
    public String toString() {
        // Forwarded, so printing the proxy runs a context lookup and prints the instance's text
        // instead of this class's name; if the lookup fails, toString fails with it.
        return arc$delegate().toString();
    }

    @Override
    public Object unwrap(Class type) {
        // Unwrapping is done by the current instance, so the result is decided by the delegate and
        // never by this proxy.
        return arc$delegate().unwrap(type);
    }

}
