/*
 * Fills an order-details form from a parsed order, a journal entry held in productDraft, an
 * invoice draft and a list of entry lines, then calls a completion callback. invokeSuspend first
 * picks the work-type chip and configuration from the category text, then copies the order's own
 * text fields. It then fills fields that are still empty from the first order item, then from the
 * joined description text, and finally fills total and deposit from the invoice or, without one,
 * from the entry lines. Each later source writes a field only while it is empty, so earlier
 * sources win. invoke runs the whole pass at once through create.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OrderFormFiller extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Parsed order; when null, the chip selection and order-field steps are skipped and only the
    * description, invoice and entry-line sources are used.
    */
   public final ParsedOrderData $order;
   public final View $view;
   public final OrderDetailsDialog $dialog;
   public final EditText $workTypeInput; public final TextInputLayout $workTypeLayout;
   public final EditText $lengthInput; public final TextInputLayout $lengthLayout;
   public final EditText $widthInput; public final TextInputLayout $widthLayout;
   public final EditText $materialInput; public final TextInputLayout $materialLayout;
   public final EditText $qualityInput; public final TextInputLayout $qualityLayout;
   public final EditText $notesInput; public final TextInputLayout $notesLayout;
   public final EditText $pricePerMeterInput; public final TextInputLayout $pricePerMeterLayout;
   public final EditText $depositInput;
   public final EditText $areaInput;
   public final EditText $totalInput;
   /**
    * Holder whose value, when set, is read as a JournalEntryEntity whose description feeds the
    * text search below.
    */
   public final FileRef $productDraft;
   /**
    * Holder whose value, when non-null, is an InvoiceEntity; whether it is set decides if the
    * entry lines are consulted at all.
    */
   public final FileRef $invoiceDraft;
   /**
    * Entry lines searched for debit and credit amounts, used only when no invoice is present.
    */
   public final List $entryLines;
   public final TextView $summaryView;
   /**
    * Called once, as the last step of invokeSuspend.
    */
   public final Function0 $onFilled;

   public OrderFormFiller(ParsedOrderData order, View view, OrderDetailsDialog dialog, EditText workTypeInput, EditText lengthInput, EditText widthInput, EditText materialInput, EditText qualityInput, EditText notesInput, EditText pricePerMeterInput, EditText depositInput, EditText areaInput, EditText totalInput, FileRef productDraft, FileRef invoiceDraft, List entryLines, Function0 onFilled, TextView summaryView, TextInputLayout workTypeLayout, TextInputLayout lengthLayout, TextInputLayout widthLayout, TextInputLayout materialLayout, TextInputLayout qualityLayout, TextInputLayout notesLayout, TextInputLayout pricePerMeterLayout, Continuation continuation) {
      // Arity 2 matches the Function2 shape: a scope argument and a continuation.
      super(2, continuation);
      this.$order = order;
      this.$view = view;
      this.$dialog = dialog;
      this.$workTypeInput = workTypeInput;
      this.$lengthInput = lengthInput;
      this.$widthInput = widthInput;
      this.$materialInput = materialInput;
      this.$qualityInput = qualityInput;
      this.$notesInput = notesInput;
      this.$pricePerMeterInput = pricePerMeterInput;
      this.$depositInput = depositInput;
      this.$areaInput = areaInput;
      this.$totalInput = totalInput;
      this.$productDraft = productDraft;
      this.$invoiceDraft = invoiceDraft;
      this.$entryLines = entryLines;
      this.$onFilled = onFilled;
      this.$summaryView = summaryView;
      this.$workTypeLayout = workTypeLayout;
      this.$lengthLayout = lengthLayout;
      this.$widthLayout = widthLayout;
      this.$materialLayout = materialLayout;
      this.$qualityLayout = qualityLayout;
      this.$notesLayout = notesLayout;
      this.$pricePerMeterLayout = pricePerMeterLayout;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ParsedOrderData order = this.$order;
      String category;
      if (order != null) {
         category = order.categoryName;
      } else {
         category = null;
      }

      // A null category becomes empty, so the keyword checks below find no match and no chip is
      // selected.
      if (category == null) {
         category = "";
      }

      OrderDetailsDialog dialog = this.$dialog;
      View view = this.$view;
      // Keywords are tried in this order and only the first match applies. It checks the
      // corresponding chip if the view has one, and passes the matching dialog configuration to
      // applyTypeSelection.
      if (StringUtils.containsText(category, "طباعة", false)) {
         Chip chip = (Chip)view.findViewById(R.id.chipPrinting);
         if (chip != null) {
            chip.setChecked(true);
         }

         OrderDetailsDialog.applyTypeSelection(dialog, this.$summaryView, this.$workTypeLayout, this.$lengthLayout, this.$widthLayout, this.$materialLayout, this.$qualityLayout, this.$notesLayout, this.$pricePerMeterLayout, this.$workTypeInput, dialog.printingConfig);
      } else if (StringUtils.containsText(category, "خياطة", false)) {
         Chip chip = (Chip)view.findViewById(R.id.chipTailoring);
         if (chip != null) {
            chip.setChecked(true);
         }

         OrderDetailsDialog.applyTypeSelection(dialog, this.$summaryView, this.$workTypeLayout, this.$lengthLayout, this.$widthLayout, this.$materialLayout, this.$qualityLayout, this.$notesLayout, this.$pricePerMeterLayout, this.$workTypeInput, dialog.tailoringConfig);
      } else if (StringUtils.containsText(category, "مفروشات", false)) {
         Chip chip = (Chip)view.findViewById(R.id.chipFurniture);
         if (chip != null) {
            chip.setChecked(true);
         }

         OrderDetailsDialog.applyTypeSelection(dialog, this.$summaryView, this.$workTypeLayout, this.$lengthLayout, this.$widthLayout, this.$materialLayout, this.$qualityLayout, this.$notesLayout, this.$pricePerMeterLayout, this.$workTypeInput, dialog.furnitureConfig);
      } else if (StringUtils.containsText(category, "بلاط", false)) {
         Chip chip = (Chip)view.findViewById(R.id.chipTiles);
         if (chip != null) {
            chip.setChecked(true);
         }

         OrderDetailsDialog.applyTypeSelection(dialog, this.$summaryView, this.$workTypeLayout, this.$lengthLayout, this.$widthLayout, this.$materialLayout, this.$qualityLayout, this.$notesLayout, this.$pricePerMeterLayout, this.$workTypeInput, dialog.tilesConfig);
      } else if (StringUtils.containsText(category, "ألمنيوم", false)) {
         Chip chip = (Chip)view.findViewById(R.id.chipAluminum);
         if (chip != null) {
            chip.setChecked(true);
         }

         OrderDetailsDialog.applyTypeSelection(dialog, this.$summaryView, this.$workTypeLayout, this.$lengthLayout, this.$widthLayout, this.$materialLayout, this.$qualityLayout, this.$notesLayout, this.$pricePerMeterLayout, this.$workTypeInput, dialog.aluminumConfig);
      } else if (StringUtils.containsText(category, "عام", false)) {
         Chip chip = (Chip)view.findViewById(R.id.chipGeneral);
         if (chip != null) {
            chip.setChecked(true);
         }

         OrderDetailsDialog.applyTypeSelection(dialog, this.$summaryView, this.$workTypeLayout, this.$lengthLayout, this.$widthLayout, this.$materialLayout, this.$qualityLayout, this.$notesLayout, this.$pricePerMeterLayout, this.$workTypeInput, dialog.generalConfig);
      }

      EditText areaInput = this.$areaInput;
      EditText depositInput = this.$depositInput;
      EditText pricePerMeterInput = this.$pricePerMeterInput;
      EditText widthInput = this.$widthInput;
      EditText lengthInput = this.$lengthInput;
      EditText totalInput = this.$totalInput;
      // The order's text fields are copied first and replace whatever the inputs hold; null or
      // empty values leave an input untouched.
      if (order != null) {
         String workType = order.workType;
         if (!StringUtils.isNullOrEmpty(workType)) {
            this.$workTypeInput.setText(workType);
         }

         String length = order.length;
         if (!StringUtils.isNullOrEmpty(length)) {
            lengthInput.setText(length);
         }

         String width = order.width;
         if (!StringUtils.isNullOrEmpty(width)) {
            widthInput.setText(width);
         }

         String material = order.material;
         if (!StringUtils.isNullOrEmpty(material)) {
            this.$materialInput.setText(material);
         }

         String quality = order.quality;
         if (!StringUtils.isNullOrEmpty(quality)) {
            this.$qualityInput.setText(quality);
         }

         String notes = order.notes;
         if (!StringUtils.isNullOrEmpty(notes)) {
            this.$notesInput.setText(notes);
         }

         String pricePerMeter = order.pricePerMeter;
         if (!StringUtils.isNullOrEmpty(pricePerMeter)) {
            pricePerMeterInput.setText(pricePerMeter);
         }

         String deposit = order.deposit;
         if (!StringUtils.isNullOrEmpty(deposit)) {
            depositInput.setText(deposit);
         }

         List items = order.items;
         // Only the first item is used; further items play no part.
         if (!items.isEmpty()) {
            OrderItemDrawModel firstItem = (OrderItemDrawModel)items.get(0);
            Editable lengthText = lengthInput.getText();
            Editable widthText;
            // Dimensions come from the product name only when length or width is still empty, and
            // both are then overwritten together. For example, a name containing 3.5x2 sets length
            // 3.5 and width 2.
            if (lengthText == null || StringUtils.isNullOrEmpty(lengthText) || (widthText = widthInput.getText()) == null || StringUtils.isNullOrEmpty(widthText)) {
               String productName = firstItem.productName;
               Matcher matcher = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*[×x*X]\\s*(\\d+(?:\\.\\d+)?)").matcher(productName);
               // Matching is done by the Kotlin Regex built from the pattern string; group 1 and
               // group 2 are the two numbers.
               MatchResult match = new Regex(matcher.pattern()).find(productName, 0);
               if (match != null) {
                  lengthInput.setText((CharSequence)((List)match.getGroupValues()).get(1));
                  widthInput.setText((CharSequence)((List)match.getGroupValues()).get(2));
               }
            }

            Editable priceText = pricePerMeterInput.getText();
            // Price, area and total are each filled only if empty, and only with a positive item
            // value, so a zero or negative price leaves the field blank.
            if (priceText == null || StringUtils.isNullOrEmpty(priceText)) {
               double unitPrice = firstItem.unitPrice;
               if (unitPrice > 0.0) {
                  // Any commas are removed from the formatted number, so for example 1,250.5
                  // becomes 1250.5.
                  pricePerMeterInput.setText(StringUtils.replace(dialog.decimalFormat.format(unitPrice), ",", ""));
               }
            }

            Editable areaText = areaInput.getText();
            if (areaText == null || StringUtils.isNullOrEmpty(areaText)) {
               double quantity = firstItem.quantity;
               if (quantity > 0.0) {
                  areaInput.setText(StringUtils.replace(dialog.decimalFormat.format(quantity), ",", ""));
               }
            }

            Editable totalText = totalInput.getText();
            if (totalText == null || StringUtils.isNullOrEmpty(totalText)) {
               double totalPrice = firstItem.totalPrice;
               if (totalPrice > 0.0) {
                  totalInput.setText(StringUtils.replace(dialog.decimalFormat.format(totalPrice), ",", ""));
               }
            }
         }
      }

      // The search text joins the entry's description and the dialog's raw description with a
      // space.
      String[] parts = new String[2];
      JournalEntryEntity entry = (JournalEntryEntity)this.$productDraft.value;
      // parts[0] is null when productDraft holds no entry.
      parts[0] = entry != null ? entry.getDescription() : null;
      parts[1] = dialog.rawDesc;
      String description = CollectionsKt.joinToString(ArraysKt.toList(parts), " ", "", "", -1, "...", null);
      Editable lengthText = lengthInput.getText();
      Editable widthText;
      // The same emptiness rule applies as above. A size keyword followed by two numbers is
      // preferred, and a bare 4x3 style pair anywhere in the text is the fallback.
      if (lengthText == null || StringUtils.isNullOrEmpty(lengthText) || (widthText = widthInput.getText()) == null || StringUtils.isNullOrEmpty(widthText)) {
         Matcher sizeMatcher = Pattern.compile("مقاس\\s*(\\d+(?:\\.\\d+)?)\\s*[×x*X]\\s*(\\d+(?:\\.\\d+)?)").matcher(description);
         MatchResult match = new Regex(sizeMatcher.pattern()).find(description, 0);
         if (match == null) {
            Matcher dimensionMatcher = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*[×x*X]\\s*(\\d+(?:\\.\\d+)?)").matcher(description);
            match = new Regex(dimensionMatcher.pattern()).find(description, 0);
         }

         if (match != null) {
            lengthInput.setText((CharSequence)((List)match.getGroupValues()).get(1));
            widthInput.setText((CharSequence)((List)match.getGroupValues()).get(2));
         }
      }

      Editable areaText = areaInput.getText();
      if (areaText == null || StringUtils.isNullOrEmpty(areaText)) {
         // Area is read from a parenthesised number followed by the square-unit text; for example,
         // (12.5 م²) gives 12.5.
         Matcher areaMatcher = Pattern.compile("\\((\\d+(?:\\.\\d+)?)\\s*م²\\)").matcher(description);
         MatchResult match = new Regex(areaMatcher.pattern()).find(description, 0);
         if (match != null) {
            areaInput.setText((CharSequence)((List)match.getGroupValues()).get(1));
         }
      }

      Editable priceText = pricePerMeterInput.getText();
      if (priceText == null || StringUtils.isNullOrEmpty(priceText)) {
         // Price is the number that follows the price keyword, with optional whitespace between
         // them.
         Matcher priceMatcher = Pattern.compile("بسعر\\s*(\\d+(?:\\.\\d+)?)").matcher(description);
         MatchResult match = new Regex(priceMatcher.pattern()).find(description, 0);
         if (match != null) {
            pricePerMeterInput.setText((CharSequence)((List)match.getGroupValues()).get(1));
         }
      }

      FileRef invoiceDraft = this.$invoiceDraft;
      Object invoice = invoiceDraft.value;
      // The dialog's decimalFormat formats both invoice and entry-line amounts, with commas
      // stripped as above.
      NumberFormat format = dialog.decimalFormat;
      // An invoice, when present, is the only source for total and deposit; entry lines are used
      // only without one.
      if (invoice != null) {
         Editable totalText = totalInput.getText();
         // Total takes the invoice's total amount and deposit takes its paid amount, each only
         // when the field is empty and the amount is positive.
         if ((totalText == null || StringUtils.isNullOrEmpty(totalText)) && ((InvoiceEntity)invoiceDraft.value).getTotalAmount() > 0.0) {
            totalInput.setText(StringUtils.replace(format.format(((InvoiceEntity)invoiceDraft.value).getTotalAmount()), ",", ""));
         }

         Editable depositText = depositInput.getText();
         if ((depositText == null || StringUtils.isNullOrEmpty(depositText)) && ((InvoiceEntity)invoiceDraft.value).getPaidAmount() > 0.0) {
            depositInput.setText(StringUtils.replace(format.format(((InvoiceEntity)invoiceDraft.value).getPaidAmount()), ",", ""));
         }
      } else {
         List entryLines = this.$entryLines;
         if (!entryLines.isEmpty()) {
            // An accountId of 0 or less disables the account filter, so any line with a positive
            // debit qualifies.
            int accountId = dialog.accountId;
            // First debit line, limited to the dialog's account when one is set.
            Iterator debitIterator = entryLines.iterator();
            Object debitCandidate;
            EntryLineEntity debitLine;
            // Loops until a line passes both tests; running out of lines leaves debitCandidate
            // null. Example: with accountId 7, a line for account 3 with debit 50 is skipped, and
            // the first account-7 line with a positive debit is taken.
            do {
               if (!debitIterator.hasNext()) {
                  debitCandidate = null;
                  break;
               }

               debitCandidate = debitIterator.next();
               debitLine = (EntryLineEntity)debitCandidate;
            } while (accountId > 0 && debitLine.getAccountId() != accountId || !(debitLine.getDebit() > 0.0));

            EntryLineEntity foundDebit = (EntryLineEntity)debitCandidate;
            Double debitAmount;
            if (foundDebit != null) {
               double debit = foundDebit.getDebit();
               debitAmount = debit;
            } else {
               debitAmount = null;
            }

            // First credit line, with the same account filter.
            Iterator creditIterator = entryLines.iterator();
            Object creditCandidate;
            EntryLineEntity creditLine;
            // Same search on credit amounts from a fresh iterator, so debit and credit may come
            // from different lines or from the same line.
            do {
               if (!creditIterator.hasNext()) {
                  creditCandidate = null;
                  break;
               }

               creditCandidate = creditIterator.next();
               creditLine = (EntryLineEntity)creditCandidate;
            } while (accountId > 0 && creditLine.getAccountId() != accountId || !(creditLine.getCredit() > 0.0));

            EntryLineEntity foundCredit = (EntryLineEntity)creditCandidate;
            Double creditAmount;
            if (foundCredit != null) {
               double credit = foundCredit.getCredit();
               creditAmount = credit;
            } else {
               creditAmount = null;
            }

            // The debit amount fills the total and the credit amount fills the deposit, each only
            // when the field is empty.
            Editable totalText = totalInput.getText();
            if ((totalText == null || StringUtils.isNullOrEmpty(totalText)) && debitAmount != null && debitAmount > 0.0) {
               totalInput.setText(StringUtils.replace(format.format(debitAmount.doubleValue()), ",", ""));
            }

            Editable depositText = depositInput.getText();
            if ((depositText == null || StringUtils.isNullOrEmpty(depositText)) && creditAmount != null && creditAmount > 0.0) {
               depositInput.setText(StringUtils.replace(format.format(creditAmount.doubleValue()), ",", ""));
            }
         }
      }

      // Runs after every fill attempt, even when no source supplied anything.
      this.$onFilled.invoke();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Builds a fresh instance carrying every captured view and draft; the incoming value
      // argument is not stored.
      return new OrderFormFiller(this.$order, this.$view, this.$dialog, this.$workTypeInput, this.$lengthInput, this.$widthInput, this.$materialInput, this.$qualityInput, this.$notesInput, this.$pricePerMeterInput, this.$depositInput, this.$areaInput, this.$totalInput, this.$productDraft, this.$invoiceDraft, this.$entryLines, this.$onFilled, this.$summaryView, this.$workTypeLayout, this.$lengthLayout, this.$widthLayout, this.$materialLayout, this.$qualityLayout, this.$notesLayout, this.$pricePerMeterLayout, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The pass has no suspension points, so it runs to completion at once and Unit is returned
      // directly.
      OrderFormFiller filler = (OrderFormFiller)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      filler.invokeSuspend(unit);
      return unit;
   }
}
