/*
 * Routes ViewModel creation between two factories by class name. Classes whose names are in
 * modelClassNames go to an ExtrasViewModelFactory built around this factory and the component
 * builder, and all others go to the supplied default factory. Those routed classes can only be
 * made through the CreationExtras overload; the overload without extras throws for them.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

public final class CompositeViewModelFactory implements ViewModelProvider.Factory {
   public static final FactoryCache EMPTY_CACHE = new FactoryCache();
   public final ViewModelProvider.Factory defaultFactory;
   public final Set modelClassNames;
   public final ExtrasViewModelFactory extrasFactory;

   public CompositeViewModelFactory(Set modelClassNames, ViewModelProvider.Factory defaultFactory, ViewModelComponentBuilder componentBuilder) {
      this.modelClassNames = modelClassNames;
      this.defaultFactory = defaultFactory;
      this.extrasFactory = new ExtrasViewModelFactory(this, 0, componentBuilder);
   }

   @Override
   public final ViewModel create(Class modelClass) {
      String name = modelClass.getName();
      // The match is exact on Class.getName(), so a nested class must appear in the set in its '$'
      // form.
      if (this.modelClassNames.contains(name)) {
         this.extrasFactory.getClass();
         throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
      }
      return this.defaultFactory.create(modelClass);
   }

   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      String name = modelClass.getName();
      if (this.modelClassNames.contains(name)) {
         return this.extrasFactory.create(modelClass, extras);
      }
      return this.defaultFactory.create(modelClass, extras);
   }
}
