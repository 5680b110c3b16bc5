/*
 * Holds the local state of AccountingRepository.seedDefaults across suspension: the repository, an
 * Iterator, the AccountEntity being handled, the last resumed result and a label. On resume,
 * invokeSuspend records the result, sets the top bit of label and calls seedDefaults again with
 * this same object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.util.Iterator;

public final class AccountLoadContinuation extends ContinuationImpl {

        public AccountingRepository L$0;
        public Iterator L$1;
        public AccountEntity L$2;
        public Object result;
        public int label;
        public final AccountingRepository this$0;

        public AccountLoadContinuation(AccountingRepository accountingRepository, Continuation continuation) {
            super(continuation);
            this.this$0 = accountingRepository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.seedDefaults(this);
        }
    }
