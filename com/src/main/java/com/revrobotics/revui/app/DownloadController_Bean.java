/*
 * Builds and hands out the single DownloadController instance for the Quarkus ArC container.
 * create asks each injected provider supplier for a provider, resolves the two repositories
 * through it in a child of the caller's creational context, and passes them to the controller's
 * constructor. get(context) goes through the active Singleton context instead, which calls create
 * only when it holds no instance yet. Bean identity rests on a fixed identifier string, which
 * equals and hashCode follow.
 */
package com.revrobotics.revui.app;

import com.revrobotics.revui.app.download.db.DownloadChannelRepository;
import com.revrobotics.revui.app.download.db.DownloadRepository;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class DownloadController_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;

   /**
    * The first supplier yields the DownloadRepository and the second the
    * DownloadChannelRepository, in the same order as the controller constructor's parameters.
    */
   public DownloadController create(CreationalContext context) {
      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
         // Each dependency gets its own child context of the caller's, so objects created for it
         // are tracked under the context that created this bean.
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
         DownloadRepository downloadRepository = (DownloadRepository)provider.get(childContext);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
         childContext = CreationalContextImpl.child(provider, context);
         DownloadChannelRepository channelRepository = (DownloadChannelRepository)provider.get(childContext);
         DownloadController controller = new DownloadController(downloadRepository, channelRepository);
         return controller;
      } catch (Exception e) {
         // Unchecked exceptions pass through as they are, and checked ones are wrapped in a
         // CreationException.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   /**
    * As a Supplier, this object returns itself, so a holder of the supplier can reach the bean
    * without building it.
    */
   public Object get() {
      return this;
   }

   public DownloadController get(CreationalContext context) {
      // The passed context is ignored, and a fresh CreationalContextImpl for this bean is handed
      // to the Singleton context, which returns the existing instance or calls create.
      return (DownloadController)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public String getIdentifier() {
      return "bdZO1bYr2rkg8Qa672-_woCp38U";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return DownloadController.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public DownloadController_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Object unused1 = null;
         // The class is loaded through the thread's context class loader without running its
         // static initializers, and the bean's types are that class plus Object.
         Class beanClass = Class.forName("com.revrobotics.revui.app.DownloadController", false, contextClassLoader);
         Object unused2 = null;
         Set beanTypes = Set.of(beanClass, Object.class);
         this.types = beanTypes;
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
      } catch (Throwable thrown) {
         // Any failure, checked ones included, leaves the constructor unwrapped through rethrow.
         throw rethrow(thrown);
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof InjectableBean)) {
         return false;
      } else {
         Object identifier = ((InjectableBean)other).getIdentifier();
         // Any InjectableBean whose identifier matches is treated as this bean, even if it is a
         // different instance.
         return "bdZO1bYr2rkg8Qa672-_woCp38U".equals(identifier);
      }
   }

   public int hashCode() {
      // A fixed hash is consistent with equals, because every bean equal to this one carries the
      // same identifier.
      return 351196467;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
