/*
 * Coroutine block that receives a product list, stores it on the invoice activity and fills the
 * product search box with one suggestion per product. create copies the list into a fresh
 * instance. invokeSuspend does all the work without suspending, and invoke chains the two and
 * returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

import java.util.ArrayList;
import java.util.List;

public final class ProductSuggestionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create from the lambda argument, and read by invokeSuspend as the product list.
    */
   public Object products;
   public final InvoiceActivity activity;

   public ProductSuggestionLoader(InvoiceActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ProductSuggestionLoader loader = new ProductSuggestionLoader(activity, completion);
      loader.products = value;
      return loader;
   }

   // Fills the product search box with "name [price]" suggestions
   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result is a failure, before any activity state changes.
      ResultKt.throwOnFailure(result);
      List products = (List) this.products;
      InvoiceActivity activity = this.activity;
      // The list is stored on the activity before the search view is checked, so it is updated
      // even when the error below is thrown.
      activity.products = products;
      // The capacity comes from CollectionHelpers.sizeHint of the product list.
      ArrayList suggestions = new ArrayList<>(CollectionHelpers.sizeHint(products));
      for (ProductEntity product : (List<ProductEntity>) products) {
         // Each product becomes its name, a space and its sale price in brackets, formatted by the
         // activity's moneyFormat; a product named Tea gives Tea [ followed by its formatted price
         // and ].
         suggestions.add(product.getProductName() + " [" + activity.moneyFormat.format(product.getSalePrice()) + "]");
      }

      // Suggestions keep the list's order, and an empty product list gives an empty adapter.
      ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, suggestions);
      AutoCompleteTextView searchView = activity.productSearchView;
      if (searchView == null) {
         NullChecks.throwUninitializedPropertyAccessException("actSearchProduct");
         throw null;
      }

      searchView.setAdapter(adapter);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ProductSuggestionLoader loader = (ProductSuggestionLoader) create((List) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // Runs the body directly with Unit as the result. The body never suspends, so Unit is
      // returned rather than a suspension marker.
      loader.invokeSuspend(unit);
      return unit;
   }
}
