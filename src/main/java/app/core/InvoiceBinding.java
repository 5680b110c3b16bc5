/*
 * Looks up every child view that the invoice screen layout needs and fails fast when any of them
 * is absent. bind walks a fixed chain of ViewFinder.findChildView lookups. Each lookup sits inside
 * the null check of the one before, so the first missing view ends the chain and control falls
 * through to a single error at the bottom. Each lookup casts to the widget type the layout is
 * expected to hold at that ID. inflate creates the activity_invoice layout, attaches it to a
 * parent if asked, and then hands the root to bind, so both entry points run the same checks.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class InvoiceBinding {
   /**
    * Requires rootView to be a LinearLayout that contains every ID listed below. On success it
    * returns a new binding. Otherwise it throws NullPointerException naming the first absent ID,
    * or ClassCastException when a found view or the root has the wrong widget type.
    */
   public static InvoiceBinding bind(View rootView) {
      // id is overwritten just before each lookup, so when a lookup returns null the code after
      // the chain still holds the ID that failed. The lookups run in alphabetical order of the ID
      // names. For example, if both etFreeItemName and tvInvoiceTitle were absent, only
      // etFreeItemName would be reported, because the chain stops at the first null.
      int id = R.id.actSearchParty;
      // The cast happens before the null check. A null result passes the cast and is caught by the
      // if below, but a view of another type throws ClassCastException here instead of producing
      // the missing-view message.
      AutoCompleteTextView actSearchParty = (AutoCompleteTextView)ViewFinder.findChildView(rootView, id);
      if (actSearchParty != null) {
         id = R.id.actSearchProduct;
         // The product search box is looked up separately from the party box, and both must be an
         // AutoCompleteTextView or a subclass of it.
         AutoCompleteTextView actSearchProduct = (AutoCompleteTextView)ViewFinder.findChildView(rootView, id);
         if (actSearchProduct != null) {
            id = R.id.btnAddFreeItemNext;
            // First of several MaterialButton casts. A plain android.widget.Button with this ID
            // would fail the cast, because MaterialButton is the subclass and not the parent.
            MaterialButton btnAddFreeItemNext = (MaterialButton)ViewFinder.findChildView(rootView, id);
            if (btnAddFreeItemNext != null) {
               id = R.id.btnBackInvoice;
               // The back and clear-party controls are cast to ImageView, so an ImageButton, which
               // extends ImageView, is accepted as well.
               ImageView btnBackInvoice = (ImageView)ViewFinder.findChildView(rootView, id);
               if (btnBackInvoice != null) {
                  id = R.id.btnClearParty;
                  ImageView btnClearParty = (ImageView)ViewFinder.findChildView(rootView, id);
                  if (btnClearParty != null) {
                     id = R.id.btnModeFreeDirect;
                     // Both mode buttons, free-direct and itemized, are required; a layout that
                     // holds only one of them fails at whichever is absent.
                     MaterialButton btnModeFreeDirect = (MaterialButton)ViewFinder.findChildView(rootView, id);
                     if (btnModeFreeDirect != null) {
                        id = R.id.btnModeItemized;
                        // If only btnModeItemized is missing, the error names it, because
                        // btnModeFreeDirect was already found.
                        MaterialButton btnModeItemized = (MaterialButton)ViewFinder.findChildView(rootView, id);
                        if (btnModeItemized != null) {
                           id = R.id.btnOpenCustomItemDialog;
                           MaterialButton btnOpenCustomItemDialog = (MaterialButton)ViewFinder.findChildView(rootView, id);
                           if (btnOpenCustomItemDialog != null) {
                              id = R.id.btnPickParty;
                              MaterialButton btnPickParty = (MaterialButton)ViewFinder.findChildView(rootView, id);
                              if (btnPickParty != null) {
                                 // Its place in the chain follows the alphabetical order of the ID
                                 // names, between btnPickParty and btnQuickAddCustomer.
                                 id = R.id.btnPrintThermalFast;
                                 MaterialButton btnPrintThermalFast = (MaterialButton)ViewFinder.findChildView(rootView, id);
                                 if (btnPrintThermalFast != null) {
                                    id = R.id.btnQuickAddCustomer;
                                    MaterialButton btnQuickAddCustomer = (MaterialButton)ViewFinder.findChildView(rootView, id);
                                    if (btnQuickAddCustomer != null) {
                                       id = R.id.btnQuickAddProduct;
                                       MaterialButton btnQuickAddProduct = (MaterialButton)ViewFinder.findChildView(rootView, id);
                                       if (btnQuickAddProduct != null) {
                                          // The five quick-amount buttons are checked as 10k, 1k,
                                          // 50k, 5k and then Clear. That is string order of the
                                          // names, not numeric order of the amounts, so a layout
                                          // missing both 5k and 10k reports 10k.
                                          id = R.id.btnQuickAmount10k;
                                          MaterialButton btnQuickAmount10k = (MaterialButton)ViewFinder.findChildView(rootView, id);
                                          if (btnQuickAmount10k != null) {
                                             id = R.id.btnQuickAmount1k;
                                             MaterialButton btnQuickAmount1k = (MaterialButton)ViewFinder.findChildView(rootView, id);
                                             if (btnQuickAmount1k != null) {
                                                id = R.id.btnQuickAmount50k;
                                                MaterialButton btnQuickAmount50k = (MaterialButton)ViewFinder.findChildView(rootView, id);
                                                if (btnQuickAmount50k != null) {
                                                   id = R.id.btnQuickAmount5k;
                                                   MaterialButton btnQuickAmount5k = (MaterialButton)ViewFinder.findChildView(rootView, id);
                                                   if (btnQuickAmount5k != null) {
                                                      id = R.id.btnQuickAmountClear;
                                                      MaterialButton btnQuickAmountClear = (MaterialButton)ViewFinder.findChildView(rootView, id);
                                                      if (btnQuickAmountClear != null) {
                                                         id = R.id.btnQuickCashCustomer;
                                                         // Like the other controls named btn here, the
                                                         // cash-customer control must be a MaterialButton.
                                                         MaterialButton btnQuickCashCustomer = (MaterialButton)ViewFinder.findChildView(rootView, id);
                                                         if (btnQuickCashCustomer != null) {
                                                            id = R.id.btnSaveAndSendInvoice;
                                                            MaterialButton btnSaveAndSendInvoice = (MaterialButton)ViewFinder.findChildView(rootView, id);
                                                            if (btnSaveAndSendInvoice != null) {
                                                               id = R.id.btnScanBarcode;
                                                               // btnScanBarcode is expected to be a
                                                               // MaterialCardView, not a button, despite its name;
                                                               // a button with this ID throws ClassCastException.
                                                               MaterialCardView btnScanBarcode = (MaterialCardView)ViewFinder.findChildView(rootView, id);
                                                               if (btnScanBarcode != null) {
                                                                  id = R.id.btnVoiceFreeItemName;
                                                                  // The three voice controls use plain ImageView
                                                                  // casts, like the back and clear controls.
                                                                  ImageView btnVoiceFreeItemName = (ImageView)ViewFinder.findChildView(rootView, id);
                                                                  if (btnVoiceFreeItemName != null) {
                                                                     id = R.id.btnVoiceFreeItemPrice;
                                                                     ImageView btnVoiceFreeItemPrice = (ImageView)ViewFinder.findChildView(rootView, id);
                                                                     if (btnVoiceFreeItemPrice != null) {
                                                                        id = R.id.btnVoiceSearchProduct;
                                                                        ImageView btnVoiceSearchProduct = (ImageView)ViewFinder.findChildView(rootView, id);
                                                                        if (btnVoiceSearchProduct != null) {
                                                                           id = R.id.etDiscountAmount;
                                                                           // The five text inputs are cast to EditText, so
                                                                           // subclasses such as the Material TextInputEditText
                                                                           // also pass.
                                                                           EditText etDiscountAmount = (EditText)ViewFinder.findChildView(rootView, id);
                                                                           if (etDiscountAmount != null) {
                                                                              id = R.id.etFreeItemName;
                                                                              EditText etFreeItemName = (EditText)ViewFinder.findChildView(rootView, id);
                                                                              if (etFreeItemName != null) {
                                                                                 id = R.id.etFreeItemPrice;
                                                                                 EditText etFreeItemPrice = (EditText)ViewFinder.findChildView(rootView, id);
                                                                                 if (etFreeItemPrice != null) {
                                                                                    id = R.id.etFreeItemQty;
                                                                                    EditText etFreeItemQty = (EditText)ViewFinder.findChildView(rootView, id);
                                                                                    if (etFreeItemQty != null) {
                                                                                       id = R.id.etPaidAmount;
                                                                                       // etPaidAmount is the last EditText checked; after
                                                                                       // it, the chain moves on to the layout containers.
                                                                                       EditText etPaidAmount = (EditText)ViewFinder.findChildView(rootView, id);
                                                                                       if (etPaidAmount != null) {
                                                                                          id = R.id.layoutFreeInvoiceDirectContainer;
                                                                                          // The free-direct and itemized containers must both
                                                                                          // be LinearLayout; a FrameLayout or ConstraintLayout
                                                                                          // with these IDs would throw ClassCastException.
                                                                                          LinearLayout layoutFreeInvoiceDirectContainer = (LinearLayout)ViewFinder.findChildView(rootView, id);
                                                                                          if (layoutFreeInvoiceDirectContainer != null) {
                                                                                             id = R.id.layoutItemizedInvoiceContainer;
                                                                                             LinearLayout layoutItemizedInvoiceContainer = (LinearLayout)ViewFinder.findChildView(rootView, id);
                                                                                             if (layoutItemizedInvoiceContainer != null) {
                                                                                                id = R.id.pbInvoiceLoading;
                                                                                                // The loading indicator must be a ProgressBar or a
                                                                                                // subclass of it.
                                                                                                ProgressBar pbInvoiceLoading = (ProgressBar)ViewFinder.findChildView(rootView, id);
                                                                                                if (pbInvoiceLoading != null) {
                                                                                                   id = R.id.rvFreeInvoiceCartItems;
                                                                                                   // Both cart lists must be androidx RecyclerView
                                                                                                   // instances, and both are required.
                                                                                                   RecyclerView rvFreeInvoiceCartItems = (RecyclerView)ViewFinder.findChildView(rootView, id);
                                                                                                   if (rvFreeInvoiceCartItems != null) {
                                                                                                      id = R.id.rvInvoiceCartItems;
                                                                                                      // A missing rvInvoiceCartItems is reported only when
                                                                                                      // rvFreeInvoiceCartItems was found, since the chain
                                                                                                      // checks the free list first.
                                                                                                      RecyclerView rvInvoiceCartItems = (RecyclerView)ViewFinder.findChildView(rootView, id);
                                                                                                      if (rvInvoiceCartItems != null) {
                                                                                                         id = R.id.spnInvoiceType;
                                                                                                         // The cast accepts AppCompatSpinner, which extends
                                                                                                         // Spinner.
                                                                                                         Spinner spnInvoiceType = (Spinner)ViewFinder.findChildView(rootView, id);
                                                                                                         if (spnInvoiceType != null) {
                                                                                                            id = R.id.toolbarInvoice;
                                                                                                            // The cast is to androidx.appcompat.widget.Toolbar,
                                                                                                            // so a framework android.widget.Toolbar with this ID
                                                                                                            // would throw ClassCastException.
                                                                                                            Toolbar toolbarInvoice = (Toolbar)ViewFinder.findChildView(rootView, id);
                                                                                                            if (toolbarInvoice != null) {
                                                                                                               id = R.id.tvInvoiceItemsCount;
                                                                                                               // The last four lookups are TextViews, and any
                                                                                                               // TextView subclass, including MaterialTextView,
                                                                                                               // passes.
                                                                                                               TextView tvInvoiceItemsCount = (TextView)ViewFinder.findChildView(rootView, id);
                                                                                                               if (tvInvoiceItemsCount != null) {
                                                                                                                  id = R.id.tvInvoiceNetTotal;
                                                                                                                  TextView tvInvoiceNetTotal = (TextView)ViewFinder.findChildView(rootView, id);
                                                                                                                  if (tvInvoiceNetTotal != null) {
                                                                                                                     id = R.id.tvInvoiceNumber;
                                                                                                                     TextView tvInvoiceNumber = (TextView)ViewFinder.findChildView(rootView, id);
                                                                                                                     // tvInvoiceNumber is checked before tvInvoiceTitle,
                                                                                                                     // so tvInvoiceTitle is only reported when every
                                                                                                                     // other view exists.
                                                                                                                     if (tvInvoiceNumber != null) {
                                                                                                                        id = R.id.tvInvoiceTitle;
                                                                                                                        TextView tvInvoiceTitle = (TextView)ViewFinder.findChildView(rootView, id);
                                                                                                                        if (tvInvoiceTitle != null) {
                                                                                                                           // The root itself must be a LinearLayout. This cast
                                                                                                                           // runs only after all children are found, so a wrong
                                                                                                                           // root type surfaces as ClassCastException only when
                                                                                                                           // every child is present.
                                                                                                                           LinearLayout rootLayout = (LinearLayout)rootView;
                                                                                                                           // Reached only on full success; any null above skips
                                                                                                                           // straight to the exception after the chain.
                                                                                                                           InvoiceBinding binding = new InvoiceBinding();
                                                                                                                           return binding;
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required child view is missing
      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName turns the numeric ID into its package:type/entry form, so a missing
      // paid-amount field gives a message ending in id/etPaidAmount. At this point id always holds
      // one of the R.id values assigned above.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with no parent, so the root's layout_ attributes in the XML have no parent to build
    * LayoutParams from, and the root is not attached anywhere.
    */
   public static InvoiceBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static InvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach. The parent is still passed so LayoutInflater
      // can build LayoutParams for the root from it.
      View view = inflater.inflate(R.layout.activity_invoice, parent, false);
      if (attachToParent) {
         // With attachToParent true, parent must be non-null, otherwise this call throws
         // NullPointerException.
         parent.addView(view);
      }

      // The view is added to parent before bind runs, so if bind throws, the inflated view stays
      // attached.
      return bind(view);
   }
}
