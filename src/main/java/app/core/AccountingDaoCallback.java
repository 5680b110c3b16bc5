/*
 * Holds the arguments for closing a fiscal year so the call can run later as a one-argument
 * function that takes a coroutine continuation. When invoked, it passes the stored DAO, year,
 * timestamp, amount, category id and type, plus the continuation, to
 * LedgerOperationsKt.closeFiscalYear and returns that result unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;

public final class AccountingDaoCallback implements Function1 {
   public final AccountingDao_Impl dao;
   public final int year;
   public final long timestamp;
   public final double amount;
   public final int categoryId;
   public final int type;

   public AccountingDaoCallback(AccountingDao_Impl dao,int year,long timestamp,double amount,int categoryId,int type){
      this.dao = dao;
      this.year = year;
      this.timestamp = timestamp;
      this.amount = amount;
      this.categoryId = categoryId;
      this.type = type;
   }

   @Override
   public Object invoke(Object continuation) {
      int year = this.year;
      long timestamp = this.timestamp;
      double amount = this.amount;
      int categoryId = this.categoryId;
      int type = this.type;
      Continuation result=(Continuation)continuation;
      AccountingDao_Impl daoImpl=dao;
      // getClass() throws NullPointerException here if dao is null, before the ledger call is
      // made.
      daoImpl.getClass();

      return LedgerOperationsKt.closeFiscalYear(daoImpl, year, timestamp, amount, categoryId, type, result);
   }
}
