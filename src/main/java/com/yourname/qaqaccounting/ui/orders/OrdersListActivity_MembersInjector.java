/*
 * A static helper writes the given repository straight into the activity's public field and does
 * nothing else.
 */
package com.yourname.qaqaccounting.ui.orders;

import app.core.AccountingRepository;

/**
 * Fills OrdersListActivity's injected repository field.
 */
public final class OrdersListActivity_MembersInjector {

    public static void injectRepository(OrdersListActivity instance, AccountingRepository repository) {
        instance.repository = repository;
    }
}
